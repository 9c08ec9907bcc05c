/*
 * Shows search results as one vertical list that mixes section title strings, a horizontal row of
 * tags and album rows, and opens a player screen when an album is tapped. The view model's results
 * list backs a multi-type adapter: ItemTypeResolver maps each item's class to a view type, and
 * ItemBinder fills each holder, enlarging sizes on large low-density screens. adjustForPad wires
 * the binding and the refresh, load-more and retry actions, then reads the intent extras to choose
 * between a keyword search and a sort order. loadData fetches a page and appends the rows to
 * results.
 */
package com.milara.hires.search.view

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.model.search.SearchAlbumBean
import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.search.R
import com.milara.hires.search.base.MultiTypeAdapter
import com.milara.hires.hires.base.ViewTypeResolver
import com.milara.hires.search.base.SingleTypeAdapter
import com.milara.hires.search.databinding.SearchAlbumItemBinding
import com.milara.hires.search.databinding.SearchPlaylistListBinding
import com.milara.hires.search.databinding.SearchPlaylistTitleBinding
import com.milara.hires.search.databinding.SearchResultActivityBinding
import com.milara.hires.search.viewmodel.SearchResultViewModel
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import app.image.glide.ImageConfig
import app.image.glide.GlideImageLoader
import org.koin.android.viewmodel.ext.android.viewModel

class SearchResultActivity : BaseActivity<SearchResultActivityBinding>(), ItemClickListener<Any> {

    private val viewModel: SearchResultViewModel by viewModel()

    /**
     * Built on first access, which is the adapter assignment in adjustForPad, and it reads
     * viewModel.results at that point. The view type numbers here must match those returned by
     * ItemTypeResolver: 5 for a title, 1 for the tag list, 2 for an album.
     */
    private val adapter by lazy {
        MultiTypeAdapter(mContext, viewModel.results, ItemTypeResolver()).apply {
            addItemType(5, R.layout.search_playlist_title)
            addItemType(1, R.layout.search_playlist_list)
            addItemType(2, R.layout.search_album_item)
            itemClickListener = this@SearchResultActivity
            bindCallback = ItemBinder(this@SearchResultActivity)
        }
    }

    /**
     * Runs during construction, so the flag is already set before any lifecycle method of
     * BaseActivity runs.
     */
    init {
        useToolbarLayout = false
    }

    override fun getLayoutId(): Int =
        R.layout.search_result_activity

    /**
     * Chooses a row layout by runtime class alone. For example, the string added in loadData gives
     * 5 and a SearchResultBean gives 1, while any other class falls through to 2 and is bound as
     * an album row.
     */
    class ItemTypeResolver : ViewTypeResolver {
        override fun getItemViewType(item: Any): Int {
            return when (item) {
                is String -> 5
                is SearchResultBean -> 1
                else -> 2
            }
        }
    }

    class ItemBinder(private val activity: SearchResultActivity) : HolderClickListener {

        /**
         * Turns a dimension resource id into whole pixels through getDimensionPixelSize, so
         * callers get a rounded pixel count rather than a dp value.
         */
        class TitleDimenResolver(private val activity: SearchResultActivity):(Int) -> Int{
            override fun invoke(dimenId:Int) = activity.mContext.resources.getDimensionPixelSize(dimenId)
        }

