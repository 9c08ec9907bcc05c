/*
 * Shows the premium membership screen: a status header, a horizontal list of member plans, and
 * buttons that either start payment or send the user to the login route. adjustForPad sets up
 * views, the region flag and the broadcast receiver. loadData then either resubmits a recorded
 * payment through viewModel.submitPayment or goes straight to checkPremiumState, which loads
 * premium data and redraws the header with refreshPremiumUi. Payment state is shared through
 * AccountBean fields and MmkvStore keys: LocalReceiver writes the order id and type, loadData
 * reads them and clears them when a resubmit fails. selectedIndex is shared with
 * PremiumItemBinder, which reads it to highlight the chosen card, and onClick reads it before
 * opening the pay dialog.
 */
package com.milara.hires.usercenter.view

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.model.usercenter.PremiumMembersBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.PremiumActivityBinding
import com.milara.hires.usercenter.dialog.SelectPayDialog
import com.milara.hires.usercenter.dialog.VisitorPayDialog
import com.milara.hires.usercenter.viewmodel.PremiumViewModel
import app.billing.purchase.BillingManager
import app.storage.kv.MmkvStore
import app.ui.listener.ItemClickListener
import app.usercenter.async.ErrorSuccessCallback
import app.usercenter.async.premiumValueCoroutine
import app.usercenter.async.PremiumValueLoadCallback
import app.usercenter.callback.PayFinishCallback
import app.usercenter.callback.PayOptionSelector
import app.usercenter.callback.PayResultHandler
import app.usercenter.callback.PaypalOrderCreator
import app.usercenter.callback.PremiumCloseListener
import app.usercenter.callback.PremiumDismissRunnable
import app.usercenter.callback.PremiumPayCallback
import app.util.ViewUtils
import app.util.showToast
import org.koin.android.viewmodel.ext.android.viewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Registered with ARouter under /user/Premium so other modules open it by path; the activity is
 * also the click listener for its own plan list.
 */
@Route(path = "/user/Premium")
class PremiumActivity : BaseActivity<PremiumActivityBinding>(), ItemClickListener<PremiumMembersBean> {

    /**
     * Position in viewModel.memberList of the chosen plan, starting at the first plan; the buy
     * buttons open the pay dialog only while it is below the list size.
     */
    var selectedIndex = 0
    /**
     * Ended in onDestroy only when it reports ready; nothing in this class assigns it, so it stays
     * null unless outside code sets it.
     */
    var billingHelper: BillingManager? = null
    /**
     * Set by every click that opens the login route, so that onResume knows to reload premium data
     * once the user comes back.
     */
    var loginPending = false
    /**
     * Becomes true on the first pause and is never reset, so from then on onResume only needs
     * loginPending and accountState to trigger a reload.
     */
    var isPaused = false

    val viewModel: PremiumViewModel by viewModel()
    /**
     * Derived from DeployBean.loc in adjustForPad; it picks the pay dialog type and the currency
     * strings used by PremiumItemBinder.
     */
    var isInChina = true

    private val broadcastManager by lazy {
        LocalBroadcastManager.getInstance(mContext)
    }
    /**
     * Built on first access in adjustForPad. It shows viewModel.memberList itself, so list changes
     * need a notifyDataSetChanged, and PremiumItemBinder sizes and fills each card.
     */
    private val membersAdapter by lazy {
        SingleTypeAdapter<PremiumMembersBean>(
            mContext,
            R.layout.premium_item,
            viewModel.memberList
        ).apply {
            onItemClickListener = this@PremiumActivity
            onItemBindListener = PremiumItemBinder(this@PremiumActivity)
        }
    }

    /**
     * A single lazy instance, so the object registered in registerLocalReceiver is the same one
     * unregistered in onDestroy.
     */
    private val payResultReceiver by lazy {
        LocalReceiver(this)
    }

