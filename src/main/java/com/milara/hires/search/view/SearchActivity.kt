/*
 * Runs the search screen: an input box that rejects emoji and listed symbols, a history tag panel
 * and a recommended-category list, where the search icon and category rows open
 * SearchResultActivity with different extras. adjustForPad sets up bindings, pad sizing, the input
 * filter and the watchers, and loadData then requests categories and fills the history tags. The
 * two panels swap by visibility: text in the box shows the recommendations, an empty box shows
 * history. The shared backPressed flag lets back and cancel first hide the keyboard or switch
 * panels before the screen finishes. Both adapters are lazy and need viewModel and mContext ready
 * when first touched.
 */
package com.milara.hires.search.view

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.model.search.SearchCategoryBean
import com.milara.hires.search.R
import com.milara.hires.search.base.SingleTypeAdapter
import com.milara.hires.search.databinding.SearchActivityBinding
import com.milara.hires.search.databinding.SearchRecommendedItemBinding
import com.milara.hires.search.viewmodel.SearchViewModel
import com.milara.hires.widget.flowlayout.FlowLayout

import app.util.ViewUtils
import app.util.showToast
import app.ui.listener.ItemClickListener
import app.ui.listener.HolderClickListener
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.keyboard.SoftKeyboardWatcher
import search.listener.SearchEditorActionListener
import search.listener.SearchTagClickListener
import com.milara.hires.widget.flowlayout.TagAdapter

import java.util.ArrayList
import java.util.regex.Pattern

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 搜索
 */
@Route(path = "/search/Search")
class SearchActivity : BaseActivity<SearchActivityBinding>() {

    /**
     * 按返回键取消搜索时的标志位
     */
    var backPressed = false

    /**
     * Resolved lazily through Koin, so the view model is first created when adjustForPad touches
     * it.
     */
    val viewModel: SearchViewModel by viewModel()

    init {
        // Set during construction, so the value is in place before any lifecycle callback of the
        // base class can read it.
        useToolbarLayout = false
    }

    override fun getLayoutId() = R.layout.search_activity

    /**
     * Besides tablet sizing, all bindings and listeners are set up here, and recommendAdapter is
     * first created here, which also reads viewModel.categories.
     */
    override fun adjustForPad(isPad: Boolean) {
        bindingView.viewModel = viewModel
        bindingView.presenter = this
        bindingView.ivSearch.setOnClickListener(this)
        bindingView.lifecycleOwner = this

        bindingView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindingView.recyclerView.adapter = recommendAdapter
        if (isPad) {
            val getSize: (Int) -> Int = { mContext.resources.getDimensionPixelSize(it) }
            bindingView.run {
                title.layoutParams.height = getSize(R.dimen.dp56)

                ivBack.layoutParams.width = getSize(R.dimen.dp34)
                ivBack.layoutParams.height = getSize(R.dimen.dp34)

                // Text sizes use COMPLEX_UNIT_PX because getDimensionPixelSize has already
                // converted the dimension to pixels; passing SP would scale it a second time.
                tvClear.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())

                etSearch.layoutParams.height = getSize(R.dimen.dp43)
                etSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())


                ivSearch.layoutParams.width = getSize(R.dimen.dp30)
                ivSearch.layoutParams.height = getSize(R.dimen.dp30)

                tvHistoryTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())

