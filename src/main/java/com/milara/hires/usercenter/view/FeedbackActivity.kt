/*
 * Lets the user choose a feedback type from a dialog, enter feedback text and submit it. The
 * dialog's listener writes the chosen id into selectedTypeId and relabels the submit button. The
 * submit click checks that id and the view model's content, then calls launchOnlyResult, passing
 * one lambda to both the result handler and the error handler. After a successful submission that
 * lambda clears the form.
 */
package com.milara.hires.usercenter.view

import android.os.Bundle
import android.view.View
import app.util.ViewUtils
import app.util.showToast
import app.usercenter.async.BaseBeanResultCallback
import app.usercenter.async.ErrorNotifyHandler
import app.usercenter.async.SubmitFeedbackCoroutine
import app.usercenter.callback.FeedbackCloseClick
import app.usercenter.callback.FeedbackRecordClick
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.FeedbackActivityBinding
import com.milara.hires.usercenter.dialog.OperationDialog
import com.milara.hires.usercenter.viewmodel.FeedbackViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class FeedbackActivity : BaseActivity<FeedbackActivityBinding>() {
    private val viewModel: FeedbackViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.feedback_activity
    }

    /**
     * Sets up the binding variables and the toolbar in the same way whatever the value of isPad.
     */
    override fun adjustForPad(isPad: Boolean) {
        bindingView?.viewModel = viewModel
        bindingView?.presenter = this
        bindingView?.lifecycleOwner = this
        toolbar?.setLeftIcon(R.drawable.ic_arraw_left)
        toolbar?.setLeftTxt(getString(R.string.text_feedback_title))
        toolbar?.setLeftListener(FeedbackCloseClick(this))
        toolbar?.setRightTxt(getString(R.string.text_feedback_record))
        toolbar?.setRightTextListener(FeedbackRecordClick(this))
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            ViewUtils.onClickThrottled(view) {
                when (view.id) {
                    R.id.tvTypeSelect -> {
                        val transaction = supportFragmentManager
                        typeDialog.show(transaction, "selectType")
                    }
                    R.id.btnSubmit -> {
                        // Only ids 1 to 6 pass this check. selectedTypeId starts at
                        // initialTypeIndex 0 and is set back to 0 after each success, so the user
                        // must pick a type from the dialog before every submission.
                        if (typeIds.contains(selectedTypeId)) {
                            // The content is trimmed first, so a null value or one made only of
                            // spaces shows the missing-text toast instead of submitting.
                            if (!viewModel.content.value?.trim().isNullOrEmpty()) {
                                showLoading()
                                // The lambda treats true as failure and only shows the error
                                // toast. False resets the button label, contact, content and type.
                                // In both cases it dismisses the loading indicator shown just
                                // above.
                                val resultHandleMethod: (Boolean) -> Unit = {
                                    if (it) {
                                        showToast(mContext, getString(R.string.text_feedback_submit_err))
                                    } else {
                                        bindingView?.submitButton?.text =
                                            getString(R.string.text_feedback_type_select)
                                        viewModel.contact.value = ""
                                        viewModel.content.value = ""
                                        selectedTypeId = initialTypeIndex
                                        showToast(mContext, getString(R.string.text_feedback_submit_success))
                                    }
                                    dismissLoading()
                                }
                                // The coroutine is given the view model and the chosen type id.
                                // The result handler and the error handler both report back
                                // through resultHandleMethod.
                                viewModel.launchOnlyResult(
                                    { SubmitFeedbackCoroutine(viewModel, selectedTypeId).submit() },
                                    BaseBeanResultCallback(resultHandleMethod),
                                    ErrorNotifyHandler(resultHandleMethod)
                                )
                            } else {
                                showToast(mContext, getString(R.string.text_feedback_err_doc))
                            }
                        } else {
                            showToast(mContext, getString(R.string.text_feedback_err))
                        }
                    }
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    private companion object {
        /**
         * 0 is not in typeIds, so this value marks that no type has been chosen yet.
         */
        const val initialTypeIndex = 0  //意见反馈initial值
    }

    //反馈类型列表
    private val typeNames: ArrayList<String> by lazy {
        arrayListOf(
            mContext.getString(R.string.text_feedback_type1),
            mContext.getString(R.string.text_feedback_type2),
            mContext.getString(R.string.text_feedback_type3),
            mContext.getString(R.string.text_feedback_type4),
            mContext.getString(R.string.text_feedback_type5),
            mContext.getString(R.string.text_feedback_type6)
        )
    }
    /**
     * Runs in parallel with typeNames: dialog index i maps to typeNames[i] for the button text and
     * to typeIds[i] for submission. Picking the third entry (index 2) therefore sends id 3.
     */
    private val typeIds: ArrayList<Int> by lazy {
        arrayListOf(
            1, 2, 3, 4, 5, 6
        )
    }

    private val typeDialog: OperationDialog by lazy {
        OperationDialog().apply {
            val bundle = Bundle()
            // The dialog argument contentArr is a list of lists; here it holds a single list with
            // the six type names.
            val typeList = ArrayList<ArrayList<String>>()
            typeList.add(typeNames)
            bundle.putSerializable("contentArr", typeList)
            bundle.putSerializable(
                "title",
                this@FeedbackActivity.mContext.getString(R.string.text_feedback_type_title)
            )
            arguments = bundle
            // Only actionTag 0 changes the selection. actionValue is used as an index into both
            // lists, so it must lie in the range 0 to 5.
            listener = { actionTag: Int, actionValue: Int ->
                if (actionTag == 0) {
                    this@FeedbackActivity.bindingView?.submitButton?.text = typeNames[actionValue]
                    selectedTypeId = typeIds[actionValue]
                }
                true
            }
        }
    }
    private var selectedTypeId = initialTypeIndex  //当前选择的反馈类型
}
