/*
 * Binds one list item to a HomePagerBean and an ItemClickListener, so that tapping its image,
 * title or subtitle hands the tapped view and the current bean to the listener. setVariable stores
 * either value under its numeric id, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, and attaches the three click forwarders only on a
 * full rebind. The forwarders read mPresenter and mHomePager when the click happens, so values set
 * after the listeners are attached still reach the listener without another rebind.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.hires.R;

public class SelectFragmentItemBindingImpl extends SelectFragmentItemBinding implements com.milara.hires.common.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array: rlTop, ivTop and ivBg land in slots 4, 5 and
     * 6, while slots 0 to 3 hold the root and the three clickable views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.ivTop, 5);
        sViewsWithIds.put(R.id.ivBg, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each forwarder carries its own source id (3, 1 or 2), which _internalCallbackOnClick
     * switches on; all three are created once, in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public SelectFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: the root in slot 0 plus six views in slots 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SelectFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.milara.hires.common.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.milara.hires.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.milara.hires.common.generated.callback.OnClickListener(this, 2);
        // Runs last, after the forwarders exist, so the first executeBindings attaches non-null
        // listeners. The field initializer has already put all ones in mDirtyFlags before this
        // body runs; this call replaces that value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than combined, because executeBindings tests only
                // 0x4 and the other bits add nothing once a full rebind is pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a half-finished update
        // is never seen.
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
        // Id 11 stores the bean under flag 0x1 and id 20 stores the listener under flag 0x2. For
        // example, setVariable(20, listener) ORs 0x2 into the flags and returns true. Any other id
        // returns false and stores nothing, and a value of the wrong type fails at the cast.
        if (11 == variableId) {
            this.mHomePager = (com.milara.hires.model.home.HomePagerBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else if (20 == variableId) {
            this.mPresenter = (app.ui.listener.ItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a setter running during
        // binding sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listeners. For example, flags of 0x3 from the two
        // setters alone give 0x3 & 0x4 = 0, so nothing is reattached, because the click path reads
        // the current fields anyway.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemImage.setOnClickListener(mCallback1);
            this.title.setOnClickListener(mCallback3);
            this.subtitle.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Callbacks 1, 2 and 3 belong to itemImage, subtitle and title and all make the same
            // call; the listener tells them apart by the view passed in.
            case 1: {
                // presenter
                app.ui.listener.ItemClickListener presenter = mPresenter;
                // homePager
                com.milara.hires.model.home.HomePagerBean homePager = mHomePager;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // With no presenter the tap is dropped; homePager is passed as it is, even when it
                // is null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
            case 2: {
                // presenter
                app.ui.listener.ItemClickListener presenter = mPresenter;
                // homePager
                com.milara.hires.model.home.HomePagerBean homePager = mHomePager;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Same call as case 1, reached from subtitle through mCallback2.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
            case 3: {
                // presenter
                app.ui.listener.ItemClickListener presenter = mPresenter;
                // homePager
                com.milara.hires.model.home.HomePagerBean homePager = mHomePager;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Same call again, reached from title through mCallback3.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePager
        flag 1 (0x2L): presenter
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
