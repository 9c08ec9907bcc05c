/*
 * Binds a dialog layout where four text views show strings from a SelectDialogViewModel and three
 * clickable views pass their clicks to a Presenter. Setting either object stores it, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the object's
 * lock. It writes text only when the view-model bit or the full-rebind bit is set. The click
 * listeners are attached on a full rebind and look up the current presenter each time a click
 * arrives.
 */
package com.milara.hires.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.config.R;

import com.milara.hires.common.generated.callback.OnClickListener;

public class DialogFragmentSelectBindingImpl extends DialogFragmentSelectBinding implements OnClickListener.Listener {

    /**
     * Maps the btn_layout view id to slot 6 of the bindings array, so mapBindings puts that
     * LinearLayout where the private constructor reads it for the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsMap;
    static {
        sIdsMap = new android.util.SparseIntArray();
        sIdsMap.put(R.id.btn_layout, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    
    
    
    /**
     * Bit 0x1 marks a new view model, 0x2 a new presenter and 0x4 a full rebind; the starting -1
     * is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogFragmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 hold the views found by their layout tags, and 6 holds the
        // id-mapped btn_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sIdsMap));
    }
    private DialogFragmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags used to locate these views are cleared once each view sits in the
        // bindings array.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
        // ivCancel, 2 for btnCancel and 3 for btnConfirm, as attached in executeBindings.
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Sets only bit 0x4, so the first pass both writes the texts and attaches the listeners.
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
        // Id 24 goes to setVm and id 20 to setPresenter, each cast to its type; any other id
        // returns false to tell the caller this layout has no such variable.
        if (24 == variableId) {
            setVm((com.milara.hires.config.dialog.viewmodel.SelectDialogViewModel) variable);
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
    public void setVm(@Nullable com.milara.hires.config.dialog.viewmodel.SelectDialogViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            // The bit is OR-ed in, so bits left pending by the other setter survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new presenter changes no view; clicks
            // still reach it because the callbacks read mPresenter when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during the pass
            // marks bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirm = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTitle = null;
        com.milara.hires.config.dialog.viewmodel.SelectDialogViewModel viewModel = mVm;

        // Mask 0x5 matches a new view model (0x1) or a full rebind (0x4); with a null view model
        // all four strings stay null and are written as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // btnCancel shows titleText, while mboundView3 shows title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, viewModelConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
        }
        // Listeners are set only on a full rebind, since they never change; the constructor's
        // invalidateAll makes the first pass do this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback6);
            this.btnConfirm.setOnClickListener(mCallback7);
            this.ivCancel.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // All three sources do the same thing, and a click that arrives while no presenter is set
        // is dropped.
        switch (sourceId) {
            case 1: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passed a local field count of 0 to super, so this
        // binding registers no observable fields.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
    flag mapping end*/
}
