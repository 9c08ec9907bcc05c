package app.billing.purchase

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.milara.hires.common.bean.AccountBean

/**
 * Starts the purchase flow once sku details arrive. For the entry that matches manager.sku, it
 * stores the price and opens the billing screen with the account id and order id attached.
 */
class SkuDetailsListener(private val manager: BillingManager) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(result: BillingResult, details: List<SkuDetails>?) {
        if (result.responseCode != BillingResponseCode.OK || details.isNullOrEmpty()) return

        details.forEach { skuDetails ->
            if (manager.sku != skuDetails.sku) return@forEach

            val accountId = AccountBean.accountId ?: return@forEach
            val profileId = manager.profileId ?: return@forEach

            // A leading dollar sign is stripped: "$4.99" is stored as "4.99", while "€4,99" stays
            // unchanged.
            val rawPrice = skuDetails.price
            manager.price = if (rawPrice.startsWith('$')) rawPrice.substring(1) else rawPrice

            val params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(accountId)
                .setObfuscatedProfileId(profileId)
                .build()

            // Without an activity or client the launch is skipped, although price has already been
            // updated.
            val currentActivity = manager.activity ?: return@forEach
            val client = manager.billingClient ?: return@forEach
            client.launchBillingFlow(currentActivity, params)
        }
    }
}
