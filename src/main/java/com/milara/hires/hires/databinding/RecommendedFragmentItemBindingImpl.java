/*
 * Concrete binding for a recommended row: it finds the three item layouts, tags them with their
 * positions and sends each click to the ItemClickListener with the row's HomePagerBean.
 * setVariable stores the bean or the listener, sets a dirty bit and requests a rebind, but
 * executeBindings acts only on the full-rebind bit 0x4, which attaches the three click listeners.
 * Clicks read the listener and the bean when they happen, so swapping either takes effect with no
 * further pass.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.hires.R;
import com.milara.hires.model.home.HomePagerBean;

import app.ui.listener.ItemClickListener;
import com.milara.hires.common.generated.callback.OnClickListener;

/**
 * Acts as the target of the three numbered callbacks, whose source ids 1 to 3 stand for the three
 * item layouts.
 */
public class RecommendedFragmentItemBindingImpl extends RecommendedFragmentItemBinding implements OnClickListener.Listener{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 3 the tagged item layouts; the id-only views take
        // slots 4 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.ivImg1, 5);
        sViewsWithIds.put(R.id.tvName1, 6);
        sViewsWithIds.put(R.id.ivImg2, 7);
        sViewsWithIds.put(R.id.tvName2, 8);
        sViewsWithIds.put(R.id.ivImg3, 9);
        sViewsWithIds.put(R.id.tvName3, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RecommendedFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private RecommendedFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Sets the tags "0", "1" and "2" in place of the binding tags; every click passes the same
        // HomePagerBean, so the clicked view's tag is what tells the three items apart.
        this.itemLayout1.setTag("0");
        this.itemLayout2.setTag("1");
        this.itemLayout3.setTag("2");
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback ids follow the layouts: 1 for itemLayout1, 2 for itemLayout2, 3 for
        // itemLayout3, as attached in executeBindings.
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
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

    /**
     * Id 11 stores the HomePagerBean and sets flag 0x1, id 20 stores the ItemClickListener and
     * sets flag 0x2; an object of another type throws ClassCastException, and any other id returns
     * false. Neither flag is tested in executeBindings, for example 0x1 & 0x4 is 0, so these calls
     * change no view directly.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            this.mHomePager = (HomePagerBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else if (20 == variableId) {
            this.mPresenter = (ItemClickListener) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, which invalidateAll requests from the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout1.setOnClickListener(mCallback1);
            this.itemLayout2.setOnClickListener(mCallback2);
            this.itemLayout3.setOnClickListener(mCallback3);
        }
    }
    /**
     * Reads presenter and homePager into locals once, then for any source id 1 to 3 calls
     * onItemClick with the clicked view and the bean. homePager may be null if it was never set,
     * and a null presenter turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemClickListener presenter = mPresenter;
        // homePager
        HomePagerBean homePager = mHomePager;



        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePager
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
