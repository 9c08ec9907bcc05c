/*
 * Holds the details of one payment and, when invoked as a suspend call, sends them to the
 * repository's payOrder in the same order, returning its response.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.PremiumRecoveryViewModel

class PremiumRecoverySubmit(
    private val viewModel: PremiumRecoveryViewModel,
    private val payType: String,
    private val orderId: String?,
    private val payToken: String?,
    private val googleProduct: String?,
    private val price: String?,
    private val transactionId: String?
) {
    /**
     * Nullable fields are forwarded unchanged; payType is the only one that must be present.
     */
    suspend operator fun invoke(): BaseResponse<BaseBean> =
        viewModel.repository.payOrder(payType, orderId, payToken, googleProduct, price, transactionId)
}