        /**
         * Installed as the adapter's bindCallback and dispatched on the binding's class, so
         * exactly one branch below applies per holder; a null holder or binding does nothing.
         */
        override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, childIndex: Int) {
            holder?.binding?.also {
                if (it is SearchPlaylistListBinding) {
                    it.recycler.apply {
                        // Each bind of a tag row makes a new horizontal layout manager and adapter
                        // over viewModel.tags. Tag clicks reach the activity's onItemClick, which
                        // acts only on SearchAlbumBean.
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        adapter = SingleTypeAdapter(context, R.layout.search_playlist_item, activity.viewModel.tags)
                                .apply {
                                    this.itemClickListener = activity
                                }
                    }
                }
                // pad layout: large screen with a density below 2
                val defaultPadTypeConfig =
                        (activity.mContext.resources.configuration.screenLayout and 0xf) >= 3 &&
                                Resources.getSystem().displayMetrics.density < 2f
                // The pad check is recomputed on every bind and does not depend on the item, so
                // all holders of one type get the same sizing.
                if (it is SearchPlaylistTitleBinding) {
                    // For a title row, the entry at this position is the string itself, so
                    // toString returns the title text unchanged.
                    it.tvTitle.text = activity.viewModel.results[position].toString()

                    if(defaultPadTypeConfig){
                        val resolver = TitleDimenResolver(activity)
                        it.tvTitle.apply {
                            layoutParams.apply {
                                (this as ConstraintLayout.LayoutParams).also {
                                    it.topMargin = resolver(R.dimen.dp10)
                                    it.marginStart = resolver(R.dimen.dp10)
                                }
                                // The unit is pixels because the resolver already returns pixels;
                                // the default unit of setTextSize is scaled pixels, so passing
                                // this value without a unit would scale it a second time.
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver(R.dimen.sp15).toFloat())
                            }
                        }
                    }
                }

                // The pad sizing runs first and only on large low-density screens; the text and
                // cover loading after it run for every album row.
                if (it is SearchAlbumItemBinding) {
                    if(defaultPadTypeConfig){
                        it.apply {

                            // The background and cover are both sized to the same dp176 square and
                            // differ only in their margins.
                            ivBg.apply {
                                layoutParams.apply {
                                    this.width = TitleDimenResolver(activity)(R.dimen.dp176)
                                    this.height = TitleDimenResolver(activity)(R.dimen.dp176)
                                }
                                (this.layoutParams as ConstraintLayout.LayoutParams).also {
                                    it.marginStart = TitleDimenResolver(activity)(R.dimen.dp68)
                                }
                            }

                            ivCover.apply {
                                layoutParams.apply {
                                    this.width = TitleDimenResolver(activity)(R.dimen.dp176)
                                    this.height = TitleDimenResolver(activity)(R.dimen.dp176)
                                }
                                (this.layoutParams as ConstraintLayout.LayoutParams).also {
                                    it.marginStart = TitleDimenResolver(activity)(R.dimen.dp22)
                                    it.topMargin = TitleDimenResolver(activity)(R.dimen.dp14)
                                }
                            }
                            tvName.apply {
                                layoutParams.apply {
                                    (this as ConstraintLayout.LayoutParams).also {
                                        it.marginStart = TitleDimenResolver(activity)(R.dimen.dp12)
                                        it.marginEnd = TitleDimenResolver(activity)(R.dimen.dp22)
                                        it.bottomMargin = TitleDimenResolver(activity)(R.dimen.dp10)
                                    }
                                }
                                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, TitleDimenResolver(activity)(R.dimen.sp15).toFloat())
                            }
                            tvDoc.apply {
                                layoutParams.apply {
                                    (this as ConstraintLayout.LayoutParams).also {
                                        it.marginStart = TitleDimenResolver(activity)(R.dimen.dp12)
                                        it.marginEnd = TitleDimenResolver(activity)(R.dimen.dp22)
                                        it.topMargin = TitleDimenResolver(activity)(R.dimen.dp10)
                                    }
                                }
                                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, TitleDimenResolver(activity)(R.dimen.sp15).toFloat())
                            }
                        }
                    }

