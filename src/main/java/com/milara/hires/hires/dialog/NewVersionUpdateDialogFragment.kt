/*
 * Shows an app update prompt built from fragment arguments: force flag, release notes, version
 * name and apk path, which are also passed to a Koin view model. The bound layout shrinks on large
 * low-density screens. The update button hands startDownload to updateClickListener. startDownload
 * either installs a finished Aria download for the same url or starts a new one through
 * DownApkWorkManger, whose shared progress value is observed from initViews. Closing cancels and
 * removes the download only while isManualClose is false, that is for forced updates or before any
 * non-forced download started.
 */
package com.milara.hires.hires.dialog

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.arialyy.aria.core.Aria
import com.milara.hires.config.fragment.ShadowDialogFragment
import com.milara.hires.hires.DownApkWorkManger
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.VersionUpdateDialogBinding
import com.milara.hires.hires.viewmodel.NewVersionUpdateViewModel
import com.milara.hires.config.tool.argument
import app.util.AppManager
import app.util.ViewUtils
import app.ui.dialog2.UpdateProgressObserver
import app.ui.dialog2.BackKeyListener
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NewVersionUpdateDialogFragment :
    ShadowDialogFragment<VersionUpdateDialogBinding>(){

    /**
     * Defaults to false when the "force" argument is missing; like the other lazy fields it is
     * read from the arguments on first use only.
     */
    private val forceFlag: Boolean by lazy {
        argument("force", false)
    }

    private val content: String by lazy {
        argument<String>("content")
    }

    private val versionName: String by lazy {
        argument<String>("versionName")
    }

    private val akpPath: String by lazy {
        argument<String>("akpPath")
    }

    /**
     * The parameter order must match the view model's constructor. Resolving them reads all four
     * lazy argument fields, so the arguments must already be set when viewModel is first touched.
     */
    private val viewModel: NewVersionUpdateViewModel by viewModel{
        parametersOf(content, isForceUpdate(), versionName, akpPath)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives a callback that starts the download, and the listener decides whether to call it.
     * Its Boolean result is ignored here, and while this is null the update button does nothing.
     */
    var updateClickListener: ((() -> Unit) -> Boolean)? = null



    // Narrower dialog on large screens with low density
    override fun getScreenWidth2() = run {
        // Example: a large layout at density 1.5 takes 0.46 of a 2000 px activity width, which is
        // 920 px. A phone 1080 px wide takes 0.6945 of it, which is 750 px.
        val dp = Resources.getSystem().displayMetrics.density;

        val ratio = if ((AppManager.application!!.resources.configuration.screenLayout and  Configuration.SCREENLAYOUT_SIZE_MASK) >=  Configuration.SCREENLAYOUT_SIZE_LARGE && dp < 2.0) {
            0.46f
        } else {
            0.6945f
        }
        (ViewUtils.getActivityScreenWidth() * ratio).toInt()
    }

    override fun getLayoutId2(): Int {
        return R.layout.version_update_dialog
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.apply {
            setViewModel(viewModel)
            setPresenter(this@NewVersionUpdateDialogFragment)
            setLifecycleOwner(this@NewVersionUpdateDialogFragment)
            // Resets the text and the shared progress value to zero, so a value left in
            // DownApkWorkManger from an earlier run is not shown.
            btnProgress.text = "0%"
            DownApkWorkManger.progress.value = "0"
            tvPointDownText.text = content
            tvPointNewVersion.text = versionName

            // Large screen with low density: resize icons, margins and text
            if ((AppManager.application!!.resources.configuration.screenLayout and  Configuration.SCREENLAYOUT_SIZE_MASK) >=  Configuration.SCREENLAYOUT_SIZE_LARGE && Resources.getSystem().displayMetrics.density < 2.0 ){
                // Uses the same screen test as getScreenWidth2, so the narrower dialog and the
                // smaller content always come together.
                cvAppIcon.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp98)
                cvAppIcon.layoutParams.width = resources.getDimensionPixelOffset(R.dimen.dp98)

                (cvAppIcon.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.marginStart = resources.getDimensionPixelOffset(R.dimen.dp14)
                    it.topMargin = resources.getDimensionPixelOffset(R.dimen.dp20)
                }

                (tvPoint.layoutParams as ConstraintLayout.LayoutParams).let{
                    it.topMargin = resources.getDimensionPixelOffset(R.dimen.dp16)
                    it.marginStart = resources.getDimensionPixelOffset(R.dimen.dp14)
                }
                tvPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.sp16).toFloat())

                (tvPointNewVersion.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp12)
                    it.marginStart = resources.getDimensionPixelOffset(R.dimen.dp14)
                }
                tvPointNewVersion.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.sp13).toFloat())

                viewLine.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp4)
                (viewLine.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.marginEnd = resources.getDimensionPixelOffset(R.dimen.dp24)
                    it.marginStart = resources.getDimensionPixelOffset(R.dimen.dp24)
                    it.topMargin = resources.getDimensionPixelOffset(R.dimen.dp14)
                }

                (viewScroll.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.marginStart = resources.getDimensionPixelOffset(R.dimen.dp16)
                    it.marginEnd = resources.getDimensionPixelOffset(R.dimen.dp16)
                    it.topMargin = resources.getDimensionPixelOffset(R.dimen.dp16)
                }
                tvPointDownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.sp15).toFloat())

                (flClProgress.layoutParams as ConstraintLayout.LayoutParams).let{
                    it.marginEnd =  resources.getDimensionPixelOffset(R.dimen.dp16)
                    it.marginStart =  resources.getDimensionPixelOffset(R.dimen.dp16)
                    it.topMargin =  resources.getDimensionPixelOffset(R.dimen.dp68)
                }
                btnProgress.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.sp12).toFloat())

                (ivSwitchBackground.layoutParams as LinearLayout.LayoutParams).let {
                    it.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp34)
                    it.topMargin = resources.getDimensionPixelOffset(R.dimen.dp18)
                }
                ivSwitchBackground.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.sp14).toFloat())

                tvSwitchBackground.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp34)
                (tvSwitchBackground.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp36)
                    it.topMargin = resources.getDimensionPixelOffset(R.dimen.dp34)
                }
                tvSwitchBackground.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.sp14).toFloat())


                ((viewResume.layoutParams)as LinearLayout.LayoutParams).let{
                    it.height=  resources.getDimensionPixelOffset(R.dimen.dp34)
                    it.width=  resources.getDimensionPixelOffset(R.dimen.dp34)
                    it. topMargin= resources.getDimensionPixelOffset(R.dimen. dp34)
                }

            }

        }

        // Outside touches cannot dismiss the dialog, and the back key is handed to
        // BackKeyListener, so closing goes through this fragment's own handling.
        dialog?.setCanceledOnTouchOutside(false)
        if (isForceUpdate()) binding.viewResume.visibility = View.GONE
        // The observer is tied to this fragment's lifecycle, so progress updates stop reaching it
        // once the fragment is destroyed.
        DownApkWorkManger.progress.observe(this, UpdateProgressObserver(this))
        dialog?.setOnKeyListener(BackKeyListener(this))

    }

    fun isForceUpdate(): Boolean {
        return forceFlag
    }

    /**
     * Becomes true only when a non-forced update starts downloading. After that the close button
     * leaves the download running instead of cancelling it.
     */
    var isManualClose = false
    fun startDownload(){
        // Replaces the switch-background view with the progress area before the download begins.
        binding.tvSwitchBackground.visibility = View.GONE
        binding.flClProgress.visibility= View.VISIBLE

        if (!isForceUpdate()){
            isManualClose = true
        }
        // With a null apkPath only the visibility change above takes effect, and nothing is
        // downloaded.
        viewModel.apkPath?.let {
            // The manager needs a context before it starts a download or an install.
            DownApkWorkManger.context =  requireContext()
            // Install a finished earlier download instead of downloading again
            if (Aria.download(DownApkWorkManger).taskList != null) {
                // Only the first recorded task is checked, so a single task per downloader is
                // assumed.
                Aria.download(DownApkWorkManger).taskList.first().run {
                                    // A recorded task with no file path, a non-positive size, an unfinished
                                    // state or another url counts as not finished, so the download is started again.
                                    if (filePath == null || fileSize <= 0 || !isComplete || url != it){
                    // The returned id is kept so the close button can cancel this task later.
                    DownApkWorkManger.downloadId = DownApkWorkManger.startDownload(DownApkWorkManger, it)}
                    else {
                    // Setting progress to 100 makes the observer show completion before the
                    // install starts.
                    DownApkWorkManger.progress.value = "100"
                    DownApkWorkManger.checkPermissionAndInstall(filePath)}
               }
            }else DownApkWorkManger.downloadId = DownApkWorkManger.startDownload(DownApkWorkManger, it)
        }
    }

    override fun onClick(v: View?) {
        // The base class handles the click first. The handling below is throttled to avoid
        // repeated taps.
        super.onClick(v)
        if (v != null) {
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.btn_update_now -> {
                        // startDownload is passed as a callback rather than called, so it runs
                        // only if and when the listener invokes it.
                        updateClickListener?.invoke {
                            startDownload()
                        }
                    }
                    R.id.iv_update_close -> {
                        if (!isManualClose){
                                                // The ids 0 and -1 count as no download. Otherwise
                                                // the task is cancelled with its file and its record
                                                // is removed, so the next startDownload does not
                                                // find it as a finished task. Then every task is
                                                // stopped.
                                                if (DownApkWorkManger.downloadId != 0L && DownApkWorkManger.downloadId != -1L){
						    Aria.download(DownApkWorkManger).load(DownApkWorkManger.downloadId).cancel (true)
						    Aria.download(DownApkWorkManger).load(DownApkWorkManger.downloadId).removeRecord()
                            Aria.download(DownApkWorkManger).stopAllTask()}
                        }
                         dismiss()
                    }
                    R.id.tv_switch_background -> {
                        // This only dismisses the dialog: any running download continues, and
                        // progress keeps going to DownApkWorkManger.
                        dismiss()
                    }
                }
            }
        }
    }

}
