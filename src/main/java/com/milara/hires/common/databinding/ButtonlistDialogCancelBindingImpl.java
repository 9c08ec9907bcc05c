/*
 * Binds the cancel row. The constructor maps the layout into a two-slot array, keeps the root and
 * button, and schedules a first pass. State lives in mDirtyFlags: bit 0x1 marks the listener, 0x2
 * the item and 0x4 a full rebind; setVariable sets bits and executeBindings takes and clears them.
 * Only the full-rebind bit leads to work, which attaches one click callback to rootLayout, so
 * later changes to listener or item act at the next click without touching any view.
 */
package com.milara.hires.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.common.R;
import com.milara.hires.model.ButtonListData;

import app.ui.listener.ItemClickListener;
import com.milara.hires.common.generated.callback.OnClickListener;

public class ButtonlistDialogCancelBindingImpl extends ButtonlistDialogCancelBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // The btn_cancel view goes to slot 1 of the bindings array, which the private constructor
        // casts to cancelButton; slot 0 is the root.
        sViewIdMap.put(R.id.btn_cancel, 1);
    }
    @Nullable
    public final View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ButtonlistDialogCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the view found through sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIdMap));
    }
    private ButtonlistDialogCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; nothing is lost
                // because 0x4 alone triggers every step of executeBindings.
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
        // Reading and clearing under the same lock means a setVariable that lands during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setting only the item gives flags 0x2, and 0x2 & 0x4 is 0, so no view is touched; only
        // invalidateAll reaches this branch.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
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
        // A null listener makes the click do nothing; the item is forwarded even when it is null.
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(callbackArg_0, item);
        }
    }
}
