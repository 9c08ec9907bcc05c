/*
 * Asks for confirmation before opening the account deletion screen. A throttled click chooses the
 * warning text from AccountBean.premiumState and shows a SelectDialogFragment with it. On confirm,
 * UserDelActivity is started from that dialog fragment.
 */
package app.usercenter.callback

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util.ViewUtils
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.UserCenterActivity
import com.milara.hires.usercenter.view.UserDelActivity

class UserCenterDeleteAccountClick(private val activity: UserCenterActivity): (View) -> Unit{

    override fun invoke(view: View) {
        ViewUtils.onClickThrottled(view) {
            val premiumState = AccountBean.premiumState
            // A premiumState of 1 selects the premium warning; null, 0 or any other value selects
            // the plain one.
            val tipsDoc: Int = if(premiumState != null && premiumState == 1){
                R.string.text_user_del_premiumdoc
            }else{
                R.string.text_user_del_doc
            }
            val selectDialog = SelectDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", activity.resources.getString(R.string.dialog_tips))
            bundle.putString("content",activity.resources.getString(tipsDoc))
            bundle.putString("confirm",activity.resources.getString(R.string.confirm))
            bundle.putString("cancel", activity.resources.getString(R.string.cancel))
            selectDialog.arguments = bundle
            selectDialog.resultCallback = {
                if(it){
                    val intent = Intent(activity.mContext, UserDelActivity::class.java)
                    // Because the activity is started through the dialog fragment with request
                    // code 1, the result goes to that fragment's onActivityResult, not to
                    // UserCenterActivity.
                    selectDialog.startActivityForResult(intent, 1)
                }
            }
            selectDialog.show(activity.supportFragmentManager,"delAccount")
        }
    }

}