                (flowLayout.layoutParams as LinearLayout.LayoutParams).run {
                    topMargin = getSize(R.dimen.dp8)
                    marginStart = getSize(R.dimen.dp12)
                    marginEnd = getSize(R.dimen.dp12)
                }
            }
        }
        /**
         * 搜索框的过滤
         */
        val searchFilter = object : InputFilter {
            // The emoji pattern is compiled once per filter object, and a single find anywhere in
            // the incoming text is enough to reject it.
            val emoji: Pattern = Pattern.compile(
                "[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
            )

            // 定义正则表达式
            val symbolRegex = "[`~!@#\$%^&*()+=|{}\':;,\\[\\]<>/?！￥…（）—【】‘；：”“’。，、？]"

            // Only the incoming source is checked, never dest, so text already in the box is not
            // re-examined. Returning "" discards the whole inserted chunk, not just the offending
            // character: pasting "hello?" matches the symbol class, shows the error toast and
            // inserts nothing.
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence {
                val emojiMatcher = emoji.matcher(source)
                if (emojiMatcher.find()) {
                    showToast(mContext, getString(R.string.text_search_err))
                    return ""
                }
                // symbolRegex is a single character class, so any one listed character anywhere in
                // source makes find succeed.
                val p = Pattern.compile(symbolRegex)
                val m = p.matcher(source.toString())
                if (m.find()) {
                    showToast(mContext, getString(R.string.text_search_err))
                    return ""
                }

                return source
            }
        }
        // Assigning the array replaces any filters the EditText already had, leaving searchFilter
        // as its only one.
        bindingView.etSearch.filters = arrayOf(searchFilter)
        bindingView.etSearch.addTextChangedListener(object : TextWatcher {
            var inputText: CharSequence? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Non-empty text shows the recommendations and the clear button. Empty text shows
            // history, unless backPressed is set; in that case the recommendations are shown and
            // the flag is cleared, so the next empty text shows history again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (null != s && s.isNotEmpty()) {
                    inputText = s
                    bindingView.llHistory.visibility = View.GONE
                    bindingView.flRecommend.visibility = View.VISIBLE
                    bindingView.tvClear.visibility = View.VISIBLE
                } else {
                    if (backPressed) {
                        bindingView.llHistory.visibility = View.GONE
                        bindingView.flRecommend.visibility = View.VISIBLE
                        backPressed = false
                    } else {
                        bindingView.llHistory.visibility = View.VISIBLE
                        bindingView.flRecommend.visibility = View.GONE
                    }
                    // INVISIBLE rather than GONE keeps the clear button's space, so the row does
                    // not shift when text appears.
                    bindingView.tvClear.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        /**
         * 默认搜索框内显示文字
         */
        viewModel.hint.value = getString(R.string.text_search_hint)
        bindingView.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        SoftKeyboardWatcher(this).setOnSoftKeyBoardChangeListener(object : SoftKeyboardWatcher.OnKeyboardListener {

            // Hiding the keyboard resets backPressed and shows the history panel regardless of
            // what the text watcher last chose.
            override fun onKeyboardHidden(softKeyboardHeight: Int) {
                backPressed = false
                bindingView.llHistory.visibility = View.VISIBLE
                bindingView.flRecommend.visibility = View.GONE
            }

            override fun onKeyboardShown(softKeyboardHeight: Int) {
            }

        })
    }

    /**
     * showLoading runs before the category request. In the callback a true value shows
     * emptyErrLayout; false dismisses loading and shows the layout only when categories is empty,
     * so 0 categories gives VISIBLE and 5 gives GONE.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoading()
        viewModel.categoryList {
            bindingView.emptyErrLayout.setLayoutType(it)
            bindingView.emptyErrLayout.visibility = if (it) View.VISIBLE else {
                dismissLoading()
                if (viewModel.categories.size > 0) View.GONE else View.VISIBLE
            }
        }
        /**
         * 搜索历史记录
         */
        val list = viewModel.updateSearchHistory(null)
        // updateSearchHistory is called with null and its returned list becomes the history tags;
        // the adapter is filled before it is attached to flowLayout.
        historyAdapter.setDatas(list)
        bindingView.flowLayout.adapter = historyAdapter
        bindingView.flowLayout.setOnTagClickListener(SearchTagClickListener(this))
    }

    /**
     * With history showing, back does not leave the screen: it sets backPressed, hides the
     * keyboard and clears both keyword and the input, so the text watcher sees empty text with the
     * flag set. Only when history is hidden does the default back handling run.
     */
    override fun onBackPressed() {
        if (bindingView.llHistory.visibility == View.VISIBLE) {
            backPressed = true
            ViewUtils.hideKeyboard(this)
            val keyword = viewModel.keyword.value
            // keyword is written only when it holds something, so observers get no update when it
            // is already null or empty.
            if (!keyword.isNullOrEmpty()) {
                viewModel.keyword.value = ""
            }
            bindingView.etSearch.setText("")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The base handler runs first on every click; the activity's own handling is then throttled
     * through ViewUtils.onClickThrottled.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    // With history showing, cancel takes two steps: the first click only sets
                    // backPressed and hides the keyboard, and if the flag is still set at the next
                    // click, keyword and input are cleared. With history hidden the screen
                    // finishes.
                    R.id.ivBack, R.id.tvCancel -> {
                        if (bindingView.llHistory.visibility == View.VISIBLE) {
                            if (!backPressed) {
                                backPressed = true
                                ViewUtils.hideKeyboard(this)
                                return@onClickThrottled
                            }
                            val keyword = viewModel.keyword.value
                            if (!keyword.isNullOrEmpty()) {
                                viewModel.keyword.value = ""
                            }
                            bindingView.etSearch.setText("")
                        } else {
                            finish()
                        }
                    }
                    R.id.llHistory -> {
                        ViewUtils.hideKeyboard(this)
                    }
                    R.id.ivSearch -> {
                        // The search icon does nothing for a null or empty keyword; otherwise the
                        // keyword is passed as searchContent.
                        val keyword = viewModel.keyword.value
                        if (!keyword.isNullOrEmpty()) {
                            val intent = Intent(mContext, SearchResultActivity::class.java)
                            intent.putExtra("searchContent", keyword)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * 智能推荐RecyclerView adapter
     */
    val recommendAdapter: SingleTypeAdapter<SearchCategoryBean> by lazy {
        // The adapter is handed viewModel.categories, the same list loadData checks for emptiness.
        SingleTypeAdapter<SearchCategoryBean>(mContext, R.layout.search_recommended_item, viewModel.categories).apply {
            itemClickListener =
                object : ItemClickListener<SearchCategoryBean> {
                    override fun onItemClick(
                        v: View?,
                        item: SearchCategoryBean
                    ) {
                        val intent = Intent(
                            mContext,
                            SearchResultActivity::class.java
                        )
                        // A category click sends the display name, chosen by whether language
                        // equals "cn", as searchTypeTitle and the raw categoryName as searchType.
                        intent.putExtra("searchTypeTitle", item.getCategoryShowName(language == "cn"))
                        intent.putExtra("searchType", item.categoryName)
                        startActivity(intent)
                    }
                }


            bindCallback = object : HolderClickListener {
                override fun onItemChildClick(
                    holder: BindingViewHolder<*>?,
                    position: Int,
                    childPosition: Int
                ) {
                    holder?.let {
                        it.binding?.run {
                            // This callback fills a row's views rather than reacting to a click;
                            // only a SearchRecommendedItemBinding is filled and other binding
                            // types are left untouched.
                            if (this is SearchRecommendedItemBinding) {
                                val context = mContext
                                // large screens with a low density get the pad sizes
                                if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                                    && Resources.getSystem().displayMetrics.density < 2.0f
                                ) {
                                    // For example, a large layout at density 1.5 passes the check,
                                    // while density 2.0 or a normal-size layout fails it and keeps
                                    // the layout's own sizes.
                                    val getSize: (Int) -> Int = { mContext.resources.getDimensionPixelSize(it) }
                                    (cardView.layoutParams as ConstraintLayout.LayoutParams).run {
                                        setMarginStart(getSize(R.dimen.dp14))
                                        setMarginEnd(getSize(R.dimen.dp14))
                                        topMargin = getSize(R.dimen.dp14)
                                        bottomMargin = getSize(R.dimen.dp14)
                                    }
                                    cardView.cardElevation =
                                        getSize(R.dimen.dp12).toFloat()
                                    cardView.radius = getSize(R.dimen.dp12).toFloat()

                                    (tvName.layoutParams as ConstraintLayout.LayoutParams).run {
                                        setMarginStart(getSize(R.dimen.dp14))
                                        setMarginEnd(getSize(R.dimen.dp14))
                                    }
                                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())

                                }

                                // The row needs category set on its binding, since the !! throws
                                // when it is null.
                                tvName.text = category!!.getCategoryShowName(language == "cn")
                                val options = ImageConfig.Builder().run {
                                    loadType(ImageConfig.LoadType.CIRCLE)
                                    errorResource(R.drawable.ic_audiolist_default)
                                    build()
                                }
                                // A null or empty img falls back to the default drawable's
                                // resource id. The same drawable is the error image, so a failed
                                // load looks the same as a missing one.
                                GlideImageLoader().loadImage(
                                    ivCover,
                                    if (category!!.img.isNullOrEmpty()) R.drawable.ic_audiolist_default else category!!.img!!,
                                    options
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Starts with an empty list, and loadData supplies the history entries through setDatas.
     */
    val historyAdapter: TagAdapter<String> by lazy {
        object : TagAdapter<String>(ArrayList<String>()) {
            override fun getView(
                parent: FlowLayout?,
                position: Int
            ): View {
                // Inflating with flowLayout as parent but attachToRoot false gives the tag the
                // parent's layout params without adding it to the parent here.
                val tv: TextView =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.search_history_item, bindingView.flowLayout, false) as TextView
                // position must lie within the list that setDatas fills in loadData.
                tv.text = getItem(position)
                val context = mContext
                // large screens with a low density get the pad sizes
                if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                    && Resources.getSystem().displayMetrics.density < 2.0f
                ) {
                    // getDimension keeps the fractional pixel value, unlike the
                    // getDimensionPixelSize used elsewhere in this class, and the pixel unit stops
                    // the size from being scaled again.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp11))
                }
                return tv
            }
        }
    }

}
