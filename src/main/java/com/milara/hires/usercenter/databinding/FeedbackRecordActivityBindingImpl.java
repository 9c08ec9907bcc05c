/*
 * Binds the feedback record screen. It finds its views once, attaches one click listener to the
 * title text and passes each click to whatever Presenter is set at that moment. setVariable sends
 * id 24 to setViewModel and id 20 to setPresenter. setPresenter stores the presenter, sets bit 0x2
 * and schedules a rebind, while executeBindings acts only on the full-rebind bit 0x4 that
 * invalidateAll sets in the constructor. Dirty bits are read and cleared under the instance lock,
 * so a setter that runs during a pass keeps its bit for the next one.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

public class FeedbackRecordActivityBindingImpl extends FeedbackRecordActivityBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to binding slots: refresh to 2, recyclerView to 3, emptyErrLayout to 4. Slots
     * 0 and 1 are not listed, so mapBindings finds the root and the title text by their layout
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyErrLayout, 4);
    }
    // dirty flags: 0x2 presenter, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public FeedbackRecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the five-slot array once (root, title, refresh, list, empty layout) and hands it
        // to the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FeedbackRecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The array indices must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.milara.hires.common.empty.EmptyErrLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.milara.hires.widget.refreshlayout.RefreshLayout) bindings[2]
            );
        // Clears the layout tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 0x4 and schedules the first pass, which attaches mCallback1 to titleText.
        // Until that pass runs, taps on the title do nothing through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x2 bit is dropped. The full pass covers
                // everything this binding does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting -1 before invalidateAll
            // replaces it with 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(20, p) stores p and returns true, while setVariable(11, x) returns
        // false and changes nothing. A value of the wrong class for id 20 or 24 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel) variable);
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel ViewModel) {
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes hasPendingBindings true, but executeBindings has no work for it. The click
        // path reads mPresenter on every tap, so a new presenter takes effect without reattaching
        // the listener.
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
            // Taking the snapshot and zeroing it under the lock stops a concurrent setter's bit
            // from being wiped without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener, and no pass removes it afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
    }

    /**
     * There is only one callback here, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // presenter
        com.milara.hires.network.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter was copied to a local above, so a concurrent setPresenter(null) between
        // this check and the call cannot cause a NullPointerException. With no presenter the tap
        // is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
}
