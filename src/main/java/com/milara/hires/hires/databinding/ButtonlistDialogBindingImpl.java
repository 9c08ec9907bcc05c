/*
 * Binds the button list dialog layout. The constructor takes the root linear layout and the
 * RecyclerView from the bindings array, then marks the binding pending through invalidateAll.
 * setVariable sends one id to setViewModel and stores the presenter directly for the other.
 * Neither path touches mDirtyFlags or requests a rebind. executeBindings only clears the flags.
 */
package com.milara.hires.hires.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.viewmodel.ButtonListViewModel;
import com.milara.hires.hires.R;
import com.milara.hires.network.base.Presenter;

public class ButtonlistDialogBindingImpl extends ButtonlistDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1 and the root slot 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ButtonlistDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ButtonlistDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 over the all-ones initial value leaves one pending bit.
                // hasPendingBindings reports it until executeBindings resets the field to 0.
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
        // The value is cast before the setter runs, so an object of another type under this id
        // throws ClassCastException.
        if (24 == variableId) {
            setViewModel((ButtonListViewModel) variable);
        }
        else if (20 == variableId) {
            // This branch writes the field directly instead of calling setPresenter; with this
            // class's setPresenter the result is the same.
            this.presenter = (Presenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.presenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable ButtonListViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes a bound value here, so binding amounts to clearing the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
