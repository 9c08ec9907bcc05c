/*
 * Binds the language screen: each of the two checkable options gets its own numbered click
 * listener, and both pass the tapped view to the current Presenter. setVariable sends id 24 to
 * setViewModel and id 20 to setPresenter. setPresenter stores the presenter, sets bit 0x2,
 * notifies observers and schedules a rebind. executeBindings attaches the listeners only on the
 * full-rebind bit 0x4 from invalidateAll, and each tap looks the presenter up when it happens.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

public class LanguageActivityBindingImpl extends LanguageActivityBinding implements OnClickListener.Listener {

    /**
     * Only tvTitle is found by id, in slot 3. The root and the two options in slots 1 and 2 come
     * from layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // dirty flags: 0x2 presenter, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public LanguageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the first option, the second option and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LanguageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ctvFirst.setTag(null);
        this.ctvSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces a pending 0x2 bit; the full pass covers all the work this
                // binding does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, since flags start at -1 and stay at 0x4 until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(20, p) returns true and stores p; any id other than 20 or 24
        // returns false. A wrong class for a known id throws ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.LanguageViewModel) variable);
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.LanguageViewModel ViewModel) {
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 20 hear of the change. Bit 0x2 alone makes executeBindings do nothing,
        // and the next tap already uses the new presenter.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Later presenter changes need no
        // reattachment because taps read mPresenter.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ctvFirst.setOnClickListener(mCallback1);
            this.ctvSecond.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases act the same, so the presenter must tell the options apart by the view it
        // receives, for example by comparing it with ctvFirst. Any other sourceId matches no case
        // and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The local copy above keeps a concurrent setPresenter(null) from causing a
                // NullPointerException between the check and the call. With no presenter the tap
                // is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenter1JavaLangObjectNull = false;



                // Same guarded path as case 1, for taps that carry sourceId 2.
                presenter1JavaLangObjectNull = (presenter1) != (null);
                if (presenter1JavaLangObjectNull) {


                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
