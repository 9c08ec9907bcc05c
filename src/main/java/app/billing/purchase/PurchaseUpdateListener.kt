/*
 * Receives purchase results from the billing client. When no purchases arrive, most response codes
 * are forwarded to onError with the debug message. ITEM_ALREADY_OWNED instead recovers owned items
 * from the client's cached purchases. When purchases arrive with OK, each one is verified as a
 * fresh purchase with source 1. Any other combination, such as OK with an empty list, is dropped.
 */
package app.billing.purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class PurchaseUpdateListener(private val manager: BillingManager) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val message = result.debugMessage
        if (purchases.isNullOrEmpty()) {
            when (result.responseCode) {
                BillingResponseCode.SERVICE_TIMEOUT ->
                    manager.callback?.onError(BillingResponseCode.SERVICE_TIMEOUT, message)
                BillingResponseCode.DEVELOPER_ERROR ->
                    manager.callback?.onError(BillingResponseCode.DEVELOPER_ERROR, message)
                BillingResponseCode.ERROR ->
                    manager.callback?.onError(BillingResponseCode.ERROR, message)
                BillingResponseCode.FEATURE_NOT_SUPPORTED ->
                    manager.callback?.onError(BillingResponseCode.FEATURE_NOT_SUPPORTED, message)
                BillingResponseCode.BILLING_UNAVAILABLE ->
                    manager.callback?.onError(BillingResponseCode.BILLING_UNAVAILABLE, message)
                BillingResponseCode.ITEM_UNAVAILABLE ->
                    manager.callback?.onError(BillingResponseCode.ITEM_UNAVAILABLE, message)
                BillingResponseCode.USER_CANCELED ->
                    manager.callback?.onError(BillingResponseCode.USER_CANCELED, message)
                BillingResponseCode.SERVICE_UNAVAILABLE ->
                    manager.callback?.onError(BillingResponseCode.SERVICE_UNAVAILABLE, message)
                BillingResponseCode.SERVICE_DISCONNECTED ->
                    manager.callback?.onError(BillingResponseCode.SERVICE_DISCONNECTED, message)
                BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    // Marks recovery, so a successful source-2 verification also re-queries sku
                    // details.
                    manager.flowState = "1"
                    // queryPurchases returns the cached purchases synchronously; a null client
                    // ends the handling here.
                    val queried = manager.billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
                        ?: return
                    queried.purchasesList?.forEach { purchase ->
                        if (purchase.isAcknowledged) {
                            manager.consumePurchase(purchase.purchaseToken, true)
                        } else {
                            val accountId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
                            manager.verifyPurchase(purchase.purchaseToken, purchase.orderId, accountId, 0, 2)
                        }
                    }
                }
                BillingResponseCode.ITEM_NOT_OWNED ->
                    manager.callback?.onError(BillingResponseCode.ITEM_NOT_OWNED, message)
            }
        } else if (result.responseCode == BillingResponseCode.OK) {
            purchases.forEach { purchase ->
                manager.flowState = "2"
                // Without an order id from requestOrderId the purchase is skipped, but flowState
                // is still set to "2".
                val accountId = manager.profileId ?: return@forEach
                manager.verifyPurchase(purchase.purchaseToken, purchase.orderId, accountId, 0, 1)
            }
        }
    }
}
