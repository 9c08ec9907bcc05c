package com.milara.hires.config.dialog

import android.view.View
import com.milara.hires.config.R
import com.milara.hires.config.databinding.DialogFragmentSelectBinding
import com.milara.hires.config.dialog.viewmodel.SelectDialogViewModel
import com.milara.hires.config.fragment.ShadowDialogFragment

/**
 * Confirm/cancel dialog. Arguments "title", "content", "confirm", "cancel"; [resultCallback] gets
 * true for confirm and false for cancel or close, then the dialog goes away.
 */
class SelectDialogFragment : ShadowDialogFragment<DialogFragmentSelectBinding>() {

    var resultCallback: ((Boolean) -> Unit)? = null

    override fun getLayoutId2(): Int = R.layout.dialog_fragment_select

    override fun initViews() {
        val args = arguments
        binding.setVm(SelectDialogViewModel(
            args?.getString("title"),
            args?.getString("content"),
            args?.getString("confirm"),
            args?.getString("cancel")
        ))
        binding.setPresenter(this)
        binding.executePendingBindings()
    }

    override fun onClick(v: View?) {
        v ?: return
        resultCallback?.invoke(v == binding.btnConfirm)
        dismiss()
    }
}
