/*
 * Shows a loading dialog whose layout binds to a Koin-provided LoadingDialogViewModel and plays an
 * animated GIF in ivLoading through the app's Glide-based ImageLoader. Tapping the GIF dismisses
 * the dialog, and onClickThrottled drops rapid repeat taps.
 */
package com.milara.hires.common.dialog

import android.view.View
import com.milara.hires.common.R
import com.milara.hires.common.viewmodel.LoadingDialogViewModel
import com.milara.hires.config.fragment.ShadowDialogFragment
import app.util.onClickThrottled
import com.milara.hires.config.tool.image.ImageLoadConfig
import com.milara.hires.config.tool.image.ImageLoader
import com.milara.hires.common.databinding.LoadingDialogFragmentBinding
import org.koin.android.viewmodel.ext.android.viewModel

class LoadingDialogFragment :
    ShadowDialogFragment<LoadingDialogFragmentBinding>() {

    private val mViewModel: LoadingDialogViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.loading_dialog_fragment
    }

    override fun initView() {
//        跟 ViewModel 中的 LiveData 进行绑定
        bindingView.vm = mViewModel
        // Setting the fragment as lifecycle owner lets LiveData used in the layout's binding
        // expressions update the views; without it those values are not observed.
        bindingView.lifecycleOwner = this

        ImageLoader.getGlideInstance().loadGif(
            bindingView.ivLoading,
            R.drawable.ic_loading,
            ImageLoadConfig.Builder()
                .setDiskCacheStrategy(ImageLoadConfig.DiskCache.RESULT)
                .build()
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.onClickThrottled {
            when (v.id) {
                R.id.ivLoading -> dismiss()
            }
        }
    }


}
