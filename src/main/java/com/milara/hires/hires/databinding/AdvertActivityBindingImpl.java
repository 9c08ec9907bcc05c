/*
 * Binds a layout's image and skip text to one Presenter. mapBindings finds the five views, the
 * constructor wraps the two clickable ones in numbered OnClickListener callbacks and marks
 * everything dirty, and the first executeBindings attaches them. A click reaches
 * _internalCallbackOnClick with its source id and is forwarded to whichever presenter is set at
 * that moment. Dirty bits in mDirtyFlags are read and cleared under the object's lock.
 */
package com.milara.hires.hires.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.hires.R;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.player.SeekArc;
import com.milara.hires.widget.xfive.HiresWebView;
import com.milara.hires.common.generated.callback.OnClickListener;

public class AdvertActivityBindingImpl extends AdvertActivityBinding implements OnClickListener.Listener {

    /**
     * Views found by id rather than by binding tag go to fixed slots: the web view to 3 and the
     * seek arc to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x5WebView, 3);
        sViewsWithIds.put(R.id.seekArc, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener closeClickListener;
    @Nullable
    public final View.OnClickListener skipClickListener;

    public AdvertActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the image and 2 the skip text, followed by
        // the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AdvertActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SeekArc) bindings[4]
            , (TextView) bindings[2]
            , (HiresWebView) bindings[3]
            );
        // The image, root and skip text get their tags cleared once mapped; the two id-mapped
        // views keep theirs.
        this.imgView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipText.setTag(null);
        setRootTag(root);
        // Source id 1 serves the image and 2 the skip text; the same two listener objects are
        // reused on every pass.
        this.closeClickListener = new OnClickListener(this, 1);
        this.skipClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit 0x1 is dropped; nothing is
                // lost because executeBindings does no work for that bit.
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
        // Id 16 is the presenter; any other id leaves the binding untouched and returns false.
        if (16 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed, under the same lock that executeBindings
            // uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copying and zeroing under the lock means a change made while views are being updated
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the 0x2 bit attaches listeners. A presenter change needs no view work because the
        // listeners look up the presenter when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgView.setOnClickListener(this.closeClickListener);
            this.skipText.setOnClickListener(this.skipClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Reading the field into a local at click time means a presenter set after binding
                // is used, and with no presenter the click is ignored.
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Same forwarding for the skip text; the presenter is handed the clicked view, not the
            // source id.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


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
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
