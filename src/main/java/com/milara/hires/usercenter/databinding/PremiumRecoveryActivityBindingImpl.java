/*
 * Binds the premium recovery screen's layout, which has no click listeners or bound expressions.
 * The constructor maps nine views and calls invalidateAll. setVariable routes IDs 24 and 20 to the
 * view model and presenter setters. executeBindings only clears mDirtyFlags, so hasPendingBindings
 * reports false after the first pass.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;

public class PremiumRecoveryActivityBindingImpl extends PremiumRecoveryActivityBinding {

    /**
     * Covers slots 1 to 8 of the bindings array. Slot 0, the root, is found by its binding tag
     * instead.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ivBgTop, 1);
        viewIdMap.put(R.id.tvRecovery, 2);
        viewIdMap.put(R.id.tvOrder, 3);
        viewIdMap.put(R.id.tvOrderDoc, 4);
        viewIdMap.put(R.id.ivBgBottom, 5);
        viewIdMap.put(R.id.tvDoc, 6);
        viewIdMap.put(R.id.tvDoc1, 7);
        viewIdMap.put(R.id.lineBottom, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PremiumRecoveryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8; lineBottom at 8 is the highest one the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private PremiumRecoveryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other ID returns false, so the caller learns this binding has no such variable.
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.PremiumRecoveryViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.milara.hires.network.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.PremiumRecoveryViewModel ViewModel) {
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        // Only the reference is stored: no bit is set and no rebind is requested, since
        // executeBindings reads nothing from the presenter.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no view depending on any variable, executing bindings is just clearing the flags
        // under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
