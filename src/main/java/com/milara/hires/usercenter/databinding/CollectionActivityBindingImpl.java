/*
 * Binds the screen described by the parent: the constructor maps eleven view slots, creates three
 * OnClickListener objects with source ids 1 to 3 and schedules a full rebind. The first
 * executeBindings, which acts only on the full-rebind bit, gives the three action rows their
 * listeners; later presenter changes set a bit that no view binding checks. A click returns
 * through _internalCallbackOnClick, which sends the clicked view to the current Presenter's
 * onClick whatever the source id, so the presenter tells the rows apart by the view it receives.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the three OnClickListener listeners can report their source id
 * back here.
 */
public class CollectionActivityBindingImpl extends CollectionActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 3 are the action rows, found by their tags; these ids
        // fill slots 4 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.ivLine, 6);
        sViewsWithIds.put(R.id.ivCollect, 7);
        sViewsWithIds.put(R.id.tvCollect, 8);
        sViewsWithIds.put(R.id.ivAddPaly, 9);
        sViewsWithIds.put(R.id.ivAddToPalyList, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener addToPlayListClickListener;
    @Nullable
    public final android.view.View.OnClickListener playAllClickListener;
    @Nullable
    public final android.view.View.OnClickListener collectClickListener;

    public CollectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the three rows and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CollectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.milara.hires.widget.tab.SlidingTabLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.milara.hires.widget.HiresViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The row tags served only to locate the rows during mapBindings, so they are cleared
        // here.
        this.playAllLayout.setTag(null);
        this.collectLayout.setTag(null);
        this.addToPlayListLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.addToPlayListClickListener = new OnClickListener(this, 3);
        // Each OnClickListener keeps this binding and its source id and calls
        // _internalCallbackOnClick with that id when its view is clicked.
        this.playAllClickListener = new OnClickListener(this, 1);
        this.collectClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only bit executeBindings tests.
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
        // Id 24 goes to setViewModel and id 20 to setPresenter; an object of the wrong type fails
        // the cast with a ClassCastException, while null passes through.
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.MyCollectionViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.MyCollectionViewModel ViewModel) {
        // the view model is not used by any binding expression
    }
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        // Bit 0x2 matches no test in executeBindings, so the rebind changes no view; the new
        // presenter takes effect because the click callback reads mPresenter each time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners forward to whichever presenter is current, so they are attached once on
        // the full-rebind pass and never swapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.playAllLayout.setOnClickListener(this.collectClickListener);
            this.collectLayout.setOnClickListener(this.addToPlayListClickListener);
            this.addToPlayListLayout.setOnClickListener(this.playAllClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        Presenter presenter = mPresenter;



        // Every case makes the same null check and call, so a click while no presenter is set is
        // ignored, and an id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {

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
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
