/*
 * Consume listener that discards every consumption result, so a failed consume is neither reported
 * nor retried.
 */
package app.billing.purchase

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

object NoOpConsumeListener : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, token: String) {
        // Result of the consumption is ignored
    }
}
