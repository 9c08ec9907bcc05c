/*
 * Handles the billing client's connection setup. A successful setup starts the purchase sequence
 * by requesting an order id. Any other result is reported through the manager's callback, and
 * disconnects are ignored.
 */
package app.billing.purchase

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class ConnectionListener(private val manager: BillingManager) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            manager.requestOrderId()
        } else {
            manager.callback?.onError(BillingResponseCode.OK, "")
        }
    }

    override fun onBillingServiceDisconnected() {
        // No action on disconnect
    }
}
