/*
 * Shows an about screen with a toolbar back action and, when the isPad flag is set, larger logo
 * and text sizing. adjustForPad binds the view model and this activity to the layout, and loadData
 * writes the version name into the same view model.
 */
package com.milara.hires.usercenter.view

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import app.usercenter.callback.AboutFinishAction
import app.util.ViewUtils
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.AboutActivityBinding
import com.milara.hires.usercenter.viewmodel.AboutViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class AboutActivity: BaseActivity<AboutActivityBinding>() {
    override fun getLayoutId() = R.layout.about_activity


    /**
     * Koin's lazy delegate; the binding and loadData both read this one instance.
     */
    private val viewModelLazy: Lazy<AboutViewModel> = viewModel()


    override fun adjustForPad(isPad: Boolean) {
        bindingView.viewModel = viewModelLazy.value
        bindingView.presenter = this
        bindingView.lifecycleOwner = this

        // With a null toolbar no icon, label or back listener is set.
        toolbar?.apply {
            setLeftIcon(R.drawable.ic_arraw_left)
            setLeftTxt(getString(R.string.text_setting_kuke))
            setLeftListener(AboutFinishAction(this@AboutActivity))
        }

        if(isPad){
            bindingView.logo.apply {
                layoutParams.width = getDimenPixelSize(R.dimen.dp150)
                layoutParams.height = getDimenPixelSize(R.dimen.dp150)
            }
            // The cast assumes the view's parent is a ConstraintLayout; any other parent would
            // throw ClassCastException.
            bindingView.version.apply {
                (layoutParams as ConstraintLayout.LayoutParams).topMargin = getDimenPixelSize(R.dimen.dp20)
                // The pixel unit applies the size as given, with no further sp scaling.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPixelSize(R.dimen.sp14).toFloat())
            }
            bindingView.doc1.apply {
                (layoutParams as ConstraintLayout.LayoutParams).bottomMargin = getDimenPixelSize(R.dimen.dp6)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPixelSize(R.dimen.sp14).toFloat())
            }
            bindingView.doc2.apply {
                (layoutParams as ConstraintLayout.LayoutParams).topMargin = getDimenPixelSize(R.dimen.dp20)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPixelSize(R.dimen.sp14).toFloat())
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // The safe call leaves the text null when no package info is returned.
        viewModelLazy.value.text.value = ViewUtils.getPackageInfo()?.versionName
    }
}
