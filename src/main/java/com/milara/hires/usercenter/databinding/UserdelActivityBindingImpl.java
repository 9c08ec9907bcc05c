/*
 * Binds the account-deletion layout to a Presenter through two clickable text views, tvSendCode
 * and btnDel. The constructor maps the views, clears their tags, creates the click wrappers and
 * requests a full bind. That bind attaches the wrappers, and each click is passed to whichever
 * presenter is stored at click time. Nothing is observed, so a presenter change alone leaves the
 * views as they are.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

public class UserdelActivityBindingImpl extends UserdelActivityBinding implements OnClickListener.Listener {

    /**
     * Slots 3 through 6 are found by view id. Slots 0 through 2 are found by binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDoc, 4);
        sViewsWithIds.put(R.id.tvAccount, 5);
        sViewsWithIds.put(R.id.edCode, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public UserdelActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UserdelActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is edCode-independent only by position: slot 2 is tvSendCode and slot
        // 1 is btnDel. This order must match the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnDel.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full rebind and bit 0x2 is a presenter change. Only 0x4 is tested
                // in executeBindings.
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
        // Id 20 sets the presenter and any id other than 24 or 20 returns false. A value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            com.milara.hires.usercenter.viewmodel.UserDelViewModel viewModel = (com.milara.hires.usercenter.viewmodel.UserDelViewModel) variable;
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.UserDelViewModel ViewModel) {
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        // Stores into the presenter field that both click cases read, so the change applies from
        // the next click. The 0x2 bit triggers no view work.
        this.presenter = Presenter;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached once, on the full rebind requested by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDel.setOnClickListener(mCallback1);
            this.tvSendCode.setOnClickListener(mCallback0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Both cases pass the clicked view to the presenter and do nothing while the presenter is
        // null.
        switch(sourceId) {
            case 1: {
                com.milara.hires.network.base.Presenter presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                com.milara.hires.network.base.Presenter presenter = this.presenter;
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
