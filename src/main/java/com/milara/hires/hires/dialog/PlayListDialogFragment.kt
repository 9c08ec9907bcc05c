/*
 * Shows a bottom-anchored dialog with a two-page pager: a list of earlier items on page 0 and the
 * current play list on page 1, which opens first. The caller sets the filter and callback lambdas
 * before the view is created. onCreateView then passes them to the two child fragments it builds,
 * and the fragments keep them. refreshPlayList later reaches into page 1 to mark the playing item
 * and redraw it.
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
import app.dlna.playback.MediaPlaybackController
import app.dlna.playback.UploadHelper
import app.util.AppManager
import app.util.ViewUtils
import com.milara.hires.hires.R
import com.milara.hires.hires.adapter.AudioPlayDialogAdapter
import com.milara.hires.hires.view.AudioPlayBeforeListFragment
import com.milara.hires.hires.view.AudioPlayListFragment
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayItemBean

class PlayListDialogFragment : DialogFragment() {
    /**
     * Built once by onCreateDialog and returned again on later calls, so the cancel, gravity and
     * animation setup runs only the first time.
     */
    var cachedDialog: Dialog? = null
    var playListFilter: ((RoomPlayListBean) -> Boolean)? = null
    var beforeListFilter: ((dataBean: AudioPlayItemBean) -> Boolean)? = null
    var onEmptyRequest: ((retry: () -> Unit) -> Boolean)? = null
    var onVisibilityChanged: ((currentPlay: Boolean) -> Unit)? = null

    val fragmentList = arrayListOf<Fragment>()

    /**
     * 刷新播放列表
     */
    fun refreshPlayList() {
        // Index 1 only exists after onCreateView has filled the list; before that the call does
        // nothing.
        if (fragmentList.size > 1) {
            (fragmentList[1] as? AudioPlayListFragment)?.let { listFragment ->
                listFragment.playingId =
                        MediaPlaybackController.instance.mediaItem?.let {
                            UploadHelper.getCurrentMediaController()?.mediaId
                        }
                listFragment.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.hires_custom_dialog)
        setCancelable(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (cachedDialog == null) {
            cachedDialog = super.onCreateDialog(savedInstanceState)
            cachedDialog!!.setCancelable(true)
            cachedDialog!!.setCanceledOnTouchOutside(true)
            val params1: WindowManager.LayoutParams? = cachedDialog!!.window?.attributes
            params1?.gravity = Gravity.BOTTOM
            cachedDialog!!.window?.attributes = params1
            val params: WindowManager.LayoutParams? = cachedDialog!!.window?.attributes
            params?.windowAnimations = R.style.dialogBottomAnim
        }
        return cachedDialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.audio_playlist_dialog, container)
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        // The view can be created more than once, so the list is cleared first; it must stay in
        // this order because refreshPlayList and setCurrentItem(1) rely on the play list being at
        // index 1.
        fragmentList.clear()
        fragmentList.add(AudioPlayBeforeListFragment(beforeListFilter, onVisibilityChanged))
        fragmentList.add(AudioPlayListFragment(playListFilter, onEmptyRequest, onVisibilityChanged))
        viewPager.pageMargin = resources.getDimensionPixelOffset(R.dimen.dp12)
        viewPager.layoutParams.also {
            // The pager takes 70% of the screen height, e.g. 2000 px gives 2000 * 7 / 10 = 1400
            // px; with no context it falls back to the dp800 dimension.
            it.height = context?.let {
                ViewUtils.getScreenHeight(it) * 7 / 10
            } ?: resources.getDimensionPixelOffset(R.dimen.dp800)
        }
        viewPager.adapter =
            AudioPlayDialogAdapter(fragmentList, childFragmentManager)
        // Opens on the play list page without a scroll animation.
        viewPager.setCurrentItem(1, false)
        return view
    }

    // 宽度与屏幕同宽，高度自适应
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        // Runs on every start, so the dialog window always spans the full screen width, with its
        // height wrapping the pager.
        dialog!!.window!!.setLayout(
            ViewUtils.getScreenWidth(context ?: AppManager.getTopActivity()!!),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
