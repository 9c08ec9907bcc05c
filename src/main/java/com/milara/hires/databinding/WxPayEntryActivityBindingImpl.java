/*
 * Binds a layout whose only view is a root ConstraintLayout and that has no binding expressions.
 * The presenter can be set through setVariable or setPresenter; both store it in the inherited
 * field. No view reads the presenter, so a rebind only clears the dirty flags.
 */
package com.milara.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WxPayEntryActivityBindingImpl extends WxPayEntryActivityBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 and is set to 0x2 by the constructor's invalidateAll; any nonzero value makes
     * hasPendingBindings return true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public WxPayEntryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root at index 0; no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private WxPayEntryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads the presenter, so resetting the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only id accepted; the value is cast to Presenter and stored without setting
        // a dirty bit, calling notifyPropertyChanged or requesting a rebind.
        if (20 == variableId) {
            this.presenter = (com.milara.hires.network.base.Presenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter presenter) {
        // Stores the presenter the same way as setVariable with id 20: no dirty bit, no
        // notification and no rebind.
        this.presenter = presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
