/*
 * Shows a bottom sheet of payment options and reports the user's choice back through callback
 * properties. The "type" argument decides in loadData which option rows are visible. Each tap maps
 * to a numeric code that is passed to onClickPayTypeListener. The ivPayplyBg row instead starts
 * PayPalCheckout itself, hands order creation to onCreateOrder and reports the outcome through
 * onPayResult. Callers must set these properties before the user taps, because a null callback
 * means nothing is reported.
 */
package com.milara.hires.usercenter.dialog

import android.view.View
import com.milara.hires.config.fragment.BottomDialogFragment
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.SelectPayDialogBinding
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.error.OnError
import com.milara.hires.config.tool.argument
import app.util.ViewUtils

/**
 * 选择支付方式Dialog
 */
class SelectPayDialog : BottomDialogFragment<SelectPayDialogBinding>() {
    override fun getLayoutId2(): Int = R.layout.select_pay_dialog

    /**
     * Read lazily from the fragment arguments under "type", so the argument must be present before
     * loadData first reads it.
     */
    private val payType: Int by lazy {
        argument<Int>("type")
    }

    /**
     * Receives 0 for the ivWechetBg row, 1 for ivZFBBg and 2 for ivGoogleBg; the Boolean it
     * returns is not read here.
     */
    var onClickPayTypeListener: ((Int) -> Boolean)? = null
    override fun initViews() {
        binding.setPresenter(this)
        binding.lifecycleOwner = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            // Every option branch runs inside ViewUtils.onClickThrottled, so whatever throttling
            // it applies covers all rows alike.
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.ivWechetBg -> {
                        // The callback and dismiss run only while the fragment still has a
                        // context; otherwise the tap is ignored.
                        context?.let {
                            onClickPayTypeListener?.invoke(0)
                            dismiss()
                        }
                    }

                    R.id.ivZFBBg -> {
                        context?.let {
                            onClickPayTypeListener?.invoke(1)
                            dismiss()
                        }
                    }

                    R.id.ivGoogleBg -> {
                        context?.let {
                            onClickPayTypeListener?.invoke(2)
                            dismiss()
                        }
                    }
                    R.id.ivPayplyBg->{
                        context?.let {
                            // Result codes sent to onPayResult are 0 with the approved order id, 1
                            // with null on cancel, and 2 with the error's order id.
                            PayPalCheckout.start(
                                CreateOrder { createOrderActions -> onCreateOrder?.invoke(createOrderActions) },

                                onApprove = OnApprove { approval ->
                                    onPayResult?.invoke(0,approval.data.orderId)

                                },onCancel = OnCancel{
                                    onPayResult?.invoke(1,null)
                                    dismiss()
                                },onError= OnError{
                                    onPayResult?.invoke(2,it.orderId)
                                    dismiss()
                                })
                            // This closes the sheet as soon as checkout is started; the PayPal
                            // callbacks still reach the caller through the property values held by
                            // this instance.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // A payType of 0 shows the ivPayply and ivGoogle rows with dashLine4 and dashLine6 and
        // hides the ivWechet and ivZFB rows. Any other value, such as 1, does the reverse, so
        // exactly two option rows are visible afterwards.
        when (payType) {
            0 -> {
                binding.ivPayplyBg.visibility = View.VISIBLE
                binding.ivPayply.visibility = View.VISIBLE
                binding.dashLine4.visibility = View.VISIBLE
                binding.ivGoogleBg.visibility = View.VISIBLE
                binding.ivGoogle.visibility = View.VISIBLE
                binding.dashLine6.visibility = View.VISIBLE
                binding.ivWechetBg.visibility = View.GONE
                binding.ivWechet.visibility = View.GONE
                binding.dashLine2.visibility = View.GONE
                binding.ivZFBBg.visibility = View.GONE
                binding.ivZFB.visibility = View.GONE
                binding.dashLine5.visibility = View.GONE
            }

            else -> {
                binding.ivPayplyBg.visibility = View.GONE
                binding.ivPayply.visibility = View.GONE
                binding.dashLine4.visibility = View.GONE
                binding.ivGoogleBg.visibility = View.GONE
                binding.ivGoogle.visibility = View.GONE
                binding.dashLine6.visibility = View.GONE
                binding.ivWechetBg.visibility = View.VISIBLE
                binding.ivWechet.visibility = View.VISIBLE
                binding.dashLine2.visibility = View.VISIBLE
                binding.ivZFBBg.visibility = View.VISIBLE
                binding.ivZFB.visibility = View.VISIBLE
                binding.dashLine5.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Invoked from the PayPal CreateOrder step with its actions so the caller can build the order;
     * when null, the actions go unused.
     */
    var onCreateOrder: ((CreateOrderActions) -> Unit)? = null
    var onPayResult: ((Int,String?) -> Unit)? = null
}
