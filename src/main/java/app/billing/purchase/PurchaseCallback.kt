/*
 * Host-side operations the billing classes depend on: getting an order id, reporting errors, and
 * server verification that answers with a code.
 */
package app.billing.purchase

interface PurchaseCallback {

    fun fetchOrderId(sku: String, onResult: (String) -> Unit)

    fun onError(code: Int, message: String)

    fun startPurchase(
        purchaseToken: String,
        orderId: String,
        sku: String,
        price: String,
        payType: Int,
        onCode: (Int) -> Unit,
    )
}
