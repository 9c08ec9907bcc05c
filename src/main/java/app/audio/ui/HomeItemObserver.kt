/*
 * Fills the home screen's album header from each HomeItemBean it observes: description, title,
 * cover image, category, composer and artist lines, and a source icon. Category and composer names
 * are shown in Chinese when the activity language is "cn".
 */
package app.audio.ui

import android.view.View
import androidx.lifecycle.Observer
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import com.milara.hires.hires.R
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.home.HomeItemBean

class HomeItemObserver(private val activity: HomeActivity) : Observer<HomeItemBean> {
    override fun onChanged(bean: HomeItemBean) {
        val blurb = bean.blurb
        activity.bindingView.g.run {
            // With no blurb, w gets the no-doc string and its container g is hidden. This means
            // the click toggle is attached only when there is text.
            if (blurb.isNullOrEmpty()) {
                activity.bindingView.w.setText(activity.getString(R.string.text_more_album_nodoc))
                visibility = View.GONE
            } else {
                activity.bindingView.w.text = blurb
                setOnClickListener(HomeViewClickListener(activity))
                visibility = View.VISIBLE
            }
        }
        activity.bindingView.y.text = bean.displayName
        val imgUrl = bean.displayImg
        // A null or empty URL loads the default drawable directly, and the same drawable is shown
        // if loading fails.
        GlideImageLoader().load(activity.bindingView.j, if (imgUrl.isNullOrEmpty()) R.drawable.ic_audiolist_default else imgUrl, ImageConfig.Builder().apply {
            errorResource(R.drawable.ic_audiolist_default)
            scaleType(ImageConfig.ScaleType.NORMAL)
        }.build())

        // 分类
        var types: String = ""
        if (!bean.categorysDto.isNullOrEmpty()) {
            for (type in bean.categorysDto!!) {
                val name = type.getCategoryShowName("cn" == activity.language)
                // Each name is followed by two spaces, so A and B give "A  B  "; trim() below
                // drops the trailing pair.
                types = "$types$name  "
            }
        }
        activity.bindingView.F.text = types.trim()

        // 作曲
        var composerStr: String = ""
        if (!bean.composers.isNullOrEmpty()) {
            for (composer in bean.composers!!) {
                composerStr = composerStr + composer.getArtistShowName("cn" == activity.language) + "  "
            }
        }
        activity.bindingView.v.text = composerStr.trim()
        var conductor = ""
        // Artists are joined by their string form, not by a localized name like categories and
        // composers.
        if (!bean.artists.isNullOrEmpty()) {
            for (per in bean.artists!!) {
                conductor = "$conductor$per  "
            }
        }
        activity.bindingView.t.text = conductor.trim()

        // 仅当 sourceType 为 "1" 时显示图标
        activity.bindingView.c.visibility = when (bean.sourceType) {
            "1" -> View.VISIBLE
            else -> View.GONE
        }
    }
}
