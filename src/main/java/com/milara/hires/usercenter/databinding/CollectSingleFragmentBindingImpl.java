/*
 * Binds a layout holding a refresh container, a RecyclerView and an empty/error view, looking the
 * views up by id and passing them to the abstract parent binding. No view takes its value from a
 * variable, so a rebind only clears the dirty mask. The constructor maps the views, clears the
 * root tag, then calls invalidateAll, which marks the full-rebind bit and schedules
 * executeBindings.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;

public class CollectSingleFragmentBindingImpl extends CollectSingleFragmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array filled by mapBindings; slot 0 holds the
        // root, so these ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyErrLayout, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CollectSingleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns one entry per slot; the count of
        // 4 must exceed the highest slot in sViewsWithIds, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CollectSingleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milara.hires.common.empty.EmptyErrLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.milara.hires.widget.refreshlayout.RefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so the binding can later be found again from the inflated
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and executeBindings has no view to update for
                // any bit.
                mDirtyFlags = 0x2L;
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
        // Any id other than 24 returns false, which tells the caller that this layout declares no
        // such variable.
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.CollectSingleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.CollectSingleViewModel ViewModel) {
        // the view model is not used by any binding expression
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, and it makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
