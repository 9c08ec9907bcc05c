/*
 * Shows a bottom dialog whose pager holds two pages: the play queue first and the dequeued history
 * second. Both pages are built on first use of the adapter in initViews and take select and
 * selectBefore as they are at that moment, so those callbacks must be set before the dialog's
 * views are created. The history page's refresh callback reloads the queue page.
 */
package com.milara.hires.hires.dialog

import androidx.fragment.app.Fragment
import com.milara.hires.config.fragment.BottomDialogFragment
import app.util.ViewUtils
import com.milara.hires.hires.R
import com.milara.hires.hires.adapter.AudioPlayDialogAdapter
import com.milara.hires.hires.databinding.AudioplayMenuDialogBinding
import com.milara.hires.hires.view.AudioPlayBeforeListFragment
import com.milara.hires.hires.view.AudioPlayListFragment
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayItemBean

class AudioPlayListDialog : BottomDialogFragment<AudioplayMenuDialogBinding>() {

    var select: ((RoomPlayListBean) -> Boolean)? = null//回调点击歌曲信息
    var selectBefore: ((AudioPlayItemBean) -> Boolean)? = null//回调点击历史出队信息

    /**
     * Index 0 must stay the queue page, because changePlayListData casts it to
     * AudioPlayListFragment.
     */
    private val mFragments: MutableList<Fragment> by lazy {
        mutableListOf(
            AudioPlayListFragment(select, { true }, { }),
            AudioPlayBeforeListFragment(selectBefore, { changePlayListData() }),
        )
    }

    private fun changePlayListData(){
        (mFragments[0] as AudioPlayListFragment).changeData()
    }

    private val pagerAdapter by lazy { AudioPlayDialogAdapter(mFragments,childFragmentManager) }


    override fun getLayoutId2(): Int {
        return R.layout.audioplay_menu_dialog
    }

    override fun initViews() {
        binding.presenter = this
        binding.lifecycleOwner = this
        binding.viewPager.apply {
            pageMargin = resources.getDimensionPixelOffset(R.dimen.dp12)

            // Sets the height to seventy percent of screen height, multiplying before the integer
            // division to keep precision; for example, 2400 px gives 1680.
            layoutParams.height = 7* (ViewUtils.getScreenHeight(this.context)) / 10

            adapter = pagerAdapter

            offscreenPageLimit = 2
        }
    }

}
