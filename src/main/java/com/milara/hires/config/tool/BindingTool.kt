/*
 * Data-binding adapters that let layout XML attributes drive image loading, view height,
 * hint-style text, button selection and visibility. Each adapter treats a null attribute value as
 * "leave unchanged" or falls back to a default; none of them share state.
 */
package com.milara.hires.config.tool

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.milara.hires.config.tool.image.ImageLoadConfig
import com.milara.hires.config.tool.image.load

@BindingAdapter(value = ["path", "loadType", "cropType", "priority", "placeholder", "corner"],requireAll = false)
fun setImgBinding(v: ImageView,path: String?,loadType: ImageLoadConfig.LoadType?,cropType: ImageLoadConfig.CropType?,priority: ImageLoadConfig.Priority?,placeholder: Drawable?,corner: Int?){
    // A null path becomes an empty string. The placeholder also serves as the error image.
    v.load(path?:"",ImageLoadConfig.Builder()
        .apply {
            // Load type and corner fill in for each other. With corner=8 and no loadType, the load
            // type is CORNER with radius 8. With both null, it is NORMAL with radius 0. An
            // explicit CORNER with no corner gets radius 3.
            setLoadType(loadType?:if(corner!=null && corner>0) ImageLoadConfig.LoadType.CORNER else ImageLoadConfig.LoadType.NORMAL)
            setCropType(cropType?:ImageLoadConfig.CropType.CENTER_CROP)
            setPriority(priority?:ImageLoadConfig.Priority.NORMAL)
            placeholder(placeholder)
            errorImage(placeholder)
            setCorner(corner ?:if(loadType == ImageLoadConfig.LoadType.CORNER )3 else 0)
        }
        .build()
    )
}

@BindingAdapter("imgRes")
fun setImgResValue(v:ImageView,imgRes:Int?){
    imgRes?.let { v.setImageResource(it) }
}

@BindingAdapter("addStatusBarHeight")
fun addStatusBarHeight(v:View,add:Boolean?){
    if(add != null && add){
        // Looks up the framework's status bar height dimen by name. This needs layoutParams to be
        // non-null, so the view must already be attached with params.
        v.layoutParams.height = v.resources.getDimensionPixelSize(v.resources.getIdentifier("status_bar_height", "dimen", "android"))
    }
}


@BindingAdapter(value = ["tvHasContent", "tvContent", "tvContentDefault"],requireAll = false)
fun setTvHintContent(view:TextView, tvHasContent:Boolean?, tvContent:String?, tvContentDefault:String?){
    // A null tvHasContent leaves the view untouched. false shows tvContent in the first colour;
    // true shows tvContentDefault in the lighter second colour.
    tvHasContent?.let {
        if(!tvHasContent){
            view.setTextColor(Color.parseColor("#333333"))
            tvContent?.let {
                view.text = tvContent
            }
        }else{
            tvContentDefault?.let {
                view.text = tvContentDefault
            }
            view.setTextColor(Color.parseColor("#CBCBCB"))
        }
    }
}

@BindingAdapter("viewBgSelect")
fun setViewBgSelect(view: Button, viewBgSelect:Boolean?){
    viewBgSelect?.let { view.isSelected = viewBgSelect }
}

/**
 * 当输入的值规定可见性时执行
 */
@BindingAdapter("requisiteForVisible")
fun setVisibleByRequisiteValue(v: View, requisiteVisible: Any?){
    // null, "" and an empty list all give GONE. A Boolean is used as is. Any other type, such as
    // the number 0, gives VISIBLE.
    val visible = requisiteVisible?.let {
        when(it){
            is String -> it.isNotEmpty()
            is List<*> -> it.isNotEmpty()
            is Boolean -> it
            else -> true
        }
    }?:false
    v.visibility = if(visible){ View.VISIBLE }else{ View.GONE }
}
