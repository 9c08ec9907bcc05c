/*
 * Shows a horizontally paged chart in which each page is one HomePagerBean holding up to four
 * ranked entries. The pages arrive as the serializable "list" argument, which loadData appends to
 * viewModel.items, the list the lazily built SingleTypeAdapter is given. loadData then sets up the
 * RecyclerView's fling, gallery spacing and page animator and selects the first page. ItemBinder
 * fills each page: it enlarges spacing and text on large low-density screens, then calls bindRank
 * and bindItem for each of the four slots. Page taps reach onItemClick, which hands the view,
 * fragment and page to ChartItemClick through ViewUtils.onClickThrottled.
 */
package com.milara.hires.hires.view

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.audio.ui.ChartItemClick
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.fragment.BaseFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.databinding.TopchartsFragmentBinding
import com.milara.hires.hires.databinding.TopchartsFragmentItemBinding
import com.milara.hires.hires.viewmodel.TopChartsViewModel
import com.milara.hires.model.home.HomeItemBean
import com.milara.hires.model.home.HomePagerBean
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Serves both as the screen and as the adapter's item-click listener, so the adapter reports page
 * taps back here.
 */
class TopChartsFragment : BaseFragment<TopchartsFragmentBinding>(), ItemClickListener<HomePagerBean> {
    /**
     * A null view is ignored; otherwise the ChartItemClick is wrapped by
     * ViewUtils.onClickThrottled rather than run directly.
     */
    override fun onItemClick(view: View?, item: HomePagerBean) {
        val bean = item as HomePagerBean
        if (view != null) {
            ViewUtils.onClickThrottled(view, ChartItemClick(view, this, bean))
        }
    }

    /**
     * Supplied by Koin; its items list is the data source shared with the adapter below.
     */
    private val viewModel: TopChartsViewModel by viewModel()

    /**
     * Built on first access, which happens in initViews; both callbacks point back at this
     * fragment, so page taps come here and each page's binding is done by ItemBinder.
     */
    private val adapter: SingleTypeAdapter<HomePagerBean> by lazy {
        SingleTypeAdapter<HomePagerBean>(
            context = getAppContext(),
            layoutRes = R.layout.topcharts_fragment_item,
            list = viewModel.items
        ).also {
            it.listener = this@TopChartsFragment
            it.bindCallback = ItemBinder(this@TopChartsFragment, it)
        }
    }

    override fun getLayoutId(): Int = R.layout.topcharts_fragment

