/*
 * Binds a screen with a refreshable list and two RelativeLayout buttons that route clicks to a
 * Presenter. The constructor has mapBindings fill nine slots and hands eight views to
 * SelfbuiltActivityBinding. It clears tags on the two buttons and the root, creates callbacks 1
 * and 2 and calls invalidateAll; that sets bit 0x4, and the next executeBindings pass attaches the
 * callbacks. Each click forwards the clicked View to whatever mPresenter holds then, while
 * setPresenter only sets bit 0x2, which executeBindings does not act on.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

public class SelfbuiltActivityBindingImpl extends SelfbuiltActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are found by id; slots 0 to 2, the root and the two buttons, are absent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.clBottom, 5);
        sViewsWithIds.put(R.id.ivDel, 6);
        sViewsWithIds.put(R.id.ivAddPaly, 7);
        sViewsWithIds.put(R.id.emptyErrLayout, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public SelfbuiltActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SelfbuiltActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against SelfbuiltActivityBinding's parameters: slot 5 (clBottom) becomes
        // rootLayout, 8 emptyErrLayout, 7 and 6 the two ImageViews, 4 recyclerView, 3
        // refreshLayout, 2 addButtonLayout and 1 deleteButtonLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.milara.hires.common.empty.EmptyErrLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.milara.hires.widget.refreshlayout.RefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.addButtonLayout.setTag(null);
        this.deleteButtonLayout.setTag(null);
        // The root at slot 0 goes to rootLayout2, since the base's rootLayout already holds slot
        // 5.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Comes after both callbacks exist, since the pass this requests attaches them.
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
        // Accepts ids 24 and 20 and returns false for any other; a value of the wrong type throws
        // ClassCastException at the cast.
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel) variable);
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel ViewModel) {
    }
    /**
     * Sets the presenter
     * @param presenter the presenter to set
     */
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter presenter) {
        // A new presenter needs no view update: each callback reads mPresenter when the click
        // happens, and the 0x2 bit only makes hasPendingBindings true until the next pass.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a concurrent setter's bit survives to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so both buttons are wired; a later
        // pass with only 0x2 set skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each callback number equals its button's slot: addButtonLayout is slot 2 and gets
            // callback 2, deleteButtonLayout is slot 1 and gets callback 1.
            this.addButtonLayout.setOnClickListener(mCallback2);
            this.deleteButtonLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the clicked View after a null check on a local copy of mPresenter;
        // any other sourceId is ignored.
        switch(sourceId) {
            case 1: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
