package com.milara.hires.config.dialog

import android.view.View
import com.milara.hires.config.R
import com.milara.hires.config.databinding.DialogFragmentEditBinding
import com.milara.hires.config.dialog.viewmodel.EditDialogViewModel
import com.milara.hires.config.fragment.ShadowDialogFragment

/**
 * Dialog with one text field. Arguments "title", "hint", "content", "confirm", "cancel".
 * The right button hands (true, text) to [resultCallback] and leaves closing to the caller; the
 * left one hands (false, text) and closes; the clear image empties the field.
 */
class EditDialogFragment : ShadowDialogFragment<DialogFragmentEditBinding>() {

    var resultCallback: ((Boolean, String) -> Unit)? = null

    override fun getLayoutId2(): Int = R.layout.dialog_fragment_edit

    override fun initViews() {
        val args = arguments
        val vm = EditDialogViewModel(
            args?.getString("title"),
            args?.getString("hint"),
            args?.getString("content"),
            args?.getString("confirm"),
            args?.getString("cancel")
        )
        vm.input.value = args?.getString("content") ?: ""
        binding.setVm(vm)
        binding.setPresenter(this)
        binding.lifecycleOwner = this
    }

    override fun onClick(v: View?) {
        val text = binding.editText.text.toString()
        when (v) {
            binding.clearImg -> binding.editText.setText("")
            binding.btnRight -> {
                binding.btnRight.isClickable = false
                resultCallback?.invoke(true, text)
            }
            binding.btnLeft -> {
                resultCallback?.invoke(false, text)
                dismiss()
            }
        }
    }
}
