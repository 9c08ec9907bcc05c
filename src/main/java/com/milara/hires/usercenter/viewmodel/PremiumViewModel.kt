/*
 * Creates premium orders and submits their payments through UserDataRepository. createOrder posts
 * the pay type and member id to one of two order endpoints and publishes a returned order in
 * orderLiveData. submitPayment forwards an order id and optional store details to
 * repository.payOrder. Both report to an optional callback whose first argument is true on error.
 */
package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.milara.hires.config.tool.DeployBean
import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.PremiumMembersBean
import com.milara.hires.model.usercenter.PremiumOrderBean
import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.network.base.BaseViewModel

import app.data.repository.UserDataRepository
import app.util.createRequestBody

class PremiumViewModel(val repository: UserDataRepository) : BaseViewModel() {

    val memberList: ObservableArrayList<PremiumMembersBean> = ObservableArrayList()
    val valueLiveData: MutableLiveData<PremiumValueBean> = MutableLiveData() // 价值信息
    val orderLiveData: MutableLiveData<PremiumOrderBean> = MutableLiveData() // 订单信息

    fun createOrder(
        payType: String, appMemberId: String,
        onResult: ((isError: Boolean, value: PremiumOrderBean?) -> Unit)?
    ) = launchOnlyResult({
        // Each map entry becomes a field of the JSON-style body that createRequestBody builds, so
        // the keys must match what the server expects.
        HashMap<String, Any>().apply {
            this["payType"] = payType
            this["appMemberId"] = appMemberId

        }.let {
            // pay types "3" and "4" are ordered through a separate endpoint
            if (payType == "3" || payType == "4") {
                repository.service.hpayPay(it.createRequestBody())
            } else {
                repository.service.pay(it.createRequestBody())
            }
        }
    }, { response ->
        if (response != null) {
            orderLiveData.value = response
            onResult?.invoke(false, response)
        } else {
            onResult?.invoke(true, null)
        }
    }, {
        // The failure block sends the same (true, null) signal as a null response, so callers
        // cannot tell the two apart.
        onResult?.invoke(true, null)
    })


    /**
     * A null sign and an empty one both give false.
     */
    fun isSignConfigured(): Boolean {
        return !DeployBean.sign.isNullOrEmpty()
    }

    fun submitPayment(
        payType: String,
        orderId: String?,
        payToken: String? = null,
        googleProduct: String? = null,
        price: String? = null,
        transactionId: String? = null,
        onResult: ((isError: Boolean, value: BaseBean?) -> Unit)? = null
    ) = launchOnlyResult({
        // The success block below does not check the response for null, so whatever it receives is
        // reported with isError false. For example, a call with only payType and orderId sends
        // null for the token, product, price and transaction id.
        repository.payOrder(
            payType,
            orderId,
            payToken,
            googleProduct, price, transactionId
        )
    }, { response ->
        onResult?.invoke(false, response)
    }, {
        onResult?.invoke(true, null)
    })


}
