/*
 * Fills a play-list row when handed its holder, and handles two binding types: track rows and
 * work-title rows. For a track row, it may resize the layout on large, low-density screens. It
 * colors the number and name with color_003BD2 when the row's trackId matches current audio from
 * the same album, and with text_333 otherwise. It then writes the number, name and collect icon,
 * and attaches a collect click listener. For a title row, it sets margins and text size under the
 * same screen test, hides the divider at position 0 and writes the work name. Other binding types
 * and a null holder are ignored.
 */
package com.milara.hires.hires.view

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.audio.ui.ActivityClickListener
import app.playback.currentAudio
import app.ui.listener.HolderClickListener
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayContentNormalChildItemBinding
import com.milara.hires.hires.databinding.AudioplayContentNormalChildTitleItemBinding

class PlayListItemBinder(private val activity: AudioPlayActivity) : HolderClickListener {
    override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, childPosition: Int) {
        val binding = holder?.binding ?: return
        when (binding) {
            is AudioplayContentNormalChildItemBinding -> {

                // large screen with low pixel density
                if ((activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                    && Resources.getSystem().displayMetrics.density < 2
                ) {
                    // The converter hands AudioPlayPadLayUtil pixel sizes from the activity's
                    // resources; for example, a large screen at density 1.5 takes this path, while
                    // one at 2.0 does not.
                    AudioPlayPadLayUtil.changeContentChildLayout(binding, PlayListDimenConverter(activity))
                }

                // isSameAlbum is checked first, so binding.item, which must be set, is read only
                // when the album matches; a mismatch or null current audio falls through to
                // text_333.
                currentAudio?.takeIf {
                    activity.isSameAlbum(it.albumId, it.albumType)
                            && it.id == binding.item!!.trackId
                }?.let {
                    activity.run {
                        // Both branches set both colors, so a row never keeps a color left from an
                        // earlier call.
                        binding.tvNum.setTextColor(ContextCompat.getColor(activity.mContext, R.color.color_003BD2))
                        binding.tvName.setTextColor(ContextCompat.getColor(activity.mContext, R.color.color_003BD2))
                    }
                } ?: run {
                    activity.run {
                        binding.tvNum.setTextColor(ContextCompat.getColor(activity.mContext, R.color.text_333))
                        binding.tvName.setTextColor(ContextCompat.getColor(activity.mContext, R.color.text_333))
                    }
                }

                binding.item!!.let {
                    binding.tvNum.text = it.sortNum.toString()
                    binding.tvName.text = it.getTrackShowName(activity.language == "cn")
                    // Only isEns equal to "1" shows the collected icon; null or any other value
                    // shows the plain one.
                    binding.ivCollect.setImageResource(if (it.isEns == "1") R.drawable.ic_audio_collected else R.drawable.ic_audio_collect)
                }
                // Each call attaches a new listener, replacing whatever ivCollect had before.
                binding.ivCollect.setOnClickListener(ActivityClickListener(activity, binding))
            }

            is AudioplayContentNormalChildTitleItemBinding -> {

                // large screen with low pixel density
                if ((activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                    && Resources.getSystem().displayMetrics.density < 2
                ) {

                    activity.run {
                        (binding.tvName.layoutParams as ConstraintLayout.LayoutParams).let {
                            it.marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dp20)
                            it.marginEnd = mContext.resources.getDimensionPixelSize(R.dimen.dp16)
                            it.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp14)
                            it.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp10)
                            // The unit is COMPLEX_UNIT_PX because getDimensionPixelSize already
                            // returned pixels; sp units would scale the value a second time.
                            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())
                        }

                        (binding.ivLine.layoutParams as ConstraintLayout.LayoutParams).let {
                            // The divider takes the same start and end margins as the title text.
                            it.marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dp20)
                            it.marginEnd = mContext.resources.getDimensionPixelSize(R.dimen.dp16)
                        }
                    }
                }

                binding.ivLine.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.item!!.let {
                    binding.tvName.text = it.getWorkShowName(activity.language == "cn")
                }
            }
        }
    }
}
