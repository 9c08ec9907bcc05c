/*
 * Shows a bottom dialog that lists grouped buttons taken from the fragment's arguments. A
 * ButtonListViewModel turns those arguments into rows, and a MultiTypeAdapter draws each row with
 * one of six layouts chosen from the row's type and groupType. On large screens with low density,
 * each row's sizes are replaced with values from dimension resources. Tapping a row sends its
 * group and index to listener, and the dialog closes unless the listener returns false. Cancel
 * sends -1, -1 and closes the dialog whatever the listener returns.
 */
package com.milara.hires.usercenter.dialog

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.milara.hires.common.util.ButtonDialogPadLayUtil
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import com.milara.hires.config.tool.argument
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
import com.milara.hires.model.ButtonListData
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.MultiTypeAdapter
import com.milara.hires.hires.base.ViewTypeResolver
import com.milara.hires.usercenter.databinding.OperationDialogBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OperationDialog : BottomDialogFragment<OperationDialogBinding>(), ItemClickListener<Any> {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The return value decides whether a row tap closes the dialog: false keeps it open, while
     * true or an unset listener closes it.
     */
    var listener: ((groupIndex: Int, index: Int) -> Boolean)? = null

    private val title: String? by lazy { argument<String>("title") }
    private val contentArr: ArrayList<ArrayList<String>>? by lazy { argument<ArrayList<ArrayList<String>>>("contentArr") }
    private val contentIcArr: ArrayList<ArrayList<Int>>? by lazy { argument<ArrayList<ArrayList<Int>>>("contentIcArr") }

    /**
     * Koin builds the view model with both argument lists, and either may be null if the argument
     * was not supplied; the lazy argument delegates are first read here.
     */
    val viewModel: ButtonListViewModel by viewModel {
        parametersOf(contentArr, contentIcArr)
    }

    private val adapter by lazy {
        // The adapter is lazy and is first used in initViews, when the fragment has a context, so
        // context!! holds there.
        MultiTypeAdapter(
            context!!,
            viewModel.items,
            object : ViewTypeResolver {
                // A type 0 row maps to the empty layout. A type 1 row maps by groupType: 0 to
                // single, 1 to header, 2 to footer and anything else to normal. Any other type
                // maps to cancel. For example, type 1 with groupType 2 gives 3, the footer layout.
                override fun getItemViewType(item: Any): Int {
                    return when ((item as ButtonListData).type) {
                        0 -> {
                            4
                        }
                        1 -> {
                            when (item.groupType) {
                                0 -> 0
                                1 -> 1
                                2 -> 3
                                else -> 2
                            }
                        }
                        else -> {
                            6
                        }
                    }
                }
            }).apply {
            // Each registered number has to match a value that the resolver above returns, so
            // changing one side means changing the other.
            addItemType(
                4,
                R.layout.buttonlist_dialog_empty
            )
            addItemType(
                0,
                R.layout.buttonlist_dialog_single
            )
            addItemType(
                1,
                R.layout.buttonlist_dialog_header
            )
            addItemType(
                3,
                R.layout.buttonlist_dialog_footer
            )
            addItemType(
                2,
                R.layout.buttonlist_dialog_normal
            )

            addItemType(
                6,
                R.layout.buttonlist_dialog_cancel
            )

            // Row taps go to onItemClick in this dialog.
            onItemClickListener = this@OperationDialog
            // On large screens with low density the item sizes are taken from dimension resources
            onItemBindListener = object : HolderClickListener {
                // Although the method is named for child clicks, it is installed as
                // onItemBindListener and only resizes the holder according to its binding class.
                override fun onItemChildClick(
                    holder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    id: Int
                ) {
                    holder ?: return
                    val vb = holder.binding ?: return
                    // Each branch checks the same case: the screen size bucket is at least LARGE
                    // and the system display density is below 2. A normal-size phone (bucket 2,
                    // under LARGE's 3) keeps its layout defaults, while a large tablet at density
                    // 1.5 gets resized.
                    when (vb) {
                        is ButtonlistDialogEmptyBinding ->
                            if (context!!.resources.configuration.screenLayout
                                and Configuration.SCREENLAYOUT_SIZE_MASK < Configuration.SCREENLAYOUT_SIZE_LARGE
                                || Resources.getSystem().displayMetrics.density >= 2
                            )
                                // An early return here leaves the empty row at its layout height.
                                return
                            else {
                                // This local extension turns a dimension resource id into whole
                                // pixels using the fragment's resources.
                                fun Int.getSize() =
                                    resources.getDimensionPixelOffset(this)
                                vb.rootLayout.layoutParams.height =
                                    CommonR.dimen.dp22.getSize()
                            }

                        is ButtonlistDialogCancelBinding ->
                            if (context!!.resources.configuration.screenLayout
                                and Configuration.SCREENLAYOUT_SIZE_MASK < Configuration.SCREENLAYOUT_SIZE_LARGE
                                || Resources.getSystem().displayMetrics.density >= 2
                            )
                                // An early return here leaves the cancel row at its layout sizes.
                                return
                            else {
                                fun Int.getSize() =
                                    resources.getDimensionPixelOffset(this)
                                vb.rootLayout.layoutParams.height =
                                    CommonR.dimen.dp56.getSize()
                                // Both margins use the same dp20 pixel value, so the cancel button
                                // stays centered horizontally.
                                vb.cancelButton.apply {
                                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                                        val m = CommonR.dimen.dp20.getSize()
                                        marginStart = m
                                        marginEnd = m
                                    }
                                    // The text size is set in COMPLEX_UNIT_PX because
                                    // getDimensionPixelOffset has already scaled the sp value to
                                    // pixels.
                                    setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonR.dimen.sp16.getSize().toFloat())
                                }
                            }

                        is ButtonlistDialogFooterBinding -> {
                            // This is the reverse of the empty and cancel checks, so footer rows
                            // change only on large, low-density screens. The resizing itself is
                            // handed to ButtonDialogPadLayUtil along with a resolver from resource
                            // id to pixels.
                            if (context!!.resources.configuration.screenLayout
                                and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
                                && Resources.getSystem().displayMetrics.density < 2
                            )
                                ButtonDialogPadLayUtil.changeButtonFooterLayout(vb) { resources.getDimensionPixelOffset(it) }
                        }
                        is ButtonlistDialogHeaderBinding -> {
                            if (context!!.resources.configuration.screenLayout
                                and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
                                && Resources.getSystem().displayMetrics.density < 2
                            )
                                ButtonDialogPadLayUtil.changeButtonHeaderLayout(vb) { resources.getDimensionPixelOffset(it) }
                        }
                        is ButtonlistDialogNormalBinding -> {
                            if (context!!.resources.configuration.screenLayout
                                and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
                                && Resources.getSystem().displayMetrics.density < 2
                            )
                                ButtonDialogPadLayUtil.changeButtonNormalLayout(vb) { resources.getDimensionPixelOffset(it) }
                        }
                        is ButtonlistDialogSingleBinding -> {
                            if (context!!.resources.configuration.screenLayout
                                and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
                                && Resources.getSystem().displayMetrics.density < 2
                            )
                                ButtonDialogPadLayUtil.changeButtonSingleLayout(vb) { resources.getDimensionPixelOffset(it) }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId2(): Int = R.layout.operation_dialog

    override fun initViews() {
        // Setting lifecycleOwner lets the layout's LiveData bindings update. Setting presenter to
        // this routes the layout's clicks to onClick below.
        binding.viewModel = viewModel
        binding.presenter = this
        binding.lifecycleOwner = this
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OperationDialog.adapter
        }
        // A title that is null or empty hides the title view instead of showing blank space.
        title.let {
            if (it.isNullOrEmpty()) binding.titleText.visibility = View.GONE
            else {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = title
            }
        }
        // The rows are built only after the adapter is attached, and the adapter was given
        // viewModel.items as its list.
        viewModel.buildItems()
    }

    /**
     * The item is always cast to ButtonListData. If group or groupIndex is null, the listener is
     * skipped and the dialog closes. With group 1 and groupIndex 2, listener(1, 2) is called, and
     * returning false keeps the dialog open.
     */
    override fun onItemClick(v: View?, item: Any) {
        if (v != null) {
            // Throttling the tap stops rapid repeat taps from calling the listener or dismiss more
            // than once.
            ViewUtils.onClickThrottled(v) {
                val result =
                    if ((item as ButtonListData).group != null && item.groupIndex != null)
                        listener?.invoke(item.group!!, item.groupIndex!!)
                    else true
                if (result == null || result) {
                    dismiss()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The base class gets the click first; only btn_cancel is handled here, and other ids do
        // nothing more.
        super.onClick(v)
        if (v != null) {
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.btn_cancel -> {
                        // Cancel reports -1, -1 so the listener can tell it apart from a real
                        // button, and the listener's return value is ignored.
                        listener?.invoke(-1, -1)
                        dismiss()
                    }
                }
            }
        }
    }
}
