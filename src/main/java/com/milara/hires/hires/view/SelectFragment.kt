/*
 * Shows a horizontal gallery of HomePagerBean pages taken from the "list" fragment argument.
 * loadData appends that list to viewModel.items, the same list handed to the lazily built
 * SingleTypeAdapter, and the adapter's bindCallback fills each card from the first entry of the
 * page's itemList. On pad-like screens it also enlarges margins and text, and it loads the cover
 * image asynchronously. When scrolling stops, the scroll listener turns the recycler's scrolled
 * position into a page index and publishes that page's home item to the hosting HomeActivity's
 * view model; any other scroll state collapses the activity's bottom sheet.
 */
package com.milara.hires.hires.view

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.ui.SelectFragmentFirstItemAction
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import app.image.glide.BitmapCallback
import app.image.glide.ImageConfig
import app.image.glide.GlideImageLoader
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.fragment.BaseFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.databinding.SelectFragmentBinding
import com.milara.hires.hires.databinding.SelectFragmentItemBinding
import com.milara.hires.hires.viewmodel.SelectViewModel
import com.milara.hires.model.home.HomeItemBean
import com.milara.hires.model.home.HomePagerBean
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 首页精选
 */
class SelectFragment : BaseFragment<SelectFragmentBinding>(),ItemClickListener<HomePagerBean> {

    /**
     * item点击
     */
    override fun onItemClick(view: View?, item: HomePagerBean) {
        // A null view drops the click; otherwise SelectFragmentFirstItemAction for this page runs
        // through ViewUtils.onClickThrottled on the clicked view.
        view?.let {
            ViewUtils.onClickThrottled(it,SelectFragmentFirstItemAction(this@SelectFragment,item))
        }
    }

    /**
     * Index of the page last published to the activity. Because it starts at 0, settling on page 0
     * before any other page publishes nothing.
     */
    var currentPosition = INITIAL_POSITION

    /**
     * Koin-provided view model: its items list feeds the adapter and its getHomeItem supplies the
     * value published when scrolling stops.
     */
    val viewModel by viewModel<SelectViewModel>()

    /**
     * INITIAL_POSITION seeds both currentPosition and the recycler's selected position in
     * loadData, so the two start in agreement.
     */
    companion object{
        /**
         * 初始化的位置
         */
        const val INITIAL_POSITION = 0
    }

