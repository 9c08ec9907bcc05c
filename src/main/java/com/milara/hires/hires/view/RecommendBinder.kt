/*
 * Fills a recommendation card when called with its holder. On large screens with density below 2,
 * it enlarges the cover, adds margins and sets the name's text size. It then writes the plate name
 * chosen by the activity's language. Only AudioplayRecommendItemBinding holders are handled; any
 * other binding type is left untouched.
 */
package com.milara.hires.hires.view

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui.listener.HolderClickListener
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayRecommendItemBinding

class RecommendBinder(private val activity: AudioPlayActivity) : HolderClickListener {
    override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, childPosition: Int) {
        // A null holder or binding returns before any view is touched.
        val binding = holder?.binding ?: return
        when (binding) {
            is AudioplayRecommendItemBinding -> {
                // large screen with low pixel density
                if ((activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                    && Resources.getSystem().displayMetrics.density < 2
                ) {
                    // For example, a tablet at density 1.5 gets these sizes, while one at 2.0
                    // keeps the layout's own values.
                    activity.run {
                        binding.coverImage.run {
                            // Both sides use dp176, which keeps the cover square. The margins
                            // below go on the same params object after it is cast to
                            // ConstraintLayout.LayoutParams.
                            layoutParams.width = mContext.resources.getDimensionPixelSize(R.dimen.dp176)
                            layoutParams.height = mContext.resources.getDimensionPixelSize(R.dimen.dp176)
                            (layoutParams as ConstraintLayout.LayoutParams).run {
                                marginEnd = mContext.resources.getDimensionPixelSize(R.dimen.dp10)
                                marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dp10)
                                topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp10)
                            }
                        }

                        (binding.nameView.layoutParams as ConstraintLayout.LayoutParams).run {
                            topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp16)
                        }

                        // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already
                        // converted sp16 to pixels; sp units would scale it twice.
                        binding.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp16).toFloat())
                    }

                }
                // recommend must be set beforehand for the !! to pass; the flag is true only when
                // activity.language is exactly "cn".
                binding.nameView.text = binding.recommend!!.getPlateShowName(activity.language == "cn")
            }
        }
    }
}
