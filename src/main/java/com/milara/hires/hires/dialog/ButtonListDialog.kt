/*
 * Shows a bottom dialog that turns grouped label and icon arrays from the fragment arguments into
 * a RecyclerView of button rows and reports the chosen row through a callback. The arguments feed
 * a Koin-provided ButtonListViewModel, which builds the rows; a multi-type adapter maps each row's
 * type and groupType to one of six layouts. A bind callback tightens sizes on large, low-density
 * screens. Clicks are throttled: a row click passes its group and index to onItemChecked, whose
 * answer decides whether to dismiss, while the cancel button reports -1, -1 and always dismisses.
 */
package com.milara.hires.hires.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.milara.hires.config.tool.argument
import com.milara.hires.common.util.ButtonDialogPadLayUtil
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import com.milara.hires.common.R as CommonR
import com.milara.hires.common.databinding.ButtonlistDialogCancelBinding
import com.milara.hires.common.databinding.ButtonlistDialogEmptyBinding
import com.milara.hires.common.databinding.ButtonlistDialogFooterBinding
import com.milara.hires.common.databinding.ButtonlistDialogHeaderBinding
import com.milara.hires.common.databinding.ButtonlistDialogNormalBinding
import com.milara.hires.common.databinding.ButtonlistDialogSingleBinding
import com.milara.hires.common.viewmodel.ButtonListViewModel
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.fragment.BottomDialogFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.base.MultiTypeAdapter
import com.milara.hires.hires.base.ViewTypeResolver
import com.milara.hires.hires.databinding.ButtonlistDialogBinding
import com.milara.hires.model.ButtonListData
import org.koin.android.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.parametersOf

/**
 * Bottom dialog showing grouped buttons.
 */
