/*
 * Resizes the views of several dialog and list-item bindings, one function per binding type, by
 * turning R.dimen resource ids into pixel values through the caller's getSize lambda. Each
 * function writes heights, widths, margins and padding straight into the views' existing layout
 * params and sets text sizes as raw pixels, so getSize must return pixels. The functions share no
 * state and can be called in any order. Nothing here calls requestLayout or setLayoutParams, so
 * the new values are picked up at the views' next layout pass. The casts assume each view's parent
 * is a ConstraintLayout, except where LinearLayout params are used.
 */
package com.milara.hires.hires.dialog

import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.milara.hires.common.databinding.SelectAudiolistDialogBinding
import com.milara.hires.common.databinding.SelectAudiolistItemBinding
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayMenuDialogBeforeitemBinding
import com.milara.hires.hires.databinding.AudioplayMenuDialogBeforelistBinding
import com.milara.hires.hires.databinding.AudioplayMenuDialogItemBinding
import com.milara.hires.hires.databinding.AudioplayMenuDialogListBinding
import com.milara.hires.hires.databinding.UserPrivacyDialogBinding
import com.milara.hires.hires.databinding.VersionUpdateDialogBinding

/**
 * A stateless object: every function takes a binding plus getSize and returns nothing, so its
 * result shows only in the changed views.
 */
object DialogPadLayUtil {

    /**
     * 选择音乐列表
     */
    fun changeSelectAudioListLayout(
        bindingView: SelectAudiolistDialogBinding,
        getSize: (Int) -> Int
    ) {
        //title
        val dTitle = bindingView.tvTitle
        // The cast throws ClassCastException unless tvTitle's params are ConstraintLayout params.
        // cl is reused below for other views' params.
        var cl = dTitle.layoutParams as ConstraintLayout.LayoutParams
        cl.topMargin = getSize(R.dimen.dp20)
        // The unit is COMPLEX_UNIT_PX because getSize already gives pixels. The one-argument
        // setTextSize would read the number as sp, so a value of 32 from sp16 would become 32 sp
        // instead of 32 px.
        dTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
        //rv
        val rvParam = bindingView.refresh.layoutParams as ConstraintLayout.LayoutParams
        // Only the list's top margin changes; its width and height are left as they were.
        rvParam.topMargin = getSize(R.dimen.dp10)

        //btn
        val dBtn = bindingView.btnSelect
        // The height is written through the plain params first. The cast on the next line returns
        // the same params object, so both edits land on one instance.
        dBtn.layoutParams.height = getSize(R.dimen.dp48)
        cl = dBtn.layoutParams as ConstraintLayout.LayoutParams
        cl.topMargin = getSize(R.dimen.dp10)
        dBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
        // Only this function swaps a background drawable; the others change sizes, margins and
        // padding only.
        dBtn.setBackgroundResource(R.drawable.bg_r24_cddaea)


        //error
        cl = bindingView.emptyErrLayout.layoutParams as ConstraintLayout.LayoutParams
        cl.topMargin = getSize(R.dimen.dp20)
        // changePadSize is called on emptyErrLayout after its top margin is set.
        bindingView.emptyErrLayout.changePadSize()

    }

    /**
     * Sizes one row of the audio list picker: the row height, the square cover, the name and size
     * labels, and the square select icon with equal padding on all four sides.
     */
    fun changeSelectAudioListItemLayout(
        bindingView: SelectAudiolistItemBinding,
        getSize: (Int) -> Int
    ) {

        // clView gets a height only, with no cast, so nothing here requires a particular parent
        // type for it.
        bindingView.clView.layoutParams.height = getSize(R.dimen.dp95)

        var dCover = bindingView.ivCover
        dCover.layoutParams.height = getSize(R.dimen.dp79)
        dCover.layoutParams.width = getSize(R.dimen.dp79)
        var cl = dCover.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp20)

