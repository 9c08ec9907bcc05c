/*
 * Shows a horizontal gallery of recommendation cards, where each card lays out up to three entries
 * taken from one HomePagerBean. loadData copies the list passed in the fragment arguments into
 * viewModel.items, which is the same list the lazily built adapter reads, and then sets up gallery
 * scrolling on the recycler view. The card views are filled by ItemBinder, which is installed as
 * the adapter's bindCallback. It widens margins and text on large, low-density screens, shows or
 * hides the three slots according to the entry count, and fills each visible slot through
 * bindItem. Taps on a card arrive at onItemClick and are throttled there.
 */
package com.milara.hires.hires.view

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.fragment.BaseFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.databinding.RecommendedFragmentBinding
import com.milara.hires.hires.databinding.RecommendedFragmentItemBinding
import com.milara.hires.hires.viewmodel.RecommendedViewModel
import com.milara.hires.model.home.HomeItemBean
import com.milara.hires.model.home.HomePagerBean
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.audio.ui.RecommendedItemClickAction
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * des:为你推荐fragment
 **/
class RecommendedFragment : BaseFragment<RecommendedFragmentBinding>(), ItemClickListener<HomePagerBean> {

        /**
         * Koin resolves the view model through this delegate the first time it is read, for
         * example by the adapter's lazy block or by initViews.
         */
        val viewModel: RecommendedViewModel by viewModel()

        /**
         * Lazy, so viewModel and getAppContext() are read on first use in initViews, not at
         * construction. The adapter is given viewModel.items, the same list loadData fills.
         */
        private val adapter: SingleTypeAdapter<HomePagerBean> by lazy {
                SingleTypeAdapter<HomePagerBean>(
                        getAppContext(),
                        R.layout.recommended_fragment_item,
                        viewModel.items
                ).also {
                        // Setting the fragment as listener is what sends card taps to onItemClick.
                        it.listener = this
                        // ItemBinder is given the adapter itself so that it can look up the bean
                        // for a position in sourceList.
                        it.bindCallback = ItemBinder(this, it)
                }
        }

        /**
         * The cast throws ClassCastException if the fragment is hosted by any activity other than
         * HomeActivity.
         */
        override fun getBaseActivity(): HomeActivity =
                super.getBaseActivity() as HomeActivity

        override fun getLayoutId(): Int {
                return R.layout.recommended_fragment
        }