    /**
     * Receives the WeChat pay result broadcasts sent through LocalBroadcastManager, whose actions
     * are prefixed with the package name.
     */
    internal class LocalReceiver(private val activity: PremiumActivity) :
        BroadcastReceiver() {

        companion object {
            const val defaultCode = 0
        }

        override fun onReceive(
            context: Context,
            intent: Intent
        ) {

            // Matches the two actions added in registerLocalReceiver; any other action is ignored.
            when (intent.action) {
                activity.packageName + ".wxpay.success" -> {
                    // Without a current order nothing happens. Otherwise the order id and type "1"
                    // go into the same AccountBean fields that loadData reads when it resubmits a
                    // payment, and the server submit's result goes to PayFinishCallback.
                    activity.viewModel.orderLiveData.value?.let {
                        AccountBean.paySuccessId = it.orderId
                        AccountBean.paySuccessType = "1"
                        activity.viewModel.submitPayment(
                            "1",
                            it.orderId,
                            onResult = PayFinishCallback(activity)
                        )
                    }
                }

                activity.packageName + ".wxpay.err" -> {
                    activity.runOnUiThread(PremiumDismissRunnable(activity))
                }
            }
        }
    }


    /**
     * Binds the view model, presenter and lifecycle owner first so data-bound views can observe
     * LiveData. When isPad is true, margins and text sizes are replaced by larger dimensions. In
     * every case the plan list, region flag, header and pay receiver are then set up.
     */
    override fun adjustForPad(isPad: Boolean) {
        bindingView.setViewModel(viewModel)
        bindingView.setPresenter(this)
        bindingView.setLifecycleOwner(this)

        // toolbar is nullable, so the back button setup is skipped when there is none.
        toolbar?.apply {
            setLeftIcon(R.drawable.ic_arraw_left)
            setLeftTxt(getString(R.string.text_premium))
            setLeftListener(PremiumCloseListener(this@PremiumActivity))
        }

        if (isPad) {
            // The cast smart-casts it to ConstraintLayout.LayoutParams, which is what allows the
            // margins to be set. It throws ClassCastException if the view's parent is not a
            // ConstraintLayout. Every block below follows the same pattern.
            bindingView.ivPremiumBg.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dp20)
                it.marginEnd = mContext.resources.getDimensionPixelSize(R.dimen.dp20)
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp22)
            }

            bindingView.tvPremium.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dp24)
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp24)
            }
            // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already turned the sp
            // dimension into pixels; passing the value as sp would scale it a second time.
            bindingView.tvPremium.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp18).toFloat())

            bindingView.tvPremiumDoc.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp20)
            }
            bindingView.tvPremiumDoc.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp14).toFloat())

            bindingView.recyclerView.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dp10)
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp18)
            }


            // No cast is needed here because height belongs to the base LayoutParams.
            bindingView.tvPremiumBuy.layoutParams.let {
                it.height = mContext.resources.getDimensionPixelSize(R.dimen.dp48)
            }
            bindingView.tvPremiumBuy.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dp36)
                it.marginEnd = mContext.resources.getDimensionPixelSize(R.dimen.dp36)
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp18)
            }
            bindingView.tvPremiumBuy.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp14).toFloat())

            bindingView.tvDoc.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp32)
                it.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp22)
            }
            bindingView.tvDoc.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp15).toFloat())


            bindingView.ivDoc1.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp24)
            }
            bindingView.tvDoc1.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp12)
            }
            bindingView.tvDoc1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())

            bindingView.ivDoc2.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp24)
            }
            bindingView.tvDoc2.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp12)
            }
            bindingView.tvDoc2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())

            bindingView.ivDoc3.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp24)
            }
            bindingView.tvDoc3.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp12)
            }
            bindingView.tvDoc3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())

            bindingView.ivDoc4.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp24)
            }
            bindingView.tvDoc4.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp12)
            }
            bindingView.tvDoc4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())

            bindingView.ivDoc5.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp24)
            }
            bindingView.tvDoc5.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp12)
            }
            bindingView.tvDoc5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())

            bindingView.ivDoc6.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp24)
            }
            bindingView.tvDoc6.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp12)
            }
            bindingView.tvDoc6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())


            bindingView.tvService.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp52)
                it.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp22)
            }
            bindingView.tvService.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp14).toFloat())

            bindingView.tvService1.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp14)
            }
            bindingView.tvService1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())

            bindingView.tvService2.layoutParams.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp12)
                it.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp48)
            }
            bindingView.tvService2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())

        }

        // Plans scroll sideways; PremiumItemBinder sets each card's width to a quarter of the
        // screen width.
        bindingView.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        bindingView.recyclerView.adapter = membersAdapter

        // Only these four codes count as the China region; any other value sets false, and so does
        // null, because it matches no branch.
        isInChina = when (DeployBean.loc) {
            "HK", "TW", "MO", "CN" -> {
                true
            }

            else -> false
        }
        // The header is drawn from the current AccountBean state now; checkPremiumState redraws it
        // after fresh data arrives.
        refreshPremiumUi()


        // Paired with the unregister call in onDestroy, so pay broadcasts are handled only while
        // this activity exists.
        registerLocalReceiver()
    }


    override fun getLayoutId(): Int {
        return R.layout.premium_activity
    }
    private fun registerLocalReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(packageName + ".wxpay.success")
        intentFilter.addAction(packageName + ".wxpay.err")
        broadcastManager.registerReceiver(payResultReceiver, intentFilter)
    }

    /**
     * Follows one of three paths. Without a recorded success it goes straight to
     * checkPremiumState. A success flag with no order id only clears the flag before checking.
     * Otherwise the saved order is resubmitted, and the state is checked whatever the outcome.
     */
    override fun loadData(isRefresh: Boolean) {
        if (AccountBean.paySuccess == true) {
            if (AccountBean.paySuccessId.isNullOrEmpty()) {
                AccountBean.paySuccess = false
                checkPremiumState()
            } else {
                showLoading()
                // Only pay type "3" sends the saved orderToken as the extra id; every other type
                // sends null.
                val openId = if (AccountBean.paySuccessType == "3") {
                    MmkvStore.get("orderToken", "")
                } else {
                    null
                }
                // The sku, price and paypal values come from MmkvStore, with an empty string as
                // the default for any missing key.
                viewModel.submitPayment(
                    AccountBean.paySuccessType.toString(),
                    AccountBean.paySuccessId,
                    openId,
                    MmkvStore.get("orderSku", ""),
                    MmkvStore.get("orderPrice", ""),
                    MmkvStore.get("orderPaypal", "")
                ) { success, _ ->
                    if (!success) {
                        // On failure every saved order field in AccountBean and MmkvStore is
                        // cleared, so the next load does not resubmit the same order. accountState
                        // is also set to true.
                        AccountBean.paySuccess = false
                        AccountBean.paySuccessId = ""
                        AccountBean.paySuccessType = ""
                        AccountBean.accountState = true
                        with(MmkvStore) {
                            put("orderToken", "")
                            put("orderSku", "")
                            put("orderPrice", "")
                            put("orderPaypal", "")
                        }
                    }

                    // Runs on both outcomes, so after a resubmit the header always reflects the
                    // newly loaded premium state.
                    checkPremiumState()
                }
            }
        } else {
            checkPremiumState()
        }
    }

    /**
     * PremiumItemBinder chooses each card's highlight from selectedIndex, so every card is
     * redrawn. An item missing from the list gives indexOf -1, which matches no card.
     */
    override fun onItemClick(v: View?, item: PremiumMembersBean) {
        item as PremiumMembersBean
        selectedIndex = viewModel.memberList.indexOf(item)
        membersAdapter.notifyDataSetChanged()
    }

    /**
     * Clicks pass through ViewUtils.onClickThrottled, and a null view is ignored. The buy clicks
     * open the pay dialog only when viewModel.isSignConfigured() is true and selectedIndex is
     * within the list. Otherwise they set loginPending and open /user/Login with the bottom slide
     * animation.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        ViewUtils.onClickThrottled(v) {
            when (v.id) {
                R.id.tvPremiumDoc -> {
                    // A when statement takes the first matching branch, so tvPremiumDoc clicks are
                    // handled here and the next branch receives only tvPremiumBuy.
                    if (viewModel.isSignConfigured() && AccountBean.accountType != 10009) {
                        if (selectedIndex < viewModel.memberList.size) {
                            showSelectPayDialog()
                        }
                    } else {
                        loginPending = true
                        ARouter.getInstance()
                            .build("/user/Login")
                            .withTransition(R.anim.bottom_in, R.anim.bottom_out)
                            .navigation()
                    }
                }

                // For accountType 10009 a VisitorPayDialog asks first. A true choice continues to
                // the pay dialog, and false goes to the login route with loginPending set.
                R.id.tvPremiumDoc, R.id.tvPremiumBuy -> {
                    if (viewModel.isSignConfigured()) {
                        if (AccountBean.accountType == 10009) {
                            VisitorPayDialog().apply {
                                onChoice = { isDimiss ->
                                    if (isDimiss) {
                                        if (this@PremiumActivity.selectedIndex < this@PremiumActivity.viewModel.memberList.size) {
                                            this@PremiumActivity.showSelectPayDialog()
                                        }
                                    } else {
                                        this@PremiumActivity.loginPending = true
                                        ARouter.getInstance()
                                            .build("/user/Login")
                                            .withTransition(R.anim.bottom_in, R.anim.bottom_out)
                                            .navigation()
                                    }
                                }
                            }.show(supportFragmentManager, "visitorPay")
                        } else {
                            if (selectedIndex < viewModel.memberList.size) {
                                showSelectPayDialog()
                            }
                        }
                    } else {
                        loginPending = true
                        ARouter.getInstance()
                            .build("/user/Login")
                            .withTransition(R.anim.bottom_in, R.anim.bottom_out)
                            .navigation()
                    }
                }

                // Opens the in-app web page titled with text_service. The page URL depends on
                // whether language equals "cn".
                R.id.tvService -> {
                    ARouter.getInstance()
                        .build("/hires/ShowWeb")
                        .withString("Name", getString(R.string.text_service))
                        .withString("Url", if (language == "cn") "https://service.example/1-2.html" else "https://service.example/1-4.html")
                        .navigation()
                }

                R.id.tvService1 -> {
                    // Copies the text after the first full-width colon, trimmed: for example,
                    // "Tel： 123" copies "123". Index 1 needs the shown text to contain that colon.
                    with(bindingView.tvService1.text.toString().split("：")[1]) {
                        if (copyToClipboard(this.trim())) {
                            showToast(mContext, getString(R.string.text_premium_copy))
                        }
                    }
                }

                R.id.tvService2 -> {
                    with(bindingView.tvService2.text.toString().split("：")[1]) {
                        if (copyToClipboard(this.trim())) {
                            showToast(mContext, getString(R.string.text_premium_copy))
                        }
                    }
                }

                R.id.tvRecovery -> {
                    if (viewModel.isSignConfigured()) {
                        startActivity(Intent(mContext, PremiumRecoveryActivity::class.java))
                    } else {
                        loginPending = true
                        ARouter.getInstance()
                            .build("/user/Login")
                            .withTransition(R.anim.bottom_in, R.anim.bottom_out)
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Returns true once the clip is set. Any exception, including a failed cast of the system
     * service, returns false, and the caller then shows no toast.
     */
    fun copyToClipboard(text: String): Boolean {
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun showSelectPayDialog() {
        // A new dialog is built for every call, and its callbacks are attached before show so they
        // are in place when the user picks a pay option.
        val dialog = SelectPayDialog()
        // "type": 0 for the China region, 1 elsewhere
        dialog.arguments = Bundle().apply {
            putInt("type", if (isInChina) 0 else 1)
        }
        dialog.onClickPayTypeListener = PayOptionSelector(this, dialog)
        dialog.onCreateOrder = PaypalOrderCreator(this)
        dialog.onPayResult = PayResultHandler(this, dialog)
        dialog.show(supportFragmentManager, "selectPayDialog")
    }

    /**
     * The billing connection is ended, and its activity reference cleared, only when the helper
     * reports ready. The receiver is unregistered before super.onDestroy runs.
     */
    override fun onDestroy() {
        billingHelper?.apply {
            if (this.isBillingReady()) {
                billingClient?.endConnection()
                activity = null
            }
        }
        broadcastManager.unregisterReceiver(payResultReceiver)

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        this.isPaused = true
    }

    /**
     * Reloads only after a pause, after a login redirect, and when AccountBean.accountState is
     * true. loginPending is never cleared, so later resumes reload again.
     */
    override fun onResume() {
        super.onResume()
        if (isPaused && loginPending) {
            if (AccountBean.accountState == true) {
                loadData(true)
            }
        }
    }

    /** Opens WeChat's pay screen for the order; the result comes back through WXPayEntryActivity. */
    fun wxPayCall(api: IWXAPI, prepayId: String, sign: String, nonceStr: String?, partnerId: String?, timeStamp: String?) {
        // packageValue is the fixed "Sign=WXPay" string that a WeChat pay request carries; the
        // other fields are copied from the parameters.
        api.sendReq(PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            this.partnerId = partnerId
            this.prepayId = prepayId
            this.nonceStr = nonceStr
            this.timeStamp = timeStamp
            packageValue = "Sign=WXPay"
            this.sign = sign
        })
    }

    /**
     * The defaults describe a non-premium user. If isSignConfigured() is true, accountType is not
     * 10009 and premiumState is 1, the header shows the nickname and close time and hides
     * ivPremiumDoc. For accountType 10009 with premiumState 1, it shows the nickname but keeps the
     * login text.
     */
    fun refreshPremiumUi() {
        var resId: Int = R.drawable.bg_premium_no
        var topText: String = getString(R.string.text_user_premium_not)
        // This is the login text unless isSignConfigured() is true and accountType is not 10009;
        // in that case it is the text_user_premium_to string.
        var bottomText: String = getString(if (viewModel.isSignConfigured()) if (AccountBean.accountType == 10009) R.string.text_user_login_to else R.string.text_user_premium_to else R.string.text_user_login_to)
        var bgVip = View.VISIBLE
        if (viewModel.isSignConfigured() && AccountBean.accountType != 10009) {
            if (AccountBean.premiumState == 1) {
                resId = R.drawable.bg_premium_yes
                // When valueLiveData has no value, an empty string goes into the format, so the
                // text never shows null.
                topText = String.format(
                    getString(R.string.text_premium_s),
                    viewModel.valueLiveData.value?.nickName ?: ""
                )
                bottomText = String.format(
                    getString(R.string.text_user_premium_time_s),
                    viewModel.valueLiveData.value?.closeTime ?: ""
                )

                bgVip = View.GONE
            }
        } else if (viewModel.isSignConfigured() && AccountBean.accountType == 10009) {
            if (AccountBean.premiumState == 1) {
                resId = R.drawable.bg_premium_yes
                topText = String.format(
                    getString(R.string.text_premium_s),
                    viewModel.valueLiveData.value?.nickName ?: ""
                )
                bottomText = getString(R.string.text_user_login_to)
            }
        }

        bindingView.ivPremiumBg.setImageResource(resId)
        bindingView.tvPremium.text = topText
        bindingView.tvPremiumDoc.text = bottomText
        bindingView.ivPremiumDoc.visibility = bgVip
    }

    /**
     * Shows loading, then runs premiumValueCoroutine through launchOnlyResult. Both the load
     * callback and the error callback call onResult, which is the only place dismissLoading runs.
     */
    fun checkPremiumState() {
        showLoading()
        val onResult: (Boolean) -> Unit = { success ->
            var drawEnable = false
            if (!success) {
                viewModel.valueLiveData.value?.let { data ->
                    val type = data.type?.toInt() ?: 0
                    if (AccountBean.premiumState != type) {
                        AccountBean.premiumState = type
                        AccountBean.accountState = true
                    }
                    val time = data.closeTime ?: ""
                    if (AccountBean.premiumTime != time) {
                        AccountBean.premiumTime = time
                        AccountBean.accountState = true
                    }
                }
                // The buttons stay disabled when the list holds no plans to buy.
                if (viewModel.memberList.size > 0) {
                    drawEnable = true
                }
            }
            refreshPremiumUi()
            bindingView.tvPremiumBuy.isClickable = drawEnable
            bindingView.tvPremiumDoc.isClickable = drawEnable
            bindingView.tvPremiumBuy.isFocusable = drawEnable
            bindingView.tvPremiumDoc.isFocusable = drawEnable

            dismissLoading()
        }
        viewModel.launchOnlyResult(
            { premiumValueCoroutine(viewModel) },
            PremiumValueLoadCallback(viewModel, onResult),
            ErrorSuccessCallback(onResult)
        )
    }

    companion object {
        const val defaultValue = 0
        /**
         * Submits pay type "4" for the current order with only the saved paypal value; with no
         * current order the id is null. PremiumPayCallback receives the result.
         */
        fun requestPaypalOrder(activity: PremiumActivity) {
            activity.showLoading()
            activity.viewModel.submitPayment(
                "4",
                activity.viewModel.orderLiveData.value?.orderId,
                null,
                null, null,
                MmkvStore.get("orderPaypal", ""),
                PremiumPayCallback(activity)
            )
        }
    }
}
