/*
 * Binds the home screen layout: it holds 66 view slots, wires click handling on tagged and id-only
 * views, and keeps the validity text in step with the view model's expire-time LiveData. Setting
 * the view model, setting the presenter or a LiveData change each sets a bit in mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * reapplies only the work they cover. Every click ends in the presenter's onClick, read when the
 * click happens, so replacing the presenter needs no rebind. invalidateAll must run once before
 * the first pass so the listeners get attached.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.hires.R;
import com.milara.hires.common.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each numbered callback object can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class HomeActivityBindingImpl extends HomeActivityBinding implements OnClickListener.Listener{

    /**
     * Maps a layout view id to its slot in the array that mapBindings fills, so mapBindings knows
     * where to store each id-only view it finds while walking the tree.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 17 to 65. Slots 0 to 16 hold
        // the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.ivMaskLeft, 18);
        sViewsWithIds.put(R.id.ivMaskRight, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
        sViewsWithIds.put(R.id.emptyErrLayout, 21);
        sViewsWithIds.put(R.id.ivCover, 22);
        sViewsWithIds.put(R.id.bottom_sheet, 23);
        sViewsWithIds.put(R.id.ivBg, 24);
        sViewsWithIds.put(R.id.ivDrawer, 25);
        sViewsWithIds.put(R.id.nSVContent, 26);
        sViewsWithIds.put(R.id.bottomContent, 27);
        sViewsWithIds.put(R.id.tvDrawer, 28);
        sViewsWithIds.put(R.id.tvContent, 29);
        sViewsWithIds.put(R.id.ivContent, 30);
        sViewsWithIds.put(R.id.tvTypeTitle, 31);
        sViewsWithIds.put(R.id.tvType, 32);
        sViewsWithIds.put(R.id.tvComposerTitle, 33);
        sViewsWithIds.put(R.id.tvComposer, 34);
        sViewsWithIds.put(R.id.tvArtistTitle, 35);
        sViewsWithIds.put(R.id.tvArtist, 36);
        sViewsWithIds.put(R.id.tvLabelTitle, 37);
        sViewsWithIds.put(R.id.tvLabel, 38);
        sViewsWithIds.put(R.id.ivLabel, 39);
        sViewsWithIds.put(R.id.clMenu, 40);
        sViewsWithIds.put(R.id.tvPremium, 41);
        sViewsWithIds.put(R.id.ivMenuBottom, 42);
        // The screen's own views (HomeActivity's names) follow from slot 43.
        sViewsWithIds.put(R.id.drawer, 43);
        sViewsWithIds.put(R.id.vpTabContent, 44);
        sViewsWithIds.put(R.id.slidingTab, 45);
        sViewsWithIds.put(R.id.emptyLayout, 46);
        sViewsWithIds.put(R.id.coverImageView, 47);
        sViewsWithIds.put(R.id.flPlayList, 48);
        sViewsWithIds.put(R.id.ivPlayCover, 49);
        sViewsWithIds.put(R.id.ivLike, 50);
        sViewsWithIds.put(R.id.tlSearchCatalog, 51);
        sViewsWithIds.put(R.id.tlPlaylistCatalog, 52);
        sViewsWithIds.put(R.id.llPlayControl, 53);
        sViewsWithIds.put(R.id.ivPlayList, 54);
        sViewsWithIds.put(R.id.ivUserIcon, 55);
        sViewsWithIds.put(R.id.tvSign, 56);
        sViewsWithIds.put(R.id.tvUserName, 57);
        sViewsWithIds.put(R.id.tvAbout, 58);
        sViewsWithIds.put(R.id.ivBannerCover, 59);
        sViewsWithIds.put(R.id.tvCollectionCatalog, 60);
        sViewsWithIds.put(R.id.tvDownloadCatalog, 61);
        sViewsWithIds.put(R.id.tvCustomCatalog, 62);
        sViewsWithIds.put(R.id.tvSettingCatalog, 63);
        sViewsWithIds.put(R.id.tvAboutCatalog, 64);
        sViewsWithIds.put(R.id.tvMoreCatalog, 65);
    }
    /**
     * Reads mPresenter when the click happens, not when the listener is attached, so views wired
     * to it follow any later setPresenter; with no presenter the click is dropped. Unlike the
     * numbered callbacks it carries no source id, so the presenter only gets the clicked View.
     */
    public final android.view.View.OnClickListener mPresenterClick = v -> {
        if (mPresenter != null) {
            mPresenter.onClick(v);
        }
    };
    /**
     * Each mCallbackN wraps this binding with source id N; it is assigned once in the constructor
     * and attached to its view in executeBindings on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Public entry point: mapBindings walks the root's view tree once and returns the array
     * indexed by slot, which the private constructor then casts into the typed fields.
     */
    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 is the slot count: 17 tagged views plus 49 id-only views, with the highest index
        // being 65.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, null, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the expire-time LiveData, watched as
        // local field 0. Each argument casts one slot to the type the base class expects, so a
        // slot holding a view of another type would throw ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.milara.hires.common.empty.EmptyErrLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (com.milara.hires.hires.util.MusicRotatingView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.milara.hires.widget.tab.SlidingTabLayout) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.milara.hires.widget.HiresViewPager) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.milara.hires.widget.HiresViewPager) bindings[44]
            , (com.milara.hires.widget.tab.SlidingTabLayout) bindings[45]
            , (com.milara.hires.common.empty.EmptyErrLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            );
        // Clears the binding tags on all 17 tagged views, slots 0 to 16, now that mapBindings has
        // used them to find these views.
        this.avatarImage.setTag(null);
        this.drawerLayout.setTag(null);
        this.ivControl.setTag(null);
        this.ivMenu.setTag(null);
        this.ivPlay.setTag(null);
        this.ivSearch.setTag(null);
        this.llAction.setTag(null);
        this.rlPlayer.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDownload.setTag(null);
        this.tvLogout.setTag(null);
        this.tvMyMusic.setTag(null);
        this.tvPurchased.setTag(null);
        this.tvSetting.setTag(null);
        this.tvShare.setTag(null);
        this.tvUpgrade.setTag(null);
        this.tvValidity.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Source ids 1 to 15 match the case labels in _internalCallbackOnClick; the listeners are
        // created before invalidateAll so the first binding pass attaches non-null objects.
        mCallback5 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 13);
        mCallback1 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        mCallback8 = new OnClickListener(this, 8);
        mCallback2 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 14);
        mCallback10 = new OnClickListener(this, 10);
        mCallback15 = new OnClickListener(this, 15);
        mCallback3 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 12);
        mCallback7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x8; since 0x8 is inside both masks tested in
     * executeBindings, the next pass rebuilds the validity text and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a change and the next executeBindings,
     * which zeroes the flags.
     */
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
     * Routes a variable by its id: 24 goes to setViewModel and 20 to setPresenter, and an object
     * of the wrong type throws ClassCastException in the cast. Any other id is ignored and
     * reported with false, so the caller learns this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.milara.hires.hires.viewmodel.HomeViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.milara.hires.network.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, which lies inside the 0xb mask, so the next pass reads the expire-time
     * LiveData from the new view model and moves the observer registration to it.
     */
    @Override
    public void setViewModel(@Nullable com.milara.hires.hires.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Sets flag 0x4, which no branch of executeBindings tests: with bits 0x4, both 0x4 & 0xb and
     * 0x4 & 0x8 are 0, so that pass changes no view. The new presenter still takes effect because
     * every click handler reads mPresenter when it fires.
     */
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observed local field changes; local field 0 is the expire-time LiveData
     * registered in executeBindings, and any other id returns false, meaning nothing is marked
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpireTimeLiveData(fieldId);
        }
        return false;
    }
    /**
     * Returns true and sets flag 0x1 only for a whole-value change; a change reported for a single
     * property id is ignored, since only the whole string is bound.
     */
    public final boolean onChangeViewModelExpireTimeLiveData(int fieldId) {
        // 0 means that every property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and zeroes them in one locked step, so a change that lands while views are
     * being updated sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelExpireTimeLiveData = null;
        // Reads mViewModel once into a local so the whole pass works on one view model even if
        // setViewModel runs meanwhile.
        com.milara.hires.hires.viewmodel.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpireTimeLiveData = null;
        int AndroidXDatabindingViewDataBindingSafeUnboxViewModelExpireTime2 = 0;

        // Mask 0xb is 0x1 | 0x2 | 0x8: a LiveData change, a new view model or a full rebind. For
        // example, after setViewModel the bits are 0x2 and 0x2 & 0xb is 0x2, so the text is
        // rebuilt; after only setPresenter the bits are 0x4 and this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                // With no view model the LiveData stays null, which the registration below then
                // receives.
                if (viewModel != null) {
                    // read viewModel.expireTime
                    viewModelExpireTimeLiveData = viewModel.getExpireTimeLiveData();
                }
                // Runs even when the LiveData is null; registering null drops the observer on any
                // previous LiveData, so its later changes no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelExpireTimeLiveData);


                // With no LiveData the value stays null and is handed to String.format as null.
                if (viewModelExpireTimeLiveData != null) {
                    // read viewModel.expireTime.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExpireTimeLiveData = viewModelExpireTimeLiveData.getValue();
                }


                // read R.string.text_menu_validity_s
                AndroidXDatabindingViewDataBindingSafeUnboxViewModelExpireTime2 = R.string.text_menu_validity_s;

                // put the expire time into the validity text
                androidxDatabindingViewDataBindingSafeUnboxViewModelExpireTimeLiveData = String.format(tvValidity.getResources().getString(AndroidXDatabindingViewDataBindingSafeUnboxViewModelExpireTime2), androidxDatabindingViewDataBindingSafeUnboxViewModelExpireTimeLiveData);
        }
        // Only a full rebind, flag 0x8 from invalidateAll, attaches listeners; the listener
        // objects are final and never change, so later passes have no need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImage.setOnClickListener(mCallback5);
            this.ivControl.setOnClickListener(mCallback4);
            this.ivMenu.setOnClickListener(mCallback1);
            this.ivPlay.setOnClickListener(mCallback7);
            this.ivSearch.setOnClickListener(mCallback2);
            this.llAction.setOnClickListener(mCallback6);
            this.rlPlayer.setOnClickListener(mCallback3);
            this.tvCollect.setOnClickListener(mCallback11);
            this.tvDownload.setOnClickListener(mCallback13);
            this.tvLogout.setOnClickListener(mCallback14);
            this.tvMyMusic.setOnClickListener(mCallback8);
            this.tvPurchased.setOnClickListener(mCallback10);
            this.tvSetting.setOnClickListener(mCallback12);
            this.tvShare.setOnClickListener(mCallback15);
            this.tvUpgrade.setOnClickListener(mCallback9);
            // The screen's clickable views go straight to the presenter.
            this.tlSearchCatalog.setOnClickListener(mPresenterClick);
            this.ivPlayList.setOnClickListener(mPresenterClick);
            this.tvCollectionCatalog.setOnClickListener(mPresenterClick);
            this.tvSettingCatalog.setOnClickListener(mPresenterClick);
            this.tvCustomCatalog.setOnClickListener(mPresenterClick);
            this.tvAboutCatalog.setOnClickListener(mPresenterClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applied under the same 0xb mask as the computation above, so the text is only set in
            // a pass that also rebuilt it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, androidxDatabindingViewDataBindingSafeUnboxViewModelExpireTimeLiveData);
        }
    }
    /**
     * Entry point for all fifteen numbered callbacks: sourceId is the N given to new
     * OnClickListener(this, N) and callbackArg_0 is the clicked view. Every case does the same
     * thing, passing the view to presenter.onClick when a presenter is set; an id outside 1 to 15
     * matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.milara.hires.network.base.Presenter presenter = mPresenter;



        // Ids to views, as attached in executeBindings: 1 ivMenu, 2 ivSearch, 3 rlPlayer, 4
        // ivControl, 5 avatarImage, 6 llAction, 7 ivPlay, 8 tvMyMusic, 9 tvUpgrade, 10
        // tvPurchased, 11 tvCollect, 12 tvSetting, 13 tvDownload, 14 tvLogout, 15 tvShare.
        switch(sourceId) {
            case 1: {

                // A null presenter, whether never set or set to null, makes the click a no-op
                // instead of throwing.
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
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 15: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x8. Every read
     * and write of it in this class sits inside a synchronized(this) block.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expireTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
