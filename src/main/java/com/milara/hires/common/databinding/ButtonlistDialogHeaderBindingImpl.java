/*
 * Binds a header row to a ButtonListData item. mDirtyFlags records what changed: 0x1 for the
 * listener, 0x2 for the item, 0x4 for a full rebind from invalidateAll. executeBindings snapshots
 * and clears the flags, then reads icon id and text if 0x2 or 0x4 is set. It attaches the click
 * callback to the root only under 0x4 and updates the icon and title views. Clicks come back
 * through _internalCallbackOnClick, which passes the view and the item current at click time to
 * the listener.
 */
package com.milara.hires.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.model.ButtonListData;

import com.milara.hires.config.tool.BindingToolKt;

import app.ui.listener.ItemClickListener;
import com.milara.hires.common.generated.callback.OnClickListener;

public class ButtonlistDialogHeaderBindingImpl extends ButtonlistDialogHeaderBinding implements OnClickListener.Listener {
    @Nullable
    public final View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ButtonlistDialogHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all three views fill slots 0 to 2: root, title, icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ButtonlistDialogHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (icon) comes before slot 1 (title) to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 or 0x2 bits, which is harmless since 0x4 runs every
                // step below.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the listener variable, 11 the item variable
        if (20 == variableId) {
            this.listener = (ItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (11 == variableId) {
            this.item = (ButtonListData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        java.lang.Integer itemIconId = null;
        com.milara.hires.model.ButtonListData item = this.item;

        // Example: after setVariable for the item, flags are 0x2, 0x2 & 0x6 is nonzero, so the
        // item is read; 0x2 & 0x4 is 0, so the click listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, itemIconId and itemText stay null and the views are bound with
                // nulls.
                if (item != null) {
                    // read item.iconId
                    itemIconId = item.getIconId();
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both helpers receive the same possibly null Integer.
            BindingToolKt.setImgResValue(this.iconView, itemIconId);
            BindingToolKt.setVisibleByRequisiteValue(this.iconView, itemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ButtonListData item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        ItemClickListener listener = this.listener;



        listenerJavaLangObjectNull = (listener) != (null);
        // The click is dropped when no listener is set; a null item is still forwarded.
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(callbackArg_0, item);
        }
    }
}
