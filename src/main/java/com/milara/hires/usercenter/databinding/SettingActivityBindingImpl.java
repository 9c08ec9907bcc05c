/*
 * Connects the settings layout to a SettingViewModel and a Presenter. The constructor locates the
 * views, creates seven click wrappers and schedules a full bind. The setters and the LiveData
 * change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then consumes those bits, re-subscribes to clearResult and timeSelectorHidden,
 * and writes their values into tvInfo and switchTime. Clicks on the seven rows all pass through
 * _internalCallbackOnClick to whichever presenter is set when the click happens.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

public class SettingActivityBindingImpl extends SettingActivityBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to bindings-array slots 11 through 19 for views found by id. Slots 0 through
     * 10 hold views found by their binding tags, and their tags are cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeSelecter, 11);
        sViewsWithIds.put(R.id.cvUserSetting, 12);
        sViewsWithIds.put(R.id.tvAccount, 13);
        sViewsWithIds.put(R.id.cvAppSetting, 14);
        sViewsWithIds.put(R.id.rlPlay, 15);
        sViewsWithIds.put(R.id.switchPlay, 16);
        sViewsWithIds.put(R.id.rlTime, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.cvAbout, 19);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 2 is kept as a field only so that its tag can be cleared after mapping.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;

    public SettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index from 0 to 19 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed LiveData: slot 0 is clearResult and slot 1 is
        // timeSelectorHidden.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers that were used to find these views, so the tags do
        // not linger on the views after mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlAccount.setTag(null);
        this.rlPassword.setTag(null);
        this.rlPrivacy.setTag(null);
        this.rlFeedback.setTag(null);
        this.rlAbout.setTag(null);
        this.rlClearCache.setTag(null);
        this.rlHeader.setTag(null);
        this.switchTime.setTag(null);
        this.tvInfo.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 6);
        mCallback10 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        // This call comes last so that the first executeBindings sees bit 0x10 and both attaches
        // the listeners and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed because every mask tested in executeBindings
        // includes 0x10, so a full rebind already covers any bits that were pending.
        synchronized(this) {
                // Dirty bits are 0x1 clearResult changed, 0x2 timeSelectorHidden changed, 0x4 view model
                // replaced, 0x8 presenter replaced, and 0x10 full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and executeBindings use, so a read cannot land
        // between executeBindings reading the flags and clearing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 24 routes to the view model and id 20 to the presenter, which are the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false, meaning this layout
        // has no such variable. A value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.SettingViewModel) variable);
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.SettingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x4 reads the
        // new model. Bit 0x4 re-runs both LiveData branches, which moves the subscriptions onto
        // the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        // This sets only 0x8, which no branch in executeBindings tests, so the rebind it requests
        // changes no view. Clicks pick up the new presenter through mPresenter on their own.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Any slot other
        // than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveData0 = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                return onChangeViewModelLiveData0(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveData1 = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onChangeViewModelLiveData1(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData0(int fieldId) {
        // Only fieldId 0 marks a change. Returning true tells the base class to schedule a rebind,
        // which re-reads the value under bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveData0Get = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveData1 = null;
        java.lang.Boolean viewModelLiveData1Value = null;
        boolean viewModelLiveData1Get = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveData0 = null;
        // The model is read once into a local, so every read in this pass uses the same model even
        // if setViewModel runs meanwhile.
        com.milara.hires.usercenter.viewmodel.SettingViewModel viewModel = mViewModel;

        // 0x17 is every bit except the presenter bit 0x8, so a presenter change alone skips all
        // the LiveData work.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 combines clearResult changed, model replaced and full rebind. For example,
            // setViewModel sets 0x4, and 0x4 & 0x15 is nonzero, so this branch runs.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearResult
                        viewModelLiveData0 = viewModel.getClearResult();
                    }
                    // Registering on each pass moves the slot 0 observer onto the current
                    // LiveData. With no view model, passing null leaves slot 0 observing nothing.
                    updateLiveDataRegistration(0, viewModelLiveData0);


                    // If there is no LiveData, or it holds no value, the text stays null and
                    // tvInfo is set from null.
                    if (viewModelLiveData0 != null) {
                        // read viewModel.clearResult.getValue()
                        viewModelLiveData0Get = viewModelLiveData0.getValue();
                    }
            }
            // 0x16 combines timeSelectorHidden changed, model replaced and full rebind.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeSelectorHidden
                        viewModelLiveData1 = viewModel.getTimeSelectorHidden();
                    }
                    updateLiveDataRegistration(1, viewModelLiveData1);


                    if (viewModelLiveData1 != null) {
                        // read viewModel.timeSelectorHidden.getValue()
                        viewModelLiveData1Value = viewModelLiveData1.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so the switch is unchecked until the
                // LiveData holds a value.
                viewModelLiveData1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveData1Value);
            }
        }
        // The listeners are fixed objects that read mPresenter at click time, so they only need
        // attaching on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlAccount.setOnClickListener(mCallback7);
            this.rlPassword.setOnClickListener(mCallback10);
            this.rlPrivacy.setOnClickListener(mCallback13);
            this.rlFeedback.setOnClickListener(mCallback9);
            this.rlAbout.setOnClickListener(mCallback12);
            this.rlClearCache.setOnClickListener(mCallback11);
            this.rlHeader.setOnClickListener(mCallback6);
        }
        // This mask matches the read branch above, so the value written here is the one just read
        // in this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTime, viewModelLiveData1Get);
        }
        // Like the switch update, this runs only when the clearResult branch above has produced a
        // fresh value.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelLiveData0Get);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Every case does the same thing and passes along the clicked view, so the presenter can
        // tell the rows apart by that view. Case numbers follow the source ids listed where the
        // wrappers are created.
        switch(sourceId) {
            case 1: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                // When there is no presenter, the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 3: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 4: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 5: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 6: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 7: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
