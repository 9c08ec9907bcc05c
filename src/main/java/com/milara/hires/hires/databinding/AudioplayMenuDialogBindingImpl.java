/*
 * Binds the audio play menu dialog layout. The constructor takes the root constraint layout and
 * the ViewPager from the bindings array, then calls invalidateAll, which sets the one pending bit
 * and requests a rebind. setVariable stores a presenter for its single matching id without raising
 * a flag or requesting a rebind. executeBindings just clears the flags, because no view here takes
 * a bound value.
 */
package com.milara.hires.hires.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.milara.hires.hires.R;
import com.milara.hires.network.base.Presenter;

public class AudioplayMenuDialogBindingImpl extends AudioplayMenuDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root and slot 1 the ViewPager, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public AudioplayMenuDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AudioplayMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The child view tags are cleared and the root is tagged before invalidateAll, so the
        // pending state is set on a fully wired binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses, so assigning it rather than OR-ing marks
                // everything dirty; hasPendingBindings then answers true until executeBindings
                // resets the field to 0.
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
        if (20 == variableId) {
            this.presenter = (Presenter) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Instance initializers run before the constructor body, so
     * invalidateAll then narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