        var name = bindingView.tvName
        cl = name.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp16)
        cl.topMargin = getSize(R.dimen.dp8)
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())


        var pp = bindingView.tvSize
        cl = pp.layoutParams as ConstraintLayout.LayoutParams
        cl.bottomMargin = getSize(R.dimen.dp7)
        pp.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp12).toFloat())

        var dCheck = bindingView.ivSelect
        dCheck.layoutParams.height = getSize(R.dimen.dp36)
        dCheck.layoutParams.width = getSize(R.dimen.dp36)
        cl = dCheck.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp14)
        cl.marginEnd = getSize(R.dimen.dp14)
        // One padding value on all sides shrinks the area the icon draws in: on each axis it is
        // getSize(dp36) minus twice getSize(dp6).
        val padding = getSize(R.dimen.dp6)
        dCheck.setPadding(
            padding,
            padding,
            padding,
            padding
        )

    }

    /**
     * The icon, title, new-version label and lineTop steps use the same values as the first part
     * of changeVersionUpdataLayout. Keep them in step if both dialogs must look alike.
     */
    fun changeAgreementLayout(
        bindingView: UserPrivacyDialogBinding,
        getSize: (Int) -> Int
    ) {
        //图标
        bindingView.imageUpdateIcon.layoutParams.height = getSize(R.dimen.dp98)
        bindingView.imageUpdateIcon.layoutParams.width = getSize(R.dimen.dp98)
        var cl = bindingView.imageUpdateIcon.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp14)
        cl.topMargin = getSize(R.dimen.dp20)

        //标题
        var txt = bindingView.tvTitle
        cl = txt.layoutParams as ConstraintLayout.LayoutParams
        cl.topMargin = getSize(R.dimen.dp16)
        cl.marginStart = getSize(R.dimen.dp14)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
        //new
        txt = bindingView.tvNewVersion
        cl = txt.layoutParams as ConstraintLayout.LayoutParams
        // tvNewVersion takes a bottom margin, not a top one, unlike the title above it.
        cl.bottomMargin = getSize(R.dimen.dp12)
        cl.marginStart = getSize(R.dimen.dp14)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        //一条
        var view = bindingView.lineTop
        // lineTop gets a dp4 height and dp24 side margins, a wider inset than the dp14 start
        // margin on the text above.
        view.layoutParams.height = getSize(R.dimen.dp4)
        cl = view.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp24)
        cl.marginEnd = getSize(R.dimen.dp24)
        cl.topMargin = getSize(R.dimen.dp14)

        //content
        txt = bindingView.tvContentText
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
        cl = txt.layoutParams as ConstraintLayout.LayoutParams
        cl.topMargin = getSize(R.dimen.dp16)
        cl.marginStart = getSize(R.dimen.dp16)
        cl.marginEnd = getSize(R.dimen.dp16)

        //btm
        bindingView.llBottom.layoutParams.height = getSize(R.dimen.dp48)
        bindingView.tvSignOut.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        bindingView.tvAgree.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
    }

    /**
     *    app版本更新改变布局
     */
    fun changeVersionUpdataLayout(bindingView: VersionUpdateDialogBinding, getSize: (Int) -> Int) {
        //图标
        bindingView.imageUpdateIcon.layoutParams.height = getSize(R.dimen.dp98)
        bindingView.imageUpdateIcon.layoutParams.width = getSize(R.dimen.dp98)
        var cl = bindingView.imageUpdateIcon.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp14)
        cl.topMargin = getSize(R.dimen.dp20)

        //标题
        var txt = bindingView.tvTitle
        cl = txt.layoutParams as ConstraintLayout.LayoutParams
        cl.topMargin = getSize(R.dimen.dp16)
        cl.marginStart = getSize(R.dimen.dp14)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
        //new
        txt = bindingView.tvNewVersion
        cl = txt.layoutParams as ConstraintLayout.LayoutParams
        cl.bottomMargin = getSize(R.dimen.dp12)
        cl.marginStart = getSize(R.dimen.dp14)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        //一条
        var view = bindingView.lineTop
        view.layoutParams.height = getSize(R.dimen.dp4)
        cl = view.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp24)
        cl.marginEnd = getSize(R.dimen.dp24)
        cl.topMargin = getSize(R.dimen.dp14)

        //content

        cl = bindingView.scrollView.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp16)
        cl.marginEnd = getSize(R.dimen.dp16)
        cl.topMargin = getSize(R.dimen.dp16)


        txt = bindingView.tvUpdateText
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())


        //下载进度
        cl = bindingView.lyNowUpdateTwo.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp16)
        cl.marginEnd = getSize(R.dimen.dp16)
        // The download progress block gets a dp68 top margin, the largest margin set anywhere in
        // this object.
        cl.topMargin = getSize(R.dimen.dp68)


        txt = bindingView.tvProCurrentProgress
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp12).toFloat())


        //console
        txt = bindingView.tvSwitchBackground

        // The cast to LinearLayout.LayoutParams means tvSwitchBackground must have LinearLayout
        // params; a ConstraintLayout cast here would throw.
        var ly = txt.layoutParams as LinearLayout.LayoutParams
        ly.bottomMargin = getSize(R.dimen.dp34)
        ly.topMargin = getSize(R.dimen.dp18)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())

        //bottom
        var btn = bindingView.btnUpdateNow
        btn.layoutParams.height = getSize(R.dimen.dp34)
        cl = btn.layoutParams as ConstraintLayout.LayoutParams
        cl.bottomMargin = getSize(R.dimen.dp36)
        cl.topMargin = getSize(R.dimen.dp34)
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())

        var img = bindingView.ivUpdateClose
        img.layoutParams.height = getSize(R.dimen.dp34)
        img.layoutParams.width = getSize(R.dimen.dp34)
        // ivUpdateClose must also have LinearLayout params. ly is reused from tvSwitchBackground
        // and now points at this view's params.
        ly = img.layoutParams as LinearLayout.LayoutParams
        ly.topMargin = getSize(R.dimen.dp34)

    }


    /**
     * Sizes the play list dialog's header, delete button and list. changePlayBeforeListLayout
     * repeats the same steps and values on a different binding type.
     */
    fun changePlayListLayout(bindingView: AudioplayMenuDialogListBinding, getSize: (Int) -> Int) {
        var dTitle: TextView = bindingView.tvTitle
        dTitle.layoutParams.height = getSize(R.dimen.dp34)
        var cl = dTitle.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp20)
        cl.topMargin = getSize(R.dimen.dp24)
        dTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())

        //btn
        val dBtn = bindingView.ivDel
        // ivDel is made square, dp36 by dp36, and given only an end margin.
        dBtn.layoutParams.height = getSize(R.dimen.dp36)
        dBtn.layoutParams.width = getSize(R.dimen.dp36)
        cl = dBtn.layoutParams as ConstraintLayout.LayoutParams
        cl.marginEnd = getSize(R.dimen.dp14)

        //rv
        val rvParam = bindingView.refresh.layoutParams as ConstraintLayout.LayoutParams
        rvParam.topMargin = getSize(R.dimen.dp16)

        //error
        bindingView.emptyErrLayout.changePadSize()
    }

    /**
     * Sizes one play list row. changePlayBeforeListItemLayout has identical steps for its own
     * binding.
     */
    fun changePlayListItemLayout(bindingView: AudioplayMenuDialogItemBinding, getSize: (Int) -> Int) {

        var dCheck = bindingView.tvNum
        var cl = dCheck.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp20)
        dCheck.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())

        var name = bindingView.tvName
        cl = name.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp14)
        cl.marginEnd = getSize(R.dimen.dp14)
        // The dp20 top and bottom margins on tvName set the row's vertical spacing. The row itself
        // gets no height here, unlike clView in changeSelectAudioListItemLayout.
        cl.topMargin = getSize(R.dimen.dp20)
        cl.bottomMargin = getSize(R.dimen.dp20)
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())

        // ivDel is sized square and given an end margin only, matching the delete button in the
        // list header.
        var dCover = bindingView.ivDel
        dCover.layoutParams.height = getSize(R.dimen.dp36)
        dCover.layoutParams.width = getSize(R.dimen.dp36)


        cl = dCover.layoutParams as ConstraintLayout.LayoutParams
        cl.marginEnd = getSize(R.dimen.dp14)
    }

    /**
     * Applies the same steps and values as changePlayListLayout to
     * AudioplayMenuDialogBeforelistBinding.
     */
    fun changePlayBeforeListLayout(
        bindingView: AudioplayMenuDialogBeforelistBinding,
        getSize: (Int) -> Int
    ) {
        var dTitle: TextView = bindingView.tvTitle
        dTitle.layoutParams.height = getSize(R.dimen.dp34)
        var cl = dTitle.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp20)
        cl.topMargin = getSize(R.dimen.dp24)
        dTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())

        //btn
        val dBtn = bindingView.ivDel
        dBtn.layoutParams.height = getSize(R.dimen.dp36)
        dBtn.layoutParams.width = getSize(R.dimen.dp36)
        cl = dBtn.layoutParams as ConstraintLayout.LayoutParams
        cl.marginEnd = getSize(R.dimen.dp14)

        //rv
        val rvParam = bindingView.refresh.layoutParams as ConstraintLayout.LayoutParams
        rvParam.topMargin = getSize(R.dimen.dp16)

        //error
        bindingView.emptyErrLayout.changePadSize()

    }

    /**
     * Applies the same steps and values as changePlayListItemLayout to
     * AudioplayMenuDialogBeforeitemBinding.
     */
    fun changePlayBeforeListItemLayout(
        bindingView: AudioplayMenuDialogBeforeitemBinding,
        getSize: (Int) -> Int
    ) {
        var dCheck = bindingView.tvNum
        var cl = dCheck.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp20)
        dCheck.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())

        var name = bindingView.tvName
        cl = name.layoutParams as ConstraintLayout.LayoutParams
        cl.marginStart = getSize(R.dimen.dp14)
        cl.marginEnd = getSize(R.dimen.dp14)
        cl.topMargin = getSize(R.dimen.dp20)
        cl.bottomMargin = getSize(R.dimen.dp20)
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())

        var dCover = bindingView.ivDel
        dCover.layoutParams.height = getSize(R.dimen.dp36)
        dCover.layoutParams.width = getSize(R.dimen.dp36)


        cl = dCover.layoutParams as ConstraintLayout.LayoutParams
        cl.marginEnd = getSize(R.dimen.dp14)
    }


}
