/*
 * Binds one list row to a SelfBuiltBean and an ItemClickListener. The constructor maps five views,
 * clears their tags, creates a ClickListener for the whole row and marks a full rebind.
 * setVariable stores the item or handler and raises a dirty bit. executeBindings then sets the
 * name text whenever the item or the full-rebind bit is set. The row listener and cover image are
 * set up only on a full rebind. A row click passes the view and the current item to the handler.
 */
package com.milara.hires.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.common.R;
import com.milara.hires.model.usercenter.SelfBuiltBean;

import com.milara.hires.config.tool.BindingToolKt;

import app.ui.click.ClickListener;
import com.milara.hires.config.tool.image.ImageLoadConfig;
import app.ui.listener.ItemClickListener;

public class SelectAudiolistItemBindingImpl extends SelectAudiolistItemBinding implements ClickListener.OnItemClickCallback   {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the size and select-icon views are found by id; indexes 0 to 2 are located through
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.ivSelect, 4);
    }
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    // 0x1L: item changed, 0x2L: click handler changed, 0x4L: full rebind
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: item, 20: click handler
        if (11 == variableId) {
            // A non-SelfBuiltBean value throws ClassCastException; null is accepted and later
            // clears the name.
            this.mItem = (SelfBuiltBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else if (20 == variableId) {
            // executeBindings never tests 0x2, because the handler is read at click time in
            // onItemClick.
            this.mClickHandler = (ItemClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SelectAudiolistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SelectAudiolistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.cover.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // A single listener serves the whole row and is attached to rootLayout in executeBindings.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Both fields are read at click time, so the handler gets the item bound when the click
        // happens. The item may be null and is passed through as is.
        com.milara.hires.model.usercenter.SelfBuiltBean item = this.mItem;
        ItemClickListener clickHandler = this.mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onItemClick(view, item);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.milara.hires.model.usercenter.SelfBuiltBean item = mItem;
        java.lang.String itemListingName = null;

        // 0x5 is the item bit 0x1 plus the full bit 0x4. For example, after setVariable(11) the
        // flags are 0x1, and 0x1 & 0x5 is not 0, so the name is read. But 0x1 & 0x4 is 0, so the
        // cover and the listener are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemListingName null, so the text is cleared rather than kept
                // from the previous row.
                if (item != null) {
                    itemListingName = item.getListingName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            // Runs only on a full rebind with several null arguments, so the cover does not change
            // when a new item is set.
            BindingToolKt.setImgBinding(this.cover,
                null, ImageLoadConfig.LoadType.CORNER, null, null, null, 4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemListingName);
        }
    }
}