    /**
     * The fragment is set as lifecycleOwner so LiveData used in the layout's binding expressions
     * follows this fragment's lifecycle; the horizontal LinearLayoutManager makes pages scroll
     * sideways.
     */
    override fun initViews() {
        binding.model = viewModel
        binding.presenter = this
        binding.lifecycleOwner = this
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TopChartsFragment.adapter
        }
    }

    /**
     * isRefresh is not read, so each call appends the "list" argument again and a second call
     * doubles the pages. A missing bundle or key yields null, and the cast to a non-null ArrayList
     * then throws.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.items.addAll(
            arguments?.getSerializable("list") as ArrayList<HomePagerBean>
        )
        binding.recyclerView.let {
            it.setUpFling(6000)
            // The masked size is compared with >=, so both LARGE and XLARGE count as large;
            // density >= 2 means at least xhdpi by system metrics. Only large screens below that
            // density get gallery value 120, all others 52; ItemBinder repeats this exact test, so
            // both places must change together.
            val isLarge = (getAppContext().resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
            val isHighDensity = Resources.getSystem().displayMetrics.density >= 2
            it.setUpGallery(0, if (isLarge && !isHighDensity) 120 else 52)
            // Reset the animator before scrolling, so the scroll to item 0 and
            // the setup start from the first page.
            it.pageAnimator.factor = 0f//先归零
            it.pageAnimator.type = 0//先归零
            it.setSelectedPosition(0)
            it.setUp()
        }
    }

    /**
     * Throws ClassCastException if this fragment is hosted by any activity other than
     * HomeActivity.
     */
    override fun getBaseActivity(): HomeActivity = super.getBaseActivity() as HomeActivity

    companion object {
        /**
         * Rank is page * 4 + 1 + index, so page 2, slot index 1 gives 2 * 4 + 1 + 1 = 10. When
         * ivNumId is null, as for the fourth slot, the rank is always shown as text.
         */
        private fun bindRank(
            fragment: TopChartsFragment, view: View, tvNumId: Int, ivNumId: Int?,
            page: Int, index: Int
        ) {
            val tvNum = view.findViewById<TextView>(tvNumId)
            // each page shows four entries, ranks start at 1
            if (ivNumId == null) {
                tvNum.text = (page * 4 + 1 + index).toString()
                return
            } else {
                val ivNum = view.findViewById<ImageView>(ivNumId)
                // On the first page the image replaces the number and the text is left unset; on
                // later pages the text is shown and the image hidden, so a recycled view is
                // switched back correctly.
                if (page == 0) {
                    tvNum.visibility = View.GONE
                    ivNum.visibility = View.VISIBLE
                } else {
                    tvNum.visibility = View.VISIBLE
                    ivNum.visibility = View.GONE
                    tvNum.text = (page * 4 + 1 + index).toString()
                }
            }
        }

        /**
         * The display name is requested with true only when language equals "cn" exactly; a null
         * language counts as false.
         */
        private fun bindItem(
            fragment: TopChartsFragment, view: View, tvNameId: Int, imgViewId: Int,
            language: String?, bean: HomeItemBean
        ) {
            val tvName = view.findViewById<TextView>(tvNameId)
            tvName.text = bean.getCatalogueShowName("cn" == language)
            val imgView = view.findViewById<ImageView>(imgViewId)
            // Clearing to transparent first stops a recycled view from showing the previous cover
            // while the new one loads.
            imgView.setImageResource(R.color.transparent)//加载前置空空白占位图
            // All four corners are rounded with radius 4 in whatever unit ImageConfig uses; a null
            // or empty cover falls back to the default drawable resource instead of a URL.
            ImageConfig(
                ImageConfig.Builder()
                    .apply {
                        loadType(ImageConfig.LoadType.CORNER)
                        cornerRadius = 4
                        corners(
                            arrayOf(
                                ImageConfig.CornerPosition.TOP_LEFT,
                                ImageConfig.CornerPosition.TOP_RIGHT,
                                ImageConfig.CornerPosition.BOTTOM_LEFT,
                                ImageConfig.CornerPosition.BOTTOM_RIGHT
                            )
                        )
                    }
            )
                .run {
                    GlideImageLoader().loadImage(
                        imgView,
                        if (bean.cover.isNullOrEmpty()) R.drawable.ic_audiolist_default
                        else bean.cover!!, this
                    )
                }
        }
    }

    /**
     * Used as the adapter's bindCallback, so onItemChildClick receives a holder and its position
     * and fills the whole page. A null holder, null binding or any binding other than
     * TopchartsFragmentItemBinding is ignored.
     */
    class ItemBinder(
        private val fragment: TopChartsFragment,
        private val adapter: SingleTypeAdapter<HomePagerBean>
    ) : HolderClickListener {
        override fun onItemChildClick(
            holder: BindingViewHolder<*>?, position: Int, childPosition: Int
        ) {
            holder?.binding?.apply {
                if (this is TopchartsFragmentItemBinding) with(this) {
                    val isLarge = (fragment.getAppContext().resources.configuration.screenLayout and
                            Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                    val isHighDensity = Resources.getSystem().displayMetrics.density >= 2
                    // The layout params are edited in place on every bind for this screen class,
                    // so a recycled holder receives the same values again; on other screens the
                    // XML values stay untouched.
                    if (isLarge && !isHighDensity) {
                        // getDimensionPixelSize already converts dp and sp to whole pixels, which
                        // is why text sizes below are set with COMPLEX_UNIT_PX; using the default
                        // sp unit would scale them twice.
                        class DimenResolver {
                            operator fun invoke(dimenId: Int): Int {
                                return fragment.getAppContext().resources.getDimensionPixelSize(
                                    dimenId
                                )
                            }
                        }
                        (cardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = DimenResolver().invoke(R.dimen.dp14)
                            marginEnd = DimenResolver().invoke(R.dimen.dp14)
                            topMargin = DimenResolver().invoke(R.dimen.dp60)
                            bottomMargin = DimenResolver().invoke(R.dimen.dp98)
                        }
                        cardView.run {
                            this.cardElevation = DimenResolver().invoke(R.dimen.dp12).toFloat()
                            this.radius = DimenResolver().invoke(R.dimen.dp12).toFloat()
                        }
                        tvNum1.run { this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResolver().invoke(R.dimen.sp18).toFloat()) }
                        ivNum1.run {
                            // The rank badge image is resized for slots 1 to 3 only; slot 4 has no
                            // image, matching the null ivNumId passed to bindRank.
                            this.layoutParams.width = DimenResolver().invoke(R.dimen.dp40)
                            this.layoutParams.height = DimenResolver().invoke(R.dimen.dp40)
                        }
                        (imgView1.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = DimenResolver().invoke(R.dimen.dp76)
                        }
                        tvName1.run {
                            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResolver().invoke(R.dimen.sp18).toFloat())
                        }
                        tvNum2.run {
                            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResolver().invoke(R.dimen.sp18).toFloat())
                        }
                        ivNum2.run {
                            this.layoutParams.width = DimenResolver().invoke(R.dimen.dp40)
                            this.layoutParams.height = DimenResolver().invoke(R.dimen.dp40)
                        }
                        (imgView2.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = DimenResolver().invoke(R.dimen.dp76)
                        }
                        tvName2.run {
                            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResolver().invoke(R.dimen.sp18).toFloat())
                        }
                        tvNum3.run {
                            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResolver().invoke(R.dimen.sp18).toFloat())
                        }
                        ivNum3.run {
                            this.layoutParams.width = DimenResolver().invoke(R.dimen.dp40)
                            this.layoutParams.height = DimenResolver().invoke(R.dimen.dp40)
                        }
                        (imgView3.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = DimenResolver().invoke(R.dimen.dp76)
                        }
                        tvName3.run {
                            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResolver().invoke(R.dimen.sp18).toFloat())
                        }
                        tvNum4.run {
                            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResolver().invoke(R.dimen.sp18).toFloat())
                        }
                        (imgView4.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = DimenResolver().invoke(R.dimen.dp76)
                        }
                        tvName4.run {
                            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResolver().invoke(R.dimen.sp18).toFloat())
                        }
                        // Only the spacer height changes here; it sits outside the four slots.
                        spaceView.run {
                            this.layoutParams.height = DimenResolver().invoke(R.dimen.dp16)
                        }
                    }
                    // The adapter position is also used as the page number for ranks, so page 0 is
                    // the first page and gets the image badges.
                    val bean = adapter.sourceList[position] as HomePagerBean
                    // A null itemList makes the !! throw NullPointerException, so each page must
                    // carry a list, even an empty one.
                    val count = bean?.itemList?.size!!
                    // Each slot is shown only when the page has an entry at that index. INVISIBLE
                    // rather than GONE keeps the empty slot's space, so a short page keeps the
                    // same layout as a full one.
                    item1.run {
                        this.visibility =
                            if (count > 0) {
                                //绑定排名
                                bindRank(fragment, item1, R.id.tvNum1, R.id.ivNum1, position, 0)
                                //绑定item
                                bindItem(
                                    fragment, item1, R.id.tvName1, R.id.imgView1,
                                    bean.language, bean.itemList[0]
                                )
                                View.VISIBLE
                            } else View.INVISIBLE
                    }
                    item2.run {
                        this.visibility =
                            if (count > 1) {
                                //绑定排名
                                bindRank(fragment, item2, R.id.tvNum2, R.id.ivNum2, position, 1)
                                //绑定item
                                bindItem(
                                    fragment, item2, R.id.tvName2, R.id.imgView2,
                                    bean.language, bean.itemList[1]
                                )
                                View.VISIBLE
                            } else View.INVISIBLE
                    }
                    item3.run {
                        this.visibility =
                            if (count > 2) {
                                //绑定排名
                                bindRank(fragment, item3, R.id.tvNum3, R.id.ivNum3, position, 2)
                                //绑定item
                                bindItem(
                                    fragment, item3, R.id.tvName3, R.id.imgView3,
                                    bean.language, bean.itemList[2]
                                )
                                View.VISIBLE
                            } else View.INVISIBLE
                    }
                    // The fourth slot needs exactly four entries; with five or more, slots 1 to 3
                    // are filled and slot 4 stays invisible.
                    item4.run {
                        this.visibility =
                            if (count == 4) {
                                //绑定排名
                                bindRank(fragment, item4, R.id.tvNum4, null, position, 3)
                                //绑定item
                                bindItem(
                                    fragment, item4, R.id.tvName4, R.id.imgView4,
                                    bean.language, bean.itemList[3]
                                )
                                View.VISIBLE
                            } else View.INVISIBLE
                    }
                }
            }
        }
    }
}
