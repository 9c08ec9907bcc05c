/*
 * Connects a recent-play layout to its binding object. The public constructor has mapBindings
 * collect fourteen view slots. The private one hands them to the superclass, clears tags on the
 * root and four layouts, creates four numbered callbacks and calls invalidateAll. That sets dirty
 * bit 0x4, so the first executeBindings pass attaches each callback to its layout; a pass caused
 * only by setPresenter's 0x2 bit changes no views. Every method here that touches mDirtyFlags does
 * so inside synchronized(this).
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

/**
 * Binds the recent-play screen. Four RelativeLayouts send their clicks through numbered
 * OnClickListeners to whatever Presenter is set at the moment of the click.
 */
public class RecentplayActivityBindingImpl extends RecentplayActivityBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots 5 through 13 of the bindings array; slots 0 to 4, the root and the
     * four RelativeLayouts, are absent and are the views the constructor un-tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ivLine, 7);
        sViewsWithIds.put(R.id.ivCollect, 8);
        sViewsWithIds.put(R.id.tvCollect, 9);
        sViewsWithIds.put(R.id.ivAddPaly, 10);
        sViewsWithIds.put(R.id.ivAddToPalyList, 11);
        sViewsWithIds.put(R.id.ivDel, 12);
        sViewsWithIds.put(R.id.emptyErrLayout, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * 14 is one more than the highest slot, 13; the private constructor indexes the array
     * mapBindings returns up to that slot.
     */
    public RecentplayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RecentplayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means nothing is observed, which fits onFieldChange returning
        // false; the casts must follow the superclass's parameter order, and since five ImageViews
        // and four RelativeLayouts share types, a swapped slot still compiles and binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.milara.hires.common.empty.EmptyErrLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.milara.hires.widget.refreshlayout.RefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.bottomLayout.setTag(null);
        this.extraLayout.setTag(null);
        this.midLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // The number given to each OnClickListener comes back as sourceId in
        // _internalCallbackOnClick, so callback 4 reaches case 4 there.
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must come after the callbacks are created, because the binding pass it requests attaches
        // those fields to the layouts.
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
        // Returns true only for ids 24 and 20; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.RecentPlayViewModel) variable);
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.RecentPlayViewModel ViewModel) {
    }
    /**
     * Sets the presenter
     * @param presenter the presenter to set
     */
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter presenter) {
        // A new presenter needs no view update, since every callback reads mPresenter when the
        // click happens; the 0x2 bit only makes hasPendingBindings report true until the next
        // pass.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass keeps
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so this pass wires all four
        // layouts; a later setPresenter leaves only 0x2, and 0x2 & 0x4 is 0, so nothing is redone.
        if ((dirtyFlags & 0x4L) != 0) {

            // Callback numbers do not follow the layout names: bottom gets 1, top 2, mid 3 and
            // extra 4, and the Presenter receives only the clicked View, not the number.
            this.bottomLayout.setOnClickListener(mCallback1);
            this.extraLayout.setOnClickListener(mCallback4);
            this.midLayout.setOnClickListener(mCallback3);
            this.topLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 4 match the four callback numbers and all act alike; any other sourceId
        // matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // Reads mPresenter once into a local so the null check and the call use the same
                // value; with no presenter set, the click is dropped.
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
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
