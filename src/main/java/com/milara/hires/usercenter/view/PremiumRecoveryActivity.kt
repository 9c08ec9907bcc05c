/*
 * Restores a premium purchase from payment details kept in AccountBean and MmkvStore. adjustForPad
 * binds the view model and routes both the recovery button and the toolbar back action. onClick
 * sends the stored order to PremiumRecoveryViewModel.premiumRecovery. A false result clears every
 * stored order field, while a missing payment id clears only the success flag.
 */
package com.milara.hires.usercenter.view

import android.view.View
import com.milara.hires.common.bean.AccountBean
import app.util.ViewUtils
import app.storage.kv.MmkvStore
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.PremiumRecoveryActivityBinding
import com.milara.hires.usercenter.viewmodel.PremiumRecoveryViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class PremiumRecoveryActivity : BaseActivity<PremiumRecoveryActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.premium_recovery_activity
    private val viewModel: PremiumRecoveryViewModel by viewModel()
    override fun loadData(isRefresh: Boolean) {
    }

    override fun adjustForPad(isPad: Boolean) {
        with(bindingView) {
            setViewModel(this@PremiumRecoveryActivity.viewModel)
            setPresenter(this@PremiumRecoveryActivity)
            // The binding attaches no click listener: the recovery button is handed to onClick here.
            root.findViewById<View>(R.id.tvRecovery).setOnClickListener(this@PremiumRecoveryActivity)
            lifecycleOwner = this@PremiumRecoveryActivity
            // The toolbar is reached by safe calls, so these steps are skipped when there is no
            // toolbar.
            this@PremiumRecoveryActivity.toolbar?.setLeftIcon(R.drawable.ic_arraw_left)
            this@PremiumRecoveryActivity.toolbar?.setLeftTxt(getString(R.string.text_premium_recovery_title))
            this@PremiumRecoveryActivity.toolbar?.setLeftListener { finish() }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.tvRecovery -> {
                        // The loading state is shown before the stored flags are checked, and
                        // closed when nothing is sent or the result arrives.
                        showLoading()
                        // Comparing with true lets false and null both skip the request.
                        if ((AccountBean.paySuccess == true)) {
                            if (!AccountBean.paySuccessId.isNullOrEmpty()) {
                                viewModel.premiumRecovery(
                                    AccountBean.paySuccessType.toString(),
                                    AccountBean.paySuccessId,
                                    if ((AccountBean.paySuccessType == "3")) {
                                        MmkvStore.get("orderToken", "")
                                    } else {
                                        null
                                    },
                                    MmkvStore.get("orderSku", ""),
                                    MmkvStore.get("orderPrice", ""),
                                    MmkvStore.get("orderPaypal", "")
                                ) { code, _ ->
                                    if (code == false) {
                                        // Only a result equal to false clears the flag, the id,
                                        // the type and the four order keys and sets accountState.
                                        // Any other result leaves them as stored.
                                        AccountBean.paySuccess = false
                                        AccountBean.paySuccessId = ""
                                        AccountBean.paySuccessType = ""
                                        AccountBean.accountState = true
                                        MmkvStore.put("orderToken", "")
                                        MmkvStore.put("orderSku", "")
                                        MmkvStore.put("orderPrice", "")
                                        MmkvStore.put("orderPaypal", "")
                                    }
                                    // Runs for every result, so loading closes once the callback
                                    // arrives.
                                    dismissLoading()
                                }
                            } else {
                                // A success flag without an id is dropped, so later taps go
                                // straight to the closing branch.
                                AccountBean.paySuccess = false
                                dismissLoading()
                            }
                        } else {
                            dismissLoading()
                        }
                    }
                }
            }
        }
    }
}
