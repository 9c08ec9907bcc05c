/*
 * Fills in each row of the audio play screen's content list, choosing the work by the concrete
 * data-binding class of the holder: header, description, nested track list, track row, footer
 * details, section title or empty placeholder. Each branch first tests whether the device has a
 * large or bigger screen layout with system density under 2. If so, it overrides that row's
 * margins, view sizes and text sizes with pixel values from the activity's dimension lookup, and
 * only then writes the row's content. All state is read from or written into the owning
 * AudioPlayActivity: its language, album id and type, its shared tag adapter, and its view model's
 * play bean and playlist.
 */
package com.milara.hires.hires.view

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.hires.R
import com.milara.hires.hires.base.MultiTypeAdapter
import com.milara.hires.hires.databinding.AudioplayContentDocItemBinding
import com.milara.hires.hires.databinding.AudioplayContentEmptyItemBinding
import com.milara.hires.hires.databinding.AudioplayContentFooterItemBinding
import com.milara.hires.hires.databinding.AudioplayContentHeaderItemBinding
import com.milara.hires.hires.databinding.AudioplayContentNormalChildItemBinding
import com.milara.hires.hires.databinding.AudioplayContentNormalItemBinding
import com.milara.hires.hires.databinding.AudioplayContentTitleItemBinding
import app.audio.ui.BindingClickListener
import app.audio.ui.DocMoreClickListener
import app.audio.ui.PlayModeClickListener
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.playback.currentAudio
import app.ui.listener.HolderClickListener

/**
 * Holds no state of its own beyond the activity reference. The HolderClickListener callback is
 * used as the per-row fill routine, so every lookup goes through activity.
 */
class AudioPlayItemBinder(val activity: AudioPlayActivity): HolderClickListener {


