/*
 * Binds a dialog whose four background ImageViews act as option buttons. The constructor collects
 * eighteen slots, clears the buttons' and the root's tags, creates callbacks 1 to 4 and calls
 * invalidateAll, which sets bit 0x2. The next executeBindings pass sees that bit and attaches one
 * callback to each button. A click enters _internalCallbackOnClick with its number and forwards
 * the clicked View to mPresenter when one is set. setPresenter sets bit 0x1, which executeBindings
 * does not act on; every access to mDirtyFlags sits inside synchronized(this).
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

public class SelectPayDialogBindingImpl extends SelectPayDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0-4 are absent here and are found by layout tag; slots 5-17 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivWechet, 6);
        sViewsWithIds.put(R.id.tvWechet, 7);
        sViewsWithIds.put(R.id.ivZFB, 8);
        sViewsWithIds.put(R.id.tvZFB, 9);
        sViewsWithIds.put(R.id.ivGoogle, 10);
        sViewsWithIds.put(R.id.tvGoogle, 11);
        sViewsWithIds.put(R.id.ivPayply, 12);
        sViewsWithIds.put(R.id.tvPayply, 13);
        sViewsWithIds.put(R.id.dashLine2, 14);
        sViewsWithIds.put(R.id.dashLine4, 15);
        sViewsWithIds.put(R.id.dashLine5, 16);
        sViewsWithIds.put(R.id.dashLine6, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public SelectPayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private SelectPayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass's parameter order; eight ImageViews, five TextViews
        // and four Views share types, so a swapped slot still compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // These four buttons are the views that receive callbacks; their tags are cleared once the
        // fields hold them.
        this.ivWechetBg.setTag(null);
        this.ivZFBBg.setTag(null);
        this.ivGoogleBg.setTag(null);
        this.ivPayplyBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Runs after all four callbacks exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The attach bit is 0x2 here, not 0x4 as in the activity bindings, because
                // presenter is this binding's only variable and takes flag 0; code copied from a
                // sibling must use this file's bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the presenter bit 0x1, which executeBindings clears
            // without binding anything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; any other id returns false, and a non-Presenter value throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setPresenter((com.milara.hires.network.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the presenter
     * @param presenter the presenter to set
     */
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter presenter) {
        // The new presenter takes effect on the next click without a view update, since each
        // callback reads mPresenter when it fires.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Copies and clears the flags under the lock so a setter running during the pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and all four
        // buttons are wired; a pass caused only by setPresenter sees 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // The numbers do not follow the button order: ivGoogleBg gets 1, ivPayplyBg 2,
            // ivWechetBg 3 and ivZFBBg 4, and all four cases act alike, so the Presenter has only
            // the View to tell them apart.
            this.ivWechetBg.setOnClickListener(mCallback3);
            this.ivGoogleBg.setOnClickListener(mCallback1);
            this.ivZFBBg.setOnClickListener(mCallback4);
            this.ivPayplyBg.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 4 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // Reads mPresenter once so the check and the call use the same value; with no
                // presenter the click is dropped.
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
            case 3: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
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
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
