/*
 * Runs one in-app purchase through the Play Billing client: requestOrderId gets an order id from
 * the callback, querySkuDetails asks the store about the configured sku, and the listeners then
 * launch the purchase screen, verify the result through the callback and consume the token. The
 * mutable fields sku, price, profileId and flowState are shared state that the listeners read and
 * write between asynchronous steps. sku must be set before requestOrderId. price is filled only by
 * SkuDetailsListener, so verifyPurchase does nothing until a details response has arrived.
 */
package app.billing.purchase

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.SkuDetailsParams
import com.milara.hires.common.bean.AccountBean

class BillingManager(
    var activity: Activity?,
    itemType: Int,
    val callback: PurchaseCallback?,
) {
    var profileId: String? = null
    var sku: String? = null
    var price: String? = null
    /**
     * Set to "1" by PurchaseUpdateListener when recovering an already owned item and to "2" for a
     * fresh purchase; verifyPurchase checks for "1".
     */
    var flowState: String = "0"

    /**
     * Lazy, so the listener is created only when init first reads it while building the client.
     */
    private val purchaseListener by lazy { PurchaseUpdateListener(this) }

    var billingClient: BillingClient? = null

    /**
     * Without an activity the client stays null, every billingClient?. call below does nothing and
     * isBillingReady returns false.
     */
    init {
        activity?.let {
            billingClient = BillingClient.newBuilder(it)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build()
        }
    }

    fun requestOrderId() {
        val account = AccountBean.accountId
        // Without an account id the error is reported and the flow stops before any store call.
        if (account.isNullOrEmpty()) {
            callback?.onError(BillingResponseCode.OK, "")
            return
        }

        val currentSku = sku ?: return
        // An empty order id ends the flow with no report; a non-empty one becomes profileId, which
        // SkuDetailsListener later attaches to the billing flow.
        callback?.fetchOrderId(currentSku) { orderId ->
            if (orderId.isNotEmpty()) {
                profileId = orderId
                querySkuDetails()
            }
        }
    }

    /**
     * When scheduleSkuQuery is true, the details query that follows leads SkuDetailsListener to
     * launch another purchase flow.
     */
    fun consumePurchase(token: String, scheduleSkuQuery: Boolean) {
        if (isBillingReady()) {
            consumeToken(token)
            if (scheduleSkuQuery) querySkuDetails()
        } else {
            // Consumption waits for setup to succeed, but querySkuDetails below runs at once and
            // queries only if the client is already ready by then.
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        consumeToken(token)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // No action on disconnect
                }
            })
            if (scheduleSkuQuery) querySkuDetails()
        }
    }

    fun consumeToken(token: String) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        billingClient?.consumeAsync(consumeParams, NoOpConsumeListener)
    }

    fun isBillingReady(): Boolean = billingClient?.isReady == true

    fun querySkuDetails() {
        // Needs a connected client and a sku; otherwise it returns and no purchase flow starts.
        if (!isBillingReady()) return
        val currentSku = sku ?: return
        val skus = mutableListOf(currentSku)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skus)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        billingClient?.querySkuDetailsAsync(params, SkuDetailsListener(this))
    }

    fun verifyPurchase(
        purchaseToken: String,
        googleOrder: String,
        orderId: String,
        flag: Int,
        source: Int,
    ) {
        val currentSku = sku ?: return
        val currentPrice = price ?: return
        // flag is passed to the callback as payType.
        callback?.startPurchase(purchaseToken, orderId, currentSku, currentPrice, flag) { code ->
            if (code == 0) {
                // Source 1 is a fresh purchase and gives consumePurchase(token, false); source 2
                // is a recovered item and gives consumePurchase(token, true).
                consumePurchase(purchaseToken, source != 1)
                if (source == 2 && flowState == "1") {
                    querySkuDetails()
                }
            } else if (code == 10500) {
                // A code of 10500 re-runs the verification with identical arguments; any other
                // non-zero code ends the flow.
                verifyPurchase(purchaseToken, googleOrder, orderId, flag, source)
            }
        }
    }
}