    /**
     * Built on first access, in initViews, and given viewModel.items, the list that loadData later
     * fills.
     */
    private val adapter by lazy{
            SingleTypeAdapter(this@SelectFragment.getAppContext(),R.layout.select_fragment_item,viewModel.items).apply {
                listener = this@SelectFragment
                // The body of onItemChildClick fills the item views from binding.item; a holder
                // whose binding is not a SelectFragmentItemBinding is left untouched.
                bindCallback = object : HolderClickListener {
                    override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, childId: Int) {
                        (holder?.binding as? SelectFragmentItemBinding)?.let { binding ->
                            // large screen with low density counts as a pad
                            val isPad = (this@SelectFragment.getAppContext().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE &&
                                    Resources.getSystem().displayMetrics.density < 2f
                            // Pad test: screen size class LARGE or above and system density below
                            // 2, so density 1.5 qualifies and 2.0 does not. Only the pad branch
                            // sets these values; otherwise the views keep their layout values.
                            if (isPad) {
                                (binding.cardLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    bottomMargin = getAppContext().resources.getDimensionPixelSize(R.dimen.dp68)
                                }
                                (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    marginStart =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp12)
                                    marginEnd =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp12)
                                }

                                (binding.itemImageCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    marginStart =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp12)
                                    marginEnd =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp12)
                                }

                                // Elevation and corner radius both use dp12, resolved to pixels
                                // and converted to float, because CardView takes pixel floats.
                                binding.itemImageCard.apply {
                                    cardElevation =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp12)
                                            .toFloat()
                                    radius =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp12)
                                            .toFloat()
                                }
                                (binding.title.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    marginStart =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp32)
                                    marginEnd =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp32)
                                    topMargin =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp18)
                                }
                                // setPadding takes pixels, which is why every dimension goes
                                // through getDimensionPixelSize.
                                binding.title.setPadding(
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.dp4),
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.dp4),
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.dp4),
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.dp4),
                                )
                                // COMPLEX_UNIT_PX is required because sp20 is already resolved to
                                // pixels; passing it as sp would scale it a second time.
                                binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.sp20)
                                    .toFloat())
                                (binding.subtitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    marginStart =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp32)
                                    marginEnd =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp32)
                                    topMargin =
                                        getAppContext().resources.getDimensionPixelSize(R.dimen.dp16)
                                }
                                binding.subtitle.setPadding(
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.dp4),
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.dp4),
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.dp4),
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.dp4),
                                )
                                binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getAppContext().resources.getDimensionPixelSize(R.dimen.sp16)
                                    .toFloat())
                            }
                            // Collects the joined artist names, used only for sourceType "1".
                            val artistStr = StringBuilder()
                            // Only the first entry of itemList is shown. binding.item must be set
                            // and itemList must be non-empty with a HomeItemBean first, or the !!,
                            // get(0) or cast throws.
                            val tracks = binding.item!!.itemList.get(0) as HomeItemBean
                            // The Boolean argument is true only when the page's language is
                            // exactly "cn".
                            binding.title.text = tracks.getCatalogueShowName("cn" == binding.item!!.language)
                            // Clears the image first so a recycled holder does not keep showing
                            // the previous cover while the new one loads.
                            binding.itemImage.setImageResource(R.color.transparent)
                            // The tag records which cover this view now expects; onSuccess
                            // compares against it.
                            binding.itemImage.setTag(R.id.itemImage, tracks.cover)
                            // A null cover skips loading, leaving the transparent image.
                            tracks.cover?.let {
                                val builder =
                                    ImageConfig.Builder().apply {
                                        loadType = ImageConfig.LoadType.CORNER
                                        cornerRadius = 4
                                        corners(arrayOf(
                                            ImageConfig.CornerPosition.TOP_LEFT,
                                            ImageConfig.CornerPosition.TOP_RIGHT,
                                            ImageConfig.CornerPosition.BOTTOM_LEFT,
                                            ImageConfig.CornerPosition.BOTTOM_RIGHT
                                        ))
                                    }
                                // An empty cover string loads the default audiolist drawable
                                // instead of a URL.
                                GlideImageLoader().loadBitmap(this@SelectFragment.getAppContext(),
                                    if (it.isEmpty()) R.drawable.ic_audiolist_default else it,
                                    ImageConfig(builder),
                                    null,
                                    object : BitmapCallback{
                                            override fun onSuccess(bitmap: Bitmap) {
                                                // The bitmap may arrive after the holder was rebound
                                                // to another item, so it is applied only if the tag
                                                // still equals this cover.
                                                if (binding.itemImage.getTag(R.id.itemImage) == it) {
                                                    binding.itemImage.setImageBitmap(bitmap)
                                                }
                                            }

                                            // A failed load leaves the transparent image set
                                            // above.
                                            override fun onError() {

                                            }
                                        }
                                )
                            }
                            // For sourceType "1" the artists are joined with " | ", for example
                            // ["A", "B", "C"] becomes "A | B | C". A null or empty artists list
                            // leaves the subtitle unassigned.
                            if (tracks.sourceType == "1") {
                                val artists = tracks.artists
                                if (artists != null && artists.isNotEmpty()) {
                                    for (item in 0..artists.size - 1) {
                                        if (item != 0) {
                                            artistStr.append(" | ")
                                        }
                                        artistStr.append(artists.get(item))
                                    }
                                    binding.subtitle.text =
                                        artistStr.toString()
                                }
                            } else if (tracks.sourceType == "3") {
                                // sourceType "3" shows the describe text, chosen by the same "cn"
                                // language rule as the title.
                                binding.subtitle.text = tracks.getDescribeStrShowName("cn" == binding.item!!.language)
                            } else {
                                // Any other sourceType, including null, clears the subtitle.
                                binding.subtitle.text = ""
                            }
                        }
                    }
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.select_fragment
    }

    /**
     * Wires the binding variables and a horizontal LinearLayoutManager before attaching the
     * adapter. The lifecycleOwner lets LiveData-backed bindings update.
     */
    override fun initViews() {
        binding.viewModel = viewModel
        binding.presenter = this@SelectFragment
        binding.lifecycleOwner = this@SelectFragment
        binding.recyclerView.layoutManager =
            LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The cast assumes the host is a HomeActivity; any other host throws ClassCastException.
     */
    override fun getBaseActivity(): HomeActivity {
        return super.getBaseActivity() as HomeActivity
    }

    override fun loadData(isRefresh: Boolean) {
        // The "list" argument is required: a missing argument makes the cast of null throw.
        val list = arguments?.getSerializable("list") as ArrayList<HomePagerBean>
        // Appends to whatever items already holds; nothing clears the list first.
        viewModel.items.addAll(list)
        binding.recyclerView.apply {
                // Uses the same pad test as the item binding; the second gallery argument is 120
                // on pads and 32 otherwise. setUp is called last, after all the other settings.
                setUpFling(6000)
                // large screen with low density counts as a pad
                val isPad = (this@SelectFragment.getAppContext().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE &&
                        Resources.getSystem().displayMetrics.density < 2f
                setUpGallery(0, if (isPad) 120 else 32)
                pageAnimator.apply {
                    factor = 0.0f
                    type = 0
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                            // The page index is half the scrolled position, for example 6 gives
                            // page 3. Odd positions such as 5 fail the even check and publish
                            // nothing.
                            val scrollpositon = binding.recyclerView.scrolledPosition/2
                            if (binding.recyclerView.scrolledPosition%2 == 0) {
                                if (currentPosition != scrollpositon) {
                                    currentPosition = scrollpositon
                                    // Publishes only when the page changed, so settling again on
                                    // the same page does not re-emit.
                                    getBaseActivity().viewModel.firstItemLiveData.value =  viewModel.getHomeItem(currentPosition)
                                }
                            }
                        } else {
                            // Any non-idle state, dragging or settling, collapses the activity's
                            // bottom sheet.
                            getBaseActivity().collapseBottomSheet()
                        }
                    }
                })
                setSelectedPosition(INITIAL_POSITION)
                setUp()
            }
    }
}