        override fun initViews() {
                binding.viewModel = viewModel
                binding.presenter = this
                // Setting this fragment as lifecycle owner lets the binding observe
                // lifecycle-aware values in the layout.
                binding.lifecycleOwner = this
                //recyclerView
                binding.recyclerView.layoutManager =
                        LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false)
                // Reading adapter here is the first access, so this line creates the adapter and
                // fixes its source list to viewModel.items.
                binding.recyclerView.adapter = adapter
        }

        override fun loadData(isRefresh: Boolean) {
                // The arguments must hold a serializable ArrayList of HomePagerBean under "list".
                // If they don't, the null result fails the cast to a non-null type.
                val  list:ArrayList<HomePagerBean> = this.arguments?.getSerializable("list") as ArrayList<HomePagerBean>
                // isRefresh is not read, so every call appends the full argument list again to the
                // list the adapter shows.
                viewModel.items.addAll(list)
                // Fling and gallery settings are applied first, and setUp() is called last, after
                // the selected position is set.
                binding.recyclerView.setUpFling(6000)
                // The second argument is 80 when the screen size class is LARGE or bigger and the
                // system density is below 2, and 34 otherwise. For example, a large tablet at
                // density 1.5 gets 80, while a normal phone at density 3 gets 34. ItemBinder uses
                // the same test.
                binding.recyclerView.setUpGallery(
                        0,
                        if ((getAppContext().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                                && Resources.getSystem().displayMetrics.density < 2)
                                80 else 34)
                binding.recyclerView.pageAnimator.apply {
                        factor = 0f
                        type = 0
                }
                // The gallery starts on the first card.
                binding.recyclerView.setSelectedPosition(0)
                binding.recyclerView.setUp()
        }

        override fun onItemClick(view: View?, item: HomePagerBean) {
                // A click with a null view is dropped and builds no action.
                if (view != null) {
                        // The throttling wrapper gets a RecommendedItemClickAction built from the
                        // view, this fragment and the tapped bean.
                        ViewUtils.onClickThrottled(view, RecommendedItemClickAction(view, this, item))
                }
        }

        /**
         * Although it implements HolderClickListener, this class is used as the adapter's
         * bindCallback. Its onItemChildClick fills the card at the given position rather than
         * handling a tap.
         */
        private class ItemBinder(
                private val fragment: RecommendedFragment,
                private val adapter: SingleTypeAdapter<HomePagerBean>
        ) : HolderClickListener {

                override fun onItemChildClick(
                        holder: BindingViewHolder<out ViewDataBinding>?,
                        position: Int,
                        childViewId: Int
                ) {
                        val binding = holder?.binding
                        // A null holder, or a holder with any other binding type, is left
                        // untouched.
                        if (binding is RecommendedFragmentItemBinding) {
                                //尺寸资源转像素
                                fun Int.d(): Int {
                                        // This local extension turns a dimension resource id into
                                        // whole pixels for the current screen.
                                        return fragment.getAppContext().resources.getDimensionPixelSize(this)
                                }
                                //大屏
                                if ((fragment.getAppContext().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE &&
                                        Resources.getSystem().displayMetrics.density < 2) {
                                        // The large-screen branch only raises margins, elevation,
                                        // corner radius and text size. On other screens the values
                                        // from the layout stay as they are.
                                        val lp = binding.cardBg.layoutParams as ConstraintLayout.LayoutParams
                                        lp.marginStart = R.dimen.dp12.d()
                                        lp.marginEnd =  R.dimen.dp12.d()
                                        lp.bottomMargin = R.dimen.dp68.d()
                                        binding.cardBg.cardElevation = R.dimen.dp12.d().toFloat()
                                        binding.cardBg.radius = R.dimen.dp12.d().toFloat()
                                        // The size is passed in px because sp16 has already been
                                        // converted to pixels.
                                        binding.tvName1.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp16.d().toFloat())
                                        binding.tvName2.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp16.d().toFloat())
                                        binding.tvName3.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp16.d().toFloat())
                                }
                                // position has to be a valid index into sourceList, which is the
                                // same list loadData filled.
                                val bean = adapter.sourceList[position]
                                val homeItemBeans = bean.itemList
                                // itemList must not be null, because the !! throws a
                                // NullPointerException when it is.
                                val itemCount = homeItemBeans!!.size
                                binding.let { itemBinding ->
                                        itemBinding.itemLayout1.visibility = if (itemCount > 0) {
                                                // The corners rounded on the first image depend on
                                                // how many images the card holds. With one entry,
                                                // the top-left and bottom-left corners are rounded,
                                                // since that image is the only one. With two or
                                                // more, only the top-left corner is rounded. This is
                                                // the only slot that asks for the RESULT cache
                                                // strategy.
                                                val config = ImageConfig.Builder()
                                                        .loadType(ImageConfig.LoadType.CORNER)
                                                        .cornerRadius(4)
                                                        .corners(
                                                                if (itemCount == 1)
                                                                        arrayOf(
                                                                                ImageConfig.CornerPosition.TOP_LEFT, ImageConfig.CornerPosition.BOTTOM_LEFT
                                                                        )
                                                                else
                                                                        arrayOf(ImageConfig.CornerPosition.TOP_LEFT)
                                                        )
                                                        .cacheStrategy(ImageConfig.CacheStrategy.RESULT)
                                                        .build()
                                                bindItem(
                                                        fragment,
                                                        itemBinding.tvName1,
                                                        itemBinding.ivImg1,
                                                        config,
                                                        bean.language,
                                                        homeItemBeans[0]
                                                )
                                                // The when-style if returns the visibility value, so
                                                // each slot is filled before it is shown, and slots
                                                // with no entry become GONE.
                                                View.VISIBLE
                                        } else View.GONE
                                        itemBinding.itemLayout2.visibility =
                                                if (itemCount > 1) {
                                                        // With exactly two entries, the second image takes
                                                        // the bottom-right corner. With three or more, it
                                                        // gets a default config with no corner settings, and
                                                        // the third image takes the bottom-left corner. For
                                                        // example, three entries give slot 1 top-left, slot
                                                        // 2 plain and slot 3 bottom-left.
                                                        if (itemCount == 2) {
                                                                //加载图片
                                                                val config = ImageConfig.Builder().loadType(ImageConfig.LoadType.CORNER)
                                                                        .cornerRadius(4).corners(arrayOf(ImageConfig.CornerPosition.BOTTOM_RIGHT)).build()
                                                                bindItem(
                                                                        fragment,
                                                                        itemBinding.tvName2,
                                                                        itemBinding.ivImg2,
                                                                        config,
                                                                        bean.language,
                                                                        homeItemBeans[1]
                                                                )
                                                        } else {
                                                                bindItem(
                                                                        fragment,
                                                                        itemBinding.tvName2,
                                                                        itemBinding.ivImg2,
                                                                        ImageConfig.Builder().build(),
                                                                        bean.language,
                                                                        homeItemBeans[1]
                                                                )
                                                        }
                                                        View.VISIBLE
                                                } else View.GONE
                                        // Any entries after the third are not shown.
                                        itemBinding.itemLayout3.visibility =
                                                if (itemCount > 2) {
                                                        //加载图片
                                                        val config = ImageConfig.Builder().loadType(ImageConfig.LoadType.CORNER)
                                                                .cornerRadius(4).corners(arrayOf(ImageConfig.CornerPosition.BOTTOM_LEFT)).build()
                                                        bindItem(
                                                                fragment,
                                                                itemBinding.tvName3,
                                                                itemBinding.ivImg3,
                                                                config,
                                                                bean.language,
                                                                homeItemBeans[2]
                                                        )
                                                        View.VISIBLE
                                                } else View.GONE
                                }
                        }

                }
        }
}

/**
 * Fills a single card slot: the caption comes from the entry's catalogue name, and the image comes
 * from its cover, with a default drawable used when there is no cover.
 */
fun bindItem(
        fragment: RecommendedFragment,
        name: TextView,
        img: ImageView,
        config: ImageConfig,
        language: String?,
        homeItemBean: HomeItemBean
) {

        // The display name variant depends on whether language equals "cn", so a null or any other
        // language selects the non-"cn" variant.
        name.text = homeItemBean.getCatalogueShowName("cn" == language)
        // Clearing the image to transparent first keeps a reused view from showing the previous
        // cover while the new one loads.
        img.setImageResource(R.color.transparent)
        // A null or empty cover falls back to the bundled default drawable. Otherwise the cover
        // string is handed to the loader.
        val source: Any = if (homeItemBean.cover.isNullOrEmpty()) R.drawable.ic_audiolist_default else homeItemBean.cover!!
        GlideImageLoader().loadImage(img, source, config, null, null)
}
