/*
 * Binds a layout whose only view is a root LinearLayout and which reads no variable into any view,
 * so a rebind only clears the dirty flags. Variables are accepted by id through setVariable, but
 * none reaches a view.
 */
package com.milara.hires.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

public class ItemBaseBindingImpl extends ItemBaseBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The starting -1 is replaced by 0x4 when the constructor calls invalidateAll; while the value
     * is nonzero, hasPendingBindings returns true.
     */
    public long dirtyFlags = -1L;

    public ItemBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root at index 0, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because no view here reads
            // item.
            this.dirtyFlags = 0;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 stores the listener without setting a dirty bit or requesting a rebind. Id 11 must
        // hold a String or null, because it is cast, and the value is then dropped. Any other id
        // returns false.
        if (20 == variableId) {
            this.item = (ItemClickListener) variable;
        }
        else if (11 == variableId) {
            // accepted but not bound by this layout
            String text = (String) variable;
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
}
