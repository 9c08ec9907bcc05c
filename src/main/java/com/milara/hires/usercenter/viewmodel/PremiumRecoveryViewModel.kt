package com.milara.hires.usercenter.viewmodel

import app.usercenter.async.PremiumRecoverySubmit
import com.milara.hires.model.BaseBean

import app.data.repository.UserDataRepository
import com.milara.hires.network.base.BaseViewModel

/**
 * Holds the repository and re-sends an unconfirmed payment.
 */
class PremiumRecoveryViewModel(val repository: UserDataRepository): BaseViewModel() {

    /** Re-sends a kept payment for the server to confirm; onResult gets isError false once the server answered. */
    fun premiumRecovery(payType: String, orderId: String?, payToken: String?, googleProduct: String?, price: String?,
                        transactionId: String?, onResult: (isError: Boolean, value: BaseBean?) -> Unit) = launchOnlyResult({
        PremiumRecoverySubmit(this@PremiumRecoveryViewModel, payType, orderId, payToken, googleProduct, price, transactionId)()
    }, { onResult(false, it) }, { onResult(true, null) })

}
