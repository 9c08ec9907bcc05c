/*
 * Binds one list row to a SingleBean and an ItemClickListener. setVariable stores either value,
 * ORs its dirty bit and requests a rebind; executeBindings then copies the bean's artists into
 * tvArtists and, on a full rebind only, puts a click listener on the row root. Clicks return
 * through _internalCallbackOnClick, which forwards the clicked view and the current bean to the
 * handler. mDirtyFlags is shared by these methods and is read and written under the object's lock.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that OnClickListener objects can route clicks back here, tagged with
 * their source id.
 */
public class CollectSingleItemBindingImpl extends CollectSingleItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and these ids fill slots 2 to 7; tvArtists is not listed because
        // mapBindings finds it by its tag and places it in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.clRight, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
        sViewsWithIds.put(R.id.ivSelect, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public CollectSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, tvArtists and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CollectSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag was only needed to locate tvArtists during mapBindings, so it is cleared
        // afterwards.
        this.tvArtists.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // The full-rebind bit 0x4 is part of both masks in executeBindings, so the first pass sets
        // the row listener and the artists text together.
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
        // Id 11 is the bean and id 20 the click handler, each with its own bit. Example: setting
        // only the handler leaves the mask at 0x2, which matches neither 0x5 nor 0x4, so no view
        // changes and the new handler is simply read when a click arrives.
        if (11 == variableId) {
            this.mSingle = (com.milara.hires.model.usercenter.SingleBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Lets anything observing this binding learn that the bindable field changed.
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else if (20 == variableId) {
            this.mClickHandler = (app.ui.listener.ItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String singleArtists = null;
        com.milara.hires.model.usercenter.SingleBean single = mSingle;

        // 0x5 is the bean bit plus the full-rebind bit; a null bean leaves singleArtists null,
        // which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (single != null) {
                    // read single.artists
                    singleArtists = single.getArtists();
                }
        }
        // The listener only forwards to whatever handler is current at click time, so it is
        // installed once and never replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtists, singleArtists);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        app.ui.listener.ItemClickListener clickHandler = mClickHandler;
        // single
        com.milara.hires.model.usercenter.SingleBean single = mSingle;

        // Handler and bean are read once into locals so both come from the same moment; with no
        // handler the click is ignored, while a null bean is passed on unchanged.
        if(clickHandler != null) {
            clickHandler.onItemClick(callbackArg_0, single);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): single
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
