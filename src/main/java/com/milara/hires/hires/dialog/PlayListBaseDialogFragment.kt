/*
 * Shows the play queue as a dialog pinned to the bottom of the screen, with a pager of the
 * dequeued history page and the queue page. onCreateDialog builds and caches the window,
 * onCreateView builds fresh page fragments from the callback fields and opens on the queue page,
 * and onStart stretches the window to full width. Callers set the callback fields before the view
 * is created and call notifyData later to refresh the queue page.
 */
package com.milara.hires.hires.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util.AppManager
import app.util.ViewUtils
import com.milara.hires.hires.R
import com.milara.hires.hires.adapter.AudioPlayDialogAdapter
import com.milara.hires.hires.view.AudioPlayBeforeListFragment
import com.milara.hires.hires.view.AudioPlayListFragment
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayItemBean

/**
 * @Description 播放队列的dialog
 */
class PlayListBaseDialogFragment : DialogFragment() {

    /**
     * Cached so that later onCreateDialog calls reuse the same dialog and its bottom placement.
     */
    var mBottomDialog: Dialog? = null
    var select: ((RoomPlayListBean) -> Boolean)? = null
    var delAll: ((()->Unit) -> Boolean)? = null
    var showLoading: ((Boolean) -> Unit)? = null
    var selectBefore: ((AudioPlayItemBean) -> Boolean)? = null
    /**
     * Filled by getFragments with the history page at index 0 and the queue page at index 1; it
     * stays empty until onCreateView runs.
     */
    val fragmentList = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.hires_custom_dialog)
        //设置可取消
        setCancelable(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (mBottomDialog == null) {
            mBottomDialog = super.onCreateDialog(savedInstanceState)
            mBottomDialog?.run {
                setCancelable(true)
                setCanceledOnTouchOutside(true)

                val params: WindowManager.LayoutParams? = window?.attributes
                params?.gravity = Gravity.BOTTOM
                window?.attributes = params

                window?.run {
                    attributes?.run {
                        windowAnimations = R.style.dialogBottomAnim
                    }
                }
            }
        }
        return mBottomDialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.audio_playlist_dialog, container)
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        val list = getFragments()
        viewPager.pageMargin = resources.getDimensionPixelOffset(R.dimen.dp12)
        // Seventy percent of screen height, so a 2000 px screen gives 1400; without a context it
        // falls back to the dp800 dimension.
        viewPager.layoutParams.height =
            (context?.let { 7 * ViewUtils.getScreenHeight(it) / 10 }
                ?: resources.getDimensionPixelOffset(
                    R.dimen.dp800
                ))

        viewPager.adapter =  AudioPlayDialogAdapter(list, childFragmentManager)

        //设置默认选中播放
        viewPager.setCurrentItem(1, false)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity!!.windowManager!!.defaultDisplay!!.getMetrics(dm)
        // Full screen width with content height; the window was already placed at the bottom in
        // onCreateDialog.
        dialog!!.window!!.setLayout(
            ViewUtils.getScreenWidth(context ?: AppManager.getTopActivity()!!),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun getFragments(): MutableList<Fragment> {
        // Cleared first so each new view gets exactly two fresh pages instead of adding to the old
        // ones.
        fragmentList.clear()
        val beforeFragment = AudioPlayBeforeListFragment(selectBefore, showLoading)
        fragmentList.add(beforeFragment)

        val fragment = AudioPlayListFragment(select, delAll, showLoading)
        fragmentList.add(fragment)

        return fragmentList
    }

    fun notifyData() {
        // Does nothing before onCreateView has filled the list.
        if (fragmentList.size > 1) {
            val fragment = fragmentList[1]
            if (fragment is AudioPlayListFragment)
                fragment.notifyData()
        }
    }

}
