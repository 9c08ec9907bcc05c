/*
 * Shows the launch screen and walks the user through a fixed startup sequence before closing. On
 * first start, an agreement dialog must be accepted: accepting records consent, initializes the
 * analytics SDK, notifies first-start listeners and continues, while declining closes the screen.
 * Next, a sign is requested if none is stored. Then viewModel.jadvert runs, storage permission is
 * requested, and home data loads. Each step starts only from the previous step's callback.
 */
package com.milara.hires.hires.view

import android.view.View
import app.ui.listener.ItemClickListener as OnItemClickListener
import app.util.AppManager
import app.util.PermissionHelper
import app.storage.kv.MmkvStore
import app.db.playlist.FirstStartHub
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.SplashActivityBinding
import com.milara.hires.hires.dialog.UserAgreementAndPrivacyDialog
import com.milara.hires.hires.viewmodel.SplashViewModel
import com.umeng.commonsdk.UMConfigure
import org.koin.android.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity<SplashActivityBinding>(), OnItemClickListener<Any> {
    private var lastResumeTime: Long? = null

    init {
        useToolbarLayout = false
        lightStatusBar = false
    }

    private val viewModel by viewModel<SplashViewModel>()

    override fun onItemClick(v: View?, position: Any) {
        val p = position as Int
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun adjustForPad(isPad: Boolean) {
        bindingView!!.setModel(viewModel)
        bindingView!!.lifecycleOwner = this
        bindingView!!.setPresenter(this)
        // Only the language "cn" gets ic_splash; any other value, including null, gets
        // ic_splash_en.
        val isCn = "cn" == AppManager.getLanguage()
        bindingView!!.imgView.setImageResource(if (isCn) R.drawable.ic_splash else R.drawable.ic_splash_en)
    }

    private var agreementShown = false

    override fun loadData(isRefresh: Boolean) {
        val deployRepositiory = viewModel.deployRepositiory
        val firstStart = deployRepositiory.firstStart()

        val ttt = firstStart
        if (ttt!!) {
            val userAgreementAndPrivacyDialog = UserAgreementAndPrivacyDialog()
            userAgreementAndPrivacyDialog.agreeListener = { isAgree ->
                if (isAgree) {
                    // Saving false here means later launches skip the dialog and go straight to
                    // checkDeployAndNavigate.
                    viewModel.deployRepositiory.saveFirstStart(false)
                    MmkvStore.put("agreeService", true)
                    // The analytics SDK is initialized only after consent, using the deploy bean's
                    // cha value as the channel.
                    UMConfigure.init(
                        mContext,
                        "YOUR_UMENG_APP_KEY",
                        deployRepositiory.getDeployBean().cha,
                        UMConfigure.DEVICE_TYPE_PHONE,
                        null
                    )
                    UMConfigure.setLogEnabled(false)
                    FirstStartHub.notifyListeners()
                    checkDeployAndNavigate()
                } else {
                    // Declining closes the splash screen without starting any of the later steps.
                    finish()
                }
            }
            userAgreementAndPrivacyDialog.show(supportFragmentManager, "userAgreement")
        } else {
            checkDeployAndNavigate()
        }
    }

    // Without a stored sign, one is requested before continuing
    private fun checkDeployAndNavigate() {
        val deployBean = viewModel.getDeployBean()

        if (!deployBean.sign.isNullOrEmpty()) {
            startAfterPermissions()
        } else {
            // Only "CN" counts as domestic; "HK", "TW", "MO" and any other or null loc all give
            // true.
            val isInternational = when (deployBean.loc) {
                "CN" -> false
                "HK", "TW", "MO" -> true
                else -> true
            }

            // startAfterPermissions runs only from this callback, so navigation waits until the
            // sign request calls back.
            viewModel.getRequestSign(isInternational) {
                startAfterPermissions()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis()
    }

    private fun startAfterPermissions() {
        viewModel.jadvert {
            // All three callbacks call loadHomeData, so home data loads whatever the permission
            // request's outcome.
            PermissionHelper.requestStoragePermission(
                this,
                { loadHomeData() },
                { _, _ -> loadHomeData() },
                { loadHomeData() }
            )
        }
    }

    private fun loadHomeData() {
        viewModel.getHomeData {
            // The screen stays open until getHomeData invokes this callback.
            finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

    }
}