class ButtonListDialog : BottomDialogFragment<ButtonlistDialogBinding>(),
    ItemClickListener<Any> {
    /**
     * Reads the "contentArr" argument only on first access, which happens when the view model is
     * created, so the arguments must already be set by then.
     */
    private val contentArrLazy: Lazy<ArrayList<ArrayList<String>>> = lazy {
        this.argument<ArrayList<ArrayList<String>>>("contentArr")
    }
    private val contentIcArrLazy: Lazy<ArrayList<ArrayList<Int>>> = lazy {
        this.argument<ArrayList<ArrayList<Int>>>("contentIcArr")
    }
    /**
     * The parameter lambda forces both argument lazies and hands the label and icon arrays to the
     * view model's constructor.
     */
    private val viewModelLazy = viewModelByClass(ButtonListViewModel::class, null, null, null) {
        parametersOf(contentArrLazy.value, contentIcArrLazy.value)
    }
    /**
     * Built on first access of adapter; it takes viewModel.items directly, so touching the adapter
     * also creates the view model.
     */
    private val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        MultiTypeAdapter(
            context!!,
            viewModel.items,
            object : ViewTypeResolver {
                // view types match the layouts registered with addType below
                override fun getItemViewType(item: Any): Int {
                    // Any item that is not a ButtonListData makes this cast throw.
                    val data = item as ButtonListData
                    // Type 0 maps to the empty spacer (4); type 1 picks by groupType: 0 single, 1
                    // header, 2 footer (3), anything else normal (2); every other type maps to
                    // cancel (6). For example, type 1 with groupType 2 resolves to 3, the footer
                    // layout.
                    return when (data.type) {
                        0 -> 4
                        1 -> {
                            when (data.groupType) {
                                0 -> 0
                                1 -> 1
                                2 -> 3
                                else -> 2
                            }
                        }
                        else -> 6
                    }
                }
            }
        ).also { adapter ->
            adapter.addItemType(4, R.layout.buttonlist_dialog_empty)
            // Each view type id registered here must equal the number the resolver returns, or no
            // layout matches the row.
            adapter.addItemType(0, R.layout.buttonlist_dialog_single)
            adapter.addItemType(1, R.layout.buttonlist_dialog_header)
            adapter.addItemType(3, R.layout.buttonlist_dialog_footer)
            adapter.addItemType(2, R.layout.buttonlist_dialog_normal)
            adapter.addItemType(6, R.layout.buttonlist_dialog_cancel)
            // Row clicks reach onItemClick below through this listener.
            adapter.listener = this@ButtonListDialog
            // The callback ignores position and chooses its adjustment by the concrete binding
            // class of the holder.
            adapter.bindCallback = object : HolderClickListener {
                override fun onItemChildClick(
                    holder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    childPosition: Int
                ) {
                    holder?.binding?.let {
                        when (it) {
                            is ButtonlistDialogEmptyBinding -> {
                                // The screen size bits of screenLayout (masked with 0xf) must be 3
                                // or more, meaning large or xlarge, and the system density must be
                                // below 2.0. An xlarge screen at density 1.5 is adjusted; a
                                // normal-size screen or a density of 2.0 is left as inflated.
                                val context = context!!
                                // large screen with low density
                                if ((context.resources.configuration.screenLayout and 0xf) >= 3 &&
                                    Resources.getSystem().displayMetrics.density < 2.0
                                ) {
                                    // Turns a dimension resource into whole pixels;
                                    // getDimensionPixelOffset truncates rather than rounds.
                                    val dpSize: (Int) -> Int = {
                                        resources.getDimensionPixelOffset(it)
                                    }
                                    // Only the spacer's height changes; its children keep their
                                    // inflated sizes.
                                    it.rootLayout.layoutParams.height = dpSize(CommonR.dimen.dp22)
                                }
                            }
                            is ButtonlistDialogSingleBinding -> {
                                val context = context!!
                                if ((context.resources.configuration.screenLayout and 0xf) >= 3 &&
                                    Resources.getSystem().displayMetrics.density < 2.0
                                ) {
                                    val dpSize: (Int) -> Int = {
                                        resources.getDimensionPixelOffset(it)
                                    }
                                    // Single, header, footer and normal rows hand their resizing
                                    // to the shared helper along with the same pixel converter.
                                    ButtonDialogPadLayUtil.changeButtonSingleLayout(it, dpSize)
                                }
                            }
                            is ButtonlistDialogHeaderBinding -> {
                                val context = context!!
                                if ((context.resources.configuration.screenLayout and 0xf) >= 3 &&
                                    Resources.getSystem().displayMetrics.density < 2.0
                                ) {
                                    val dpSize: (Int) -> Int = {
                                        resources.getDimensionPixelOffset(it)
                                    }
                                    ButtonDialogPadLayUtil.changeButtonHeaderLayout(it, dpSize)
                                }
                            }
                            is ButtonlistDialogFooterBinding -> {
                                val context = context!!
                                if ((context.resources.configuration.screenLayout and 0xf) >= 3 &&
                                    Resources.getSystem().displayMetrics.density < 2.0
                                ) {
                                    val dpSize: (Int) -> Int = {
                                        resources.getDimensionPixelOffset(it)
                                    }
                                    ButtonDialogPadLayUtil.changeButtonFooterLayout(it, dpSize)
                                }
                            }
                            is ButtonlistDialogNormalBinding -> {
                                val context = context!!
                                if ((context.resources.configuration.screenLayout and 0xf) >= 3 &&
                                    Resources.getSystem().displayMetrics.density < 2.0
                                ) {
                                    val dpSize: (Int) -> Int = {
                                        resources.getDimensionPixelOffset(it)
                                    }
                                    ButtonDialogPadLayUtil.changeButtonNormalLayout(it, dpSize)
                                }
                            }
                            is ButtonlistDialogCancelBinding -> {
                                val context = context!!
                                if ((context.resources.configuration.screenLayout and 0xf) >= 3 &&
                                    Resources.getSystem().displayMetrics.density < 2.0
                                ) {
                                    val dpSize: (Int) -> Int = {
                                        resources.getDimensionPixelOffset(it)
                                    }
                                    // The cancel row gets a fixed height, 20dp side margins on the
                                    // button and a new text size.
                                    it.rootLayout.layoutParams.height = dpSize(CommonR.dimen.dp56)
                                    (it.cancelButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        marginStart = dpSize(CommonR.dimen.dp20)
                                        marginEnd = dpSize(CommonR.dimen.dp20)
                                    }
                                    // The sp16 dimension is already in pixels, so the size is set
                                    // with COMPLEX_UNIT_PX; the default sp unit would scale it a
                                    // second time.
                                    it.cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpSize(CommonR.dimen.sp16).toFloat())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_GROUP = 0
    }

    /**
     * Receives group and groupIndex of the clicked row; returning false keeps the dialog open,
     * while true or a null result dismisses it. The cancel button calls it with -1, -1 and ignores
     * the result.
     */
    var onItemChecked: ((Int, Int) -> Boolean)? = null

    /**
     * Setting lifecycleOwner lets the layout's bindings observe the view model; the adapter is
     * attached before buildItems fills the items it shares with the view model.
     */
    override fun initViews() {
        binding.viewModel = viewModel
        binding.presenter = this
        binding.lifecycleOwner = this

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        viewModel.buildItems()
    }

    /**
     * Changes only the first row whose group and groupIndex both match, then leaves the whole
     * method through a non-local return from the inline forEach. If nothing matches, nothing
     * happens. The icon is replaced by whatever iconId is passed, null included.
     */
    fun updateItem(group: Int, groupIndex: Int, @DrawableRes iconId: Int? = null, text: String) {
        viewModel.items.forEach {
            (it as ButtonListData).apply {
                if (this.group == group && this.groupIndex == groupIndex) {
                    this.iconId = iconId
                    this.text = text
                    // Only the changed position is redrawn; indexOf looks the row up again in the
                    // same list.
                    adapter.notifyItemChanged(viewModel.items.indexOf(it))
                    return
                }
            }
        }

    }

    override fun getLayoutId2(): Int {
        return R.layout.buttonlist_dialog
    }

    /**
     * Rows that lack group or groupIndex always dismiss. Rows that have both ask onItemChecked;
     * when no callback is set the safe call yields null, which also dismisses.
     */
    override fun onItemClick(view: View?, item: Any) {
        view?.let {
            ViewUtils.onClickThrottled(it) {
                var shouldDismiss: Boolean? = null
                (item as ButtonListData).apply {
                    shouldDismiss = if (group != null && groupIndex != null) {
                        onItemChecked?.invoke(group!!, groupIndex!!)
                    } else {
                        true
                    }
                }

                if (shouldDismiss == null || shouldDismiss == true) {
                    dismiss()
                }

            }
        }
    }

    /**
     * The superclass handles the click first; only btn_cancel is acted on here, and repeated taps
     * are throttled.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            ViewUtils.onClickThrottled(v) {
                if (v.id == R.id.btn_cancel) {
                    onItemChecked?.invoke(-1, -1)
                    dismiss()
                }
            }
        }
    }

    /**
     * Both properties defer to their lazies, so the adapter and the view model are created on
     * first use in initViews, not at construction.
     */
    val adapter by adapterLazy
    val viewModel by viewModelLazy
}