                    // The boolean argument passes whether the activity's language is "cn". Both
                    // lines depend on the adapter having set item on the binding; a null item
                    // throws here.
                    it.tvName.text=it.item!!.getCatalogueShowName(activity.language == "cn")
                    it.tvDoc.text=it.item!!.getArtistText()
                    // Rounds all four corners with a radius of 4.
                    val config = ImageConfig(ImageConfig.Builder().apply {
                        loadType(ImageConfig.LoadType.CORNER)
                        cornerRadius = 4
                        corners(arrayOf(ImageConfig.CornerPosition.TOP_LEFT,
                                ImageConfig.CornerPosition.TOP_RIGHT,
                                ImageConfig.CornerPosition.BOTTOM_LEFT,
                                ImageConfig.CornerPosition.BOTTOM_RIGHT))
                    })
                    // A null or empty minimgUrl loads the bundled default drawable instead of a
                    // URL.
                    GlideImageLoader().loadImage(it.ivCover, if (it.item!!.minimgUrl.isNullOrEmpty()) R.drawable.ic_audiolist_default else it.item!!.minimgUrl!!, config)
                }
            }
        }
    }

    /**
     * Serves as the screen's setup step, with defaultPad supplied by BaseActivity. Setting
     * lifecycleOwner lets the layout observe the view model's LiveData.
     */
    override fun adjustForPad(defaultPad: Boolean) {
        bindingView.apply {
            viewModel = this@SearchResultActivity.viewModel
            presenter = this@SearchResultActivity

            lifecycleOwner = this@SearchResultActivity
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = adapter

            refreshLayout.setOnRefreshAction {
                loadData(true)
            }
            // Returns true only when a page request was started; false tells the refresh layout
            // that there is nothing more to load.
            refreshLayout.setOnLoadMoreAction {
                if (this@SearchResultActivity.viewModel.loadMoreAble) {
                    loadData(false)
                    true
                } else {
                    false
                }
            }
            // On pad layouts the header, its buttons, the title and the search icon get larger
            // sizes, with text sizes again set in pixels.
            if (defaultPad) {
                titleLayout.layoutParams.height = this@SearchResultActivity.mContext.resources.getDimensionPixelSize(R.dimen.dp56)

                backButton.apply {
                    layoutParams.apply {
                        width = mContext.resources.getDimensionPixelSize(R.dimen.dp34)
                        height = mContext.resources.getDimensionPixelSize(R.dimen.dp34)
                    }
                }

                cancelButton.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp13).toFloat())
                }

                titleView.apply {
                    layoutParams.apply {
                        height = mContext.resources.getDimensionPixelSize(R.dimen.dp43)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp14).toFloat())
                }
                searchIcon.apply {
                    layoutParams.apply {
                        width = mContext.resources.getDimensionPixelSize(R.dimen.dp30)
                        height = mContext.resources.getDimensionPixelSize(R.dimen.dp30)
                    }
                }
                emptyErrLayout.applyLayoutParams()
            }

            // searchContent is a var because it is replaced with the type title when it is empty.
            var searchContent = intent.getStringExtra("searchContent")
            val searchType = intent.getStringExtra("searchType")
            val searchTypeTitle = intent.getStringExtra("searchTypeTitle")

            // With no search text, the screen browses by type: searchType goes to sortOrder and
            // the title shows searchTypeTitle. Otherwise, for example with "piano", the keyword
            // becomes "piano" and so does the title. The cast is needed to write the keyword and
            // throws if the property is not a MutableLiveData.
            if (searchContent.isNullOrEmpty()) {
                this@SearchResultActivity.viewModel.sortOrder.value = searchType
                searchContent = searchTypeTitle
            } else {
                (this@SearchResultActivity.viewModel.keyword as MutableLiveData<String>).value = searchContent
            }

            titleView.text = searchContent

            // Tapping the empty or error view retries as a full refresh.
            emptyErrLayout.clickAction = {
                loadData(true)
            }
        }
    }

    /**
     * A refresh reports its result through a callback with isCache. When isCache is true, only the
     * empty or error view is shown and results stay unchanged. When it is false, the title string
     * is added and then the page data; for example, three returned rows add four entries, the
     * title first, typed 5.
     */
    @SuppressLint("ResourceType")
    override fun loadData(isRefresh: Boolean) {
        showLoading()
        if (isRefresh) {
            viewModel.resultBean { res, isCache ->
                bindingView.emptyErrLayout.setLayoutType(isCache)

                dismissLoading()
                if (isCache) {
                    bindingView.emptyErrLayout.visibility = View.VISIBLE
                } else {
                    // A null result still shows the empty view and still adds the title string.
                    bindingView.emptyErrLayout.visibility = if (res != null) View.GONE else View.VISIBLE
                    viewModel.results.add(getString(R.string.text_search_album))
                    res?.data?.apply { viewModel.results.addAll(this) }
                }
                // The refresh spinner is stopped in both the cache and the non-cache case.
                bindingView.refreshLayout.finishRefresh()
            }
        } else {
            // Load-more only stops its spinner and hides the loading view here.
            viewModel.loadMore {
                bindingView.refreshLayout.stopLoadMore()
                dismissLoading()
            }
        }
    }

    /**
     * Only album rows navigate, passing catalogueId as "ID" and "1" as "Type"; tags and titles are
     * ignored.
     */
    override fun onItemClick(view: View?, item: Any) {
        when (item) {
            is SearchAlbumBean -> {
                ARouter.getInstance().build("/hires/AudioPlay")
                        .withString("ID", item.catalogueId)
                        .withString("Type", "1")
                        .navigation()
            }
        }
    }

    /**
     * super.onClick runs first for every view; null views are then ignored, and both the back
     * button and the search text close this screen through a throttled handler.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.ivBack -> finish()
                    R.id.searchText -> finish()
                }
            }
        }
    }
}
