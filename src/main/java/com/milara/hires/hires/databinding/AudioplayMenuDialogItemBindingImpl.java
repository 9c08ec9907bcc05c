/*
 * Binds one menu row and routes a click on the row's root layout to the bound ItemClickListener,
 * passing the row's name. setVariable stores the listener or the name, ORs in its dirty bit and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then attaches
 * the click callback only when the full-invalidate bit 0x4 is present. The click handler reads
 * listener and name from the fields, so values set after binding are used.
 */
package com.milara.hires.hires.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.hires.R;

import app.ui.listener.ItemClickListener;
import com.milara.hires.common.generated.callback.OnClickListener;

public class AudioplayMenuDialogItemBindingImpl extends AudioplayMenuDialogItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNum, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        // These map the number view, name view and delete button to slots 1 to 3; slot 0 is the
        // root, giving the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.ivDel, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public AudioplayMenuDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AudioplayMenuDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single callback object carrying source id 1 is created once and reused, so every
        // rebind attaches the same instance and the click is delivered to
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the listener, 0x2 the name and 0x4 a full invalidate. Only 0x4 makes
                // executeBindings attach the click callback.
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
        if (20 == variableId) {
            this.listener = (ItemClickListener) variable;
            synchronized(this) {
                // After this OR, executeBindings sees 0x1, which fails the 0x4 test, so no view is
                // touched; the new listener is used only because the click handler reads the field
                // directly.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (11 == variableId) {
            this.name = (String) variable;
            synchronized(this) {
                // For example, setting the name when the flags are 0 leaves 0x2, and 0x2 & 0x4 is
                // 0, so the name view is not updated by this binding.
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
            // Copying and then clearing under the lock means bits set by a setter while binding
            // runs stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        ItemClickListener listener = this.listener;
        String name = this.name;



        // With no listener the click is dropped silently rather than throwing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // Passes the clicked view together with the row's current name, which may be null if
            // setVariable was never called for it.
            listener.onItemClick(callbackArg_0, name);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
