/*
 * Sizes each plan card in the premium list, fills it and computes the price it shows.
 * PremiumActivity passes this class to SingleTypeAdapter as onItemBindListener. For each holder
 * and position it reads the activity's selectedIndex, isInChina and premium value data. It then
 * styles the card, formats the duration, discount and prices, and writes the final price back into
 * the item's payValue.
 */
package com.milara.hires.usercenter.view

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui.listener.HolderClickListener
import app.util.ViewUtils
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.PremiumItemBinding
import java.math.BigDecimal

internal class PremiumItemBinder(private val activity: PremiumActivity) :
    HolderClickListener {

    override fun onItemChildClick(
        holder: BindingViewHolder<out ViewDataBinding>?,
        position: Int,
        viewId: Int
    ) {
        // Holders without a binding, and bindings of any other type, are left unchanged.
        if (holder == null || holder.binding == null) {
            return
        }

        val binding = holder.binding
        if (binding is PremiumItemBinding) {
            // large screens with a low density use the enlarged pad sizes
            if (activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE && Resources.getSystem().displayMetrics.density < 2) {
                // In both branches a card's width is a quarter of the activity screen width, so
                // four cards fill the width before margins are counted.
                binding.cardView.layoutParams.width = ViewUtils.getActivityScreenWidth() / 4
                binding.cardView.layoutParams.let {
                    val layoutParams = it as ConstraintLayout.LayoutParams
                    it.marginStart = activity.mContext.resources.getDimensionPixelSize(R.dimen.dp20)
                    it.marginEnd = activity.mContext.resources.getDimensionPixelSize(R.dimen.dp20)
                    it.topMargin = activity.mContext.resources.getDimensionPixelSize(R.dimen.dp18)
                    it.bottomMargin = activity.mContext.resources.getDimensionPixelSize(R.dimen.dp12)
                }
                binding.cardView.cardElevation =
                    activity.mContext.resources.getDimensionPixelSize(R.dimen.dp8).toFloat()
                binding.cardView.radius =
                    activity.mContext.resources.getDimensionPixelSize(R.dimen.dp6).toFloat()

                binding.foldText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.mContext.resources.getDimensionPixelSize(R.dimen.sp10)
                    .toFloat())
                binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.mContext.resources.getDimensionPixelSize(R.dimen.sp14)
                    .toFloat())
                binding.valueDocText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.mContext.resources.getDimensionPixelSize(R.dimen.sp12)
                    .toFloat())
                binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.mContext.resources.getDimensionPixelSize(R.dimen.sp20)
                    .toFloat())
            } else {
                binding.cardView.layoutParams.let {
                    it.width = ViewUtils.getActivityScreenWidth() / 4
                }
            }



            // Only the card at selectedIndex gets the highlighted background; a selectedIndex of
            // -1 highlights none.
            binding.cardView.setBackgroundResource(
                if (activity.selectedIndex == position) {
                    R.drawable.bg_premium_value
                } else {
                    R.drawable.bg_r4_white
                }
            )
            binding.foldText.visibility = if (activity.selectedIndex == position) {
                View.VISIBLE
            } else {
                View.GONE
            }

            var payValue: String = ""
            var payBg = View.VISIBLE

            binding.nameText.setText(
                String.format(
                    activity.getString(R.string.text_premium_duration_s),
                    binding.mPremiumMembers!!.systemDuration
                )
            )

            binding.valueDocText.setText(activity.getString(if (activity.isInChina) R.string.text_premium_value else R.string.text_premium_value_us))
            // firstPurchase "0" selects discount1; any other value, or no loaded value, selects
            // discount2.
            if (activity.viewModel.valueLiveData.value?.firstPurchase == "0") {
                binding.mPremiumMembers!!.discount1
            } else {
                binding.mPremiumMembers!!.discount2
            }.apply {
                // An empty or null factor, or one of 1 or more, means no discount: the original
                // price is shown and the old-price views are hidden. Example: factor "0.85" gives
                // a badge number of 8, because toInt truncates 8.5.
                if (this.isNullOrEmpty() || this.toDouble() >= 1) {
                    payValue = binding.mPremiumMembers!!.originalPrice
                    payBg = View.GONE
                } else {
                    binding.foldText.setText(
                        String.format(
                            activity.getString(R.string.text_premium_discount_s),
                            (this.toDouble() * 10).toInt().toString()
                        )
                    )
                    // The price rounds half up to a whole number. For example, 0.8 × 30 =
                    // 24.000000000000004 gives "24", and 0.75 × 25 = 18.75 gives "19".
                    payValue =
                        BigDecimal(this.toDouble() * binding.mPremiumMembers!!.originalPrice.toDouble())
                            .setScale(0, BigDecimal.ROUND_HALF_UP).toFloat().toInt().toString()

                    binding.oldValueText.setText(
                        String.format(
                            activity.getString(if (activity.isInChina) R.string.text_premium_value_s else R.string.text_premium_value_us_s),
                            binding.mPremiumMembers!!.originalPrice
                        )
                    )
                }
            }

            // Written back onto the item, so any code holding the plan can read its final price.
            binding.mPremiumMembers!!.payValue = payValue
            binding.valueText.setText(payValue)

            binding.oldValueText.visibility = payBg
            binding.oldValveImage.visibility = payBg
            // This final assignment decides foldText visibility and replaces the selection-based
            // value set above, so the discount badge follows the discount and not the selection.
            binding.foldText.visibility = payBg
        }
    }
}