    /**
     * A null holder returns at once, and groupPosition and childPosition are never read, so the
     * outcome depends only on the binding's class. A binding of any class not listed below falls
     * through the when and is left untouched.
     */
    override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, groupPosition: Int, childPosition: Int) {
        val binding = (holder?: return).binding
        // Each is-branch smart-casts binding, so the generated view fields of that layout can be
        // used directly inside it.
        when(binding){
            is AudioplayContentHeaderItemBinding -> {
                // large screens with low density get their sizes recomputed
                when {
                    (activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                        && Resources.getSystem().displayMetrics.density < 2f -> {
                        // The large-screen test masks screenLayout with SCREENLAYOUT_SIZE_MASK, so
                        // both LARGE and XLARGE pass. The density comes from
                        // Resources.getSystem(): 1.5 passes and 2.0 does not. The test depends
                        // only on device configuration, so within one configuration every row of a
                        // given type gets the same treatment.
                        run {
                            // The inner run blocks only scope a local pix, so each group of
                            // overrides can be read or moved on its own.
                            run {
                                // pix is a bound reference to activity.getDimenPixelSize, and its
                                // result is converted with toInt for layout values and toFloat for
                                // text sizes.
                                val pix = activity::getDimenPixelSize
                                // These lines change the existing layoutParams object in place
                                // instead of assigning a new one.
                                binding.coverImage.layoutParams.width = pix(R.dimen.dp48).toInt()
                                binding.coverImage.layoutParams.height = pix(R.dimen.dp48).toInt()
                                // The same dp10 pixel value is used as padding on all four sides
                                // of the cover image.
                                binding.coverImage.setPadding(pix(R.dimen.dp10).toInt(), pix(R.dimen.dp10).toInt(), pix(R.dimen.dp10).toInt(), pix(R.dimen.dp10).toInt())
                                (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams).marginEnd = pix(R.dimen.dp16).toInt()
                            }
                            run {
                                val pix = activity::getDimenPixelSize
                                (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).also {
                                    it.topMargin = pix(R.dimen.dp16).toInt()
                                    it.marginStart = pix(R.dimen.dp18).toInt()
                                    it.marginEnd = pix(R.dimen.dp16).toInt()
                                    it.bottomMargin = pix(R.dimen.dp10).toInt()
                                }
                                // COMPLEX_UNIT_PX is needed because the value is already in
                                // pixels; the plain setTextSize overload treats its argument as sp
                                // and would scale it a second time.
                                binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp18).toFloat())
                                (binding.tagLayout.layoutParams as ConstraintLayout.LayoutParams).also {
                                    it.topMargin = pix(R.dimen.dp10).toInt()
                                    it.marginStart = pix(R.dimen.dp16).toInt()
                                    it.marginEnd = pix(R.dimen.dp10).toInt()
                                    it.bottomMargin = pix(R.dimen.dp16).toInt()
                                }
                            }
                        }
                    }
                }
                // The boolean passed to getPlateShowName is true only when activity.language
                // equals "cn". The !! means this branch requires content to be set on the header
                // binding.
                binding.titleText.text = binding.content!!.audioPlayBean.getPlateShowName(activity.language == "cn")

                // A fresh list on every call means category names from an earlier fill are never
                // carried into this one.
                val sourceList = mutableListOf<String>()
                // The run block ends with an assignment, so it yields Unit, which is non-null. The
                // elvis branch that hides tagLayout therefore runs only when content,
                // audioPlayBean or categorysDto is null, or categorysDto is empty.
                binding.content?.audioPlayBean?.categorysDto?.takeIf{ it.isNotEmpty() }?.run {
                    // onEach keeps the order of categorysDto, so tags appear in the order the data
                    // lists them.
                    onEach { sourceList.add(it.getCategoryShowName(activity.language == "cn"))}
                    // Every header bind shares the one adapter from sourceList. The adapter is
                    // attached first, then its items are replaced.
                    binding.tagLayout.adapter = activity.sourceList
                    activity.sourceList.setDatas(sourceList)
                    binding.tagLayout.visibility = View.VISIBLE
                }?: run {
                    binding.tagLayout.visibility = View.GONE
                }

                // For album type 4 the cover button is hidden and its listener is cleared.
                // Clearing it keeps a recycled header from keeping a listener set by an earlier
                // fill.
                if (activity.albumType == 4) {
                    binding.coverImage.setOnClickListener(null)
                    binding.coverImage.visibility = View.GONE
                } else {
                    // The icon follows the view model's current play bean: isEns equal to "1"
                    // gives ic_audio_del. Anything else gives ic_audio_add, including a null
                    // playBean value, because the safe call then compares null with "1".
                    binding.coverImage.setImageResource(
                        if (activity.viewModel.playBean.value?.isEns == "1") {
                            R.drawable.ic_audio_del
                        } else {
                            R.drawable.ic_audio_add
                        }
                    )
                    // A new PlayModeClickListener is attached on every fill, replacing any earlier
                    // one.
                    binding.coverImage.setOnClickListener(
                        PlayModeClickListener(
                            activity
                        )
                    )
                    binding.coverImage.visibility = View.VISIBLE
                }
            }

            is AudioplayContentDocItemBinding -> {
                // Same device test as the header; only the description text and its expand image
                // are resized here.
                when {
                    (activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                        && Resources.getSystem().displayMetrics.density < 2f -> {
                        run {
                            val pix = activity::getDimenPixelSize
                            (binding.contentText.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.marginStart = pix(R.dimen.dp20).toInt()
                                it.marginEnd = pix(R.dimen.dp20).toInt()
                                it.bottomMargin = pix(R.dimen.dp10).toInt()
                            }
                            binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp15).toFloat())
                            binding.contentImage.layoutParams.width = pix(R.dimen.dp44).toInt()
                            binding.contentImage.layoutParams.height = pix(R.dimen.dp44).toInt()
                            binding.contentImage.setPadding(pix(R.dimen.dp10).toInt(), pix(R.dimen.dp10).toInt(), pix(R.dimen.dp10).toInt(), pix(R.dimen.dp10).toInt())
                            (binding.contentImage.layoutParams as ConstraintLayout.LayoutParams).marginEnd = pix(R.dimen.dp14).toInt()
                        }
                    }
                }

                // also returns its non-null receiver, so the elvis branch below covers only a
                // missing content, bean or blurb. An empty blurb is handled inside. For example,
                // blurb "" shows text_more_album_nodoc and hides the image, while blurb "abc"
                // shows "abc" and shows the image.
                binding.content?.audioPlayBean?.blurb?.also {
                    if (it.isNullOrEmpty()) {
                        binding.contentText.text = activity.getString(R.string.text_more_album_nodoc)
                        binding.contentImage.visibility = View.GONE
                    } else {
                        binding.contentText.text = it
                        // DocMoreClickListener receives the description TextView itself, so the
                        // image's click acts on that view.
                        binding.contentImage.setOnClickListener(DocMoreClickListener(binding.contentText))
                        binding.contentImage.visibility = View.VISIBLE
                    }
                }?: run {
                    // Repeats the empty-blurb result so a null chain and an empty string look the
                    // same to the user.
                    binding.contentText.text = activity.getString(R.string.text_more_album_nodoc)
                    binding.contentImage.visibility = View.GONE
                }
            }

            is AudioplayContentNormalItemBinding -> {
                // The inner list has nested scrolling turned off and is told its size does not
                // depend on adapter content changes. This row builds a new layout manager, item
                // list and adapter on every fill.
                binding.recyclerView.isNestedScrollingEnabled = false
                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.layoutManager = LinearLayoutManager(activity.mContext)
                // items is handed to the adapter before anything is added to it, so the adapter
                // and the loop below share this one list.
                val items = ObservableArrayList<Any>()
                binding.recyclerView.adapter = MultiTypeAdapter(activity.mContext, items, PlayListViewTypeSelector()).apply {
                    // Registers the two inner layouts under view-type keys 5 and 2.
                    // PlayListViewTypeSelector, passed to the constructor, is what assigns each
                    // item to a key.
                    addItemType(5, R.layout.audioplay_content_normal_child_title_item)
                    addItemType(2, R.layout.audioplay_content_normal_child_item)
                }.also{
                    // Inner rows get their clicks from PlayListItemClickListener and their content
                    // from PlayListItemBinder, not from this class.
                    it.listener = PlayListItemClickListener(activity)
                }.also{
                    it.bindCallback = PlayListItemBinder(activity)
                }

                // Flattens detailsDto into one list: each non-null title bean followed by its
                // tracks. sortNum is not reset per title, so titles with 3 and 2 tracks give T1,
                // 1, 2, 3, T2, 4, 5. Null titles are skipped, and a title with a null
                // compositionList adds only the title row.
                binding.content?.audioPlayBean?.detailsDto?.also {
                    var sortNum = 0
                    for(titleBean in it){
                        if(titleBean == null) continue
                        items.add(titleBean)
                        titleBean.compositionList?.forEach { item ->
                            item.cover200 = if(binding.content!!.audioPlayBean.sourceType == "1") binding.content!!.audioPlayBean.cover200 else binding.content!!.audioPlayBean.imgUrl200
                            item.cover500 = if(binding.content!!.audioPlayBean.sourceType == "1") binding.content!!.audioPlayBean.cover500 else binding.content!!.audioPlayBean.imgUrl500
                            item.albumId = activity.albumId.toString()
                            // Each track takes its timing from the title bean it is listed under.
                            item.timing = titleBean.timing
                            item.albumType = activity.albumType
                            // Pre-increment makes the first track 1, not 0.
                            item.sortNum = ++sortNum
                            items.add(item)
                            // Tracks reach viewModel.playlist in the same order they are added to
                            // the nested list, once: the row is bound again on every redraw.
                            if (!activity.viewModel.playList.contains(item)) activity.viewModel.playList.add(item)
                        }
                    }
                }

            }

            is AudioplayContentNormalChildItemBinding -> {
                when {
                    (activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                        && Resources.getSystem().displayMetrics.density < 2f -> {
                        // The large-screen changes for track rows are delegated to
                        // AudioPlayPadLayUtil, which receives the same pixel lookup used
                        // elsewhere.
                        AudioPlayPadLayUtil.changeContentChildLayout(binding, activity::getDimenPixelSize)
                    }
                }

                // Copying currentAudio into a local lets the null check narrow bean for the reads
                // that follow, and keeps all three reads on one value.
                val bean = currentAudio
                when {
                    (bean != null && activity.isSameAlbum(bean.albumId, bean.albumType) && bean.id == binding.item!!.trackId) -> {
                        binding.tvNum.setTextColor(ContextCompat.getColor(activity.mContext, R.color.color_003BD2) )
                        binding.tvName.setTextColor(ContextCompat.getColor(activity.mContext, R.color.color_003BD2) )
                    }
                    else -> {
                        // Both colors are set on both paths, so a reused row never keeps the
                        // highlight from a track it showed before.
                        binding.tvNum.setTextColor(ContextCompat.getColor(activity.mContext, R.color.text_333) )
                        binding.tvName.setTextColor(ContextCompat.getColor(activity.mContext, R.color.text_333) )
                    }
                }

                // Shows the row's stored sortNum, which the nested-list branch sets as a running
                // number across all title groups.
                binding.tvNum.text = binding.item!!.sortNum.toString()
                binding.tvName.text = binding.item!!.getTrackShowName(activity.language == "cn")

                // isEns equal to "1" gives the collected icon; any other value, null included,
                // gives the plain collect icon.
                binding.ivCollect.setImageResource(
                    if(binding.item!!.isEns == "1"){
                        R.drawable.ic_audio_collected
                    }else{
                        R.drawable.ic_audio_collect
                    }
                )
                // The listener receives this binding, so its handler can reach the same row's item
                // and views.
                binding.ivCollect.setOnClickListener(BindingClickListener(activity, binding))
            }

            is AudioplayContentFooterItemBinding -> {
                // Same device test; the footer resizes its background, label image and each
                // title/value text pair.
                when {
                    (activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                            && Resources.getSystem().displayMetrics.density < 2f -> {
                        run {
                            val pix = activity::getDimenPixelSize
                            (binding.backgroundImage.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.marginStart = pix(R.dimen.dp20).toInt()
                                it.marginEnd = pix(R.dimen.dp20).toInt()
                                it.topMargin = pix(R.dimen.dp16).toInt()
                                it.bottomMargin = pix(R.dimen.dp16).toInt()
                            }
                        }
                        run {
                            val pix = activity::getDimenPixelSize
                            (binding.labelTitle.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.marginStart = pix(R.dimen.dp18).toInt()
                                it.topMargin = pix(R.dimen.dp18).toInt()
                            }
                            binding.labelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp14).toFloat())
                            (binding.label.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.marginEnd = pix(R.dimen.dp16).toInt()
                                it.topMargin = pix(R.dimen.dp12).toInt()
                            }
                            binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp13).toFloat())

                            (binding.labelImage.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.topMargin = pix(R.dimen.dp30).toInt()
                                it.marginEnd = pix(R.dimen.dp18).toInt()
                            }
                            // The label image is sized after its margins are set, and both changes
                            // go to the same params object.
                            binding.labelImage.layoutParams.width = pix(R.dimen.dp70).toInt()
                            binding.labelImage.layoutParams.height = pix(R.dimen.dp70).toInt()
                        }
                        run {
                            val pix = activity::getDimenPixelSize
                            (binding.albumNumTitle.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.topMargin = pix(R.dimen.dp22).toInt()
                            }
                            binding.albumNumTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp14).toFloat())

                            (binding.albumNum.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.marginEnd = pix(R.dimen.dp16).toInt()
                                it.topMargin = pix(R.dimen.dp12).toInt()
                            }
                            binding.albumNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp13).toFloat())
                        }
                        run {
                            val pix = activity::getDimenPixelSize
                            (binding.typeTitle.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.topMargin = pix(R.dimen.dp22).toInt()
                            }
                            binding.typeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp14).toFloat())

                            (binding.type.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.marginEnd = pix(R.dimen.dp16).toInt()
                                it.topMargin = pix(R.dimen.dp12).toInt()
                            }
                            binding.type.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp13).toFloat())
                        }
                        run {
                            val pix = activity::getDimenPixelSize
                            (binding.composerTitle.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.topMargin = pix(R.dimen.dp22).toInt()
                            }
                            binding.composerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp14).toFloat())

                            (binding.composer.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.marginEnd = pix(R.dimen.dp16).toInt()
                                it.topMargin = pix(R.dimen.dp12).toInt()
                            }
                            binding.composer.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp13).toFloat())
                        }
                        run {
                            val pix = activity::getDimenPixelSize
                            (binding.artistTitle.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.topMargin = pix(R.dimen.dp22).toInt()
                            }
                            binding.artistTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp14).toFloat())

                            (binding.artist.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.marginEnd = pix(R.dimen.dp16).toInt()
                                it.topMargin = pix(R.dimen.dp12).toInt()
                                it.bottomMargin = pix(R.dimen.dp36).toInt()
                            }
                            binding.artist.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp13).toFloat())
                        }
                    }
                }

                // bean may be null here, so the label text becomes null and every list below stays
                // empty.
                val bean = binding.content?.audioPlayBean
                binding.label.text = bean?.displayName
                val displayImg = bean?.displayImg
                // A null or empty displayImg loads the ic_audiolist_default resource; otherwise
                // the string is passed to the loader.
                GlideImageLoader().loadImage(
                    binding.labelImage,
                    if (displayImg.isNullOrEmpty()) R.drawable.ic_audiolist_default else displayImg,
                    ImageConfig(ImageConfig.Builder().apply { scaleType(ImageConfig.ScaleType.NORMAL) })
                )
                // The album-number field gets a fixed literal on every fill; bean is not consulted
                // for it.
                binding.albumNum.text = "无"
                // Each name is appended followed by two spaces, and trim then removes the trailing
                // pair. For example, categories A and B build "A  B  ", which is shown as "A  B".
                // A null or empty list leaves "".
                var temp = ""
                bean?.categorysDto?.takeIf{ it.isNotEmpty() }?.run {
                    forEach{
                        temp = temp + it.getCategoryShowName(activity.language == "cn") + "  "
                    }
                }
                binding.type.text = temp.trim()
                // temp is reset before each list so names from the previous field do not carry
                // over.
                temp = ""
                // Composers and artists both use getArtistShowName with the same language flag.
                bean?.composers?.takeIf{ it.isNotEmpty() }?.run {
                    forEach{
                        temp = temp + it.getArtistShowName(activity.language == "cn") + "  "
                    }
                }
                binding.composer.text = temp.trim()
                temp = ""
                bean?.artists?.takeIf{ it.isNotEmpty() }?.run {
                    forEach{
                        temp = temp + it.getArtistShowName(activity.language == "cn") + "  "
                    }
                }
                binding.artist.text = temp.trim()
            }

            is AudioplayContentTitleItemBinding -> {
                // The title row sets no content here; this branch only applies the large-screen
                // margin and text size.
                when {
                    (activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                            && Resources.getSystem().displayMetrics.density < 2f -> {
                        run {
                            val pix = activity::getDimenPixelSize
                            (binding.tvName.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.marginStart = pix(R.dimen.dp20).toInt()
                                it.topMargin = pix(R.dimen.dp14).toInt()
                            }
                            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, pix(R.dimen.sp15).toFloat())
                        }
                    }
                }
            }

            is AudioplayContentEmptyItemBinding -> {
                // On large, lower-density screens the placeholder row's height is fixed to the
                // dp150 pixel value; on other devices it keeps its layout height.
                when {
                    (activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                            && Resources.getSystem().displayMetrics.density < 2f -> {
                        run {
                            val pix = activity::getDimenPixelSize
                            binding.rootLayout.layoutParams.height = pix(R.dimen.dp150).toInt()
                        }
                    }
                }
            }
        }
    }

}
