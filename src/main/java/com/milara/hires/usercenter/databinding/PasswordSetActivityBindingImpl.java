/*
 * Binds the password-set screen's layout through the Android data binding library. The constructor
 * gathers eleven views into an array, passes most of them to the base class, and builds three
 * click listeners. executeBindings attaches those listeners to ivCloseAc, checkTextComplete and
 * tvSkip. Every click on these views goes to _internalCallbackOnClick, which forwards the clicked
 * view to the Presenter set at that moment. mDirtyFlags is read and written under this object's
 * lock and records what must be rebound, but only its 0x4 bit, set by invalidateAll, leads to any
 * view work.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;

public class PasswordSetActivityBindingImpl extends PasswordSetActivityBinding implements com.milara.hires.common.generated.callback.OnClickListener.Listener {

    /**
     * Maps a layout view ID to its slot in the bindings array, covering slots 4 to 10. Slots 0 to
     * 3 (the root and the three clickable views) are not listed here; mapBindings finds them
     * through the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.rl_top, 4);
        viewIdMap.put(R.id.llContent, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.edit_pass_word, 7);
        viewIdMap.put(R.id.tvTitle2, 8);
        viewIdMap.put(R.id.edit_complete_pass_word, 9);
        viewIdMap.put(R.id.tvDoc, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    public PasswordSetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index from 0 to 10; the private constructor
        // casts indices up to 10, so a smaller size would put those casts out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private PasswordSetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // These views were located by their binding tags, so their tags are cleared once their
        // slots are filled.
        this.checkTextComplete.setTag(null);
        this.ivCloseAc.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.milara.hires.common.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.milara.hires.common.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.milara.hires.common.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field it depends on is set. It replaces the all-ones starting
        // value of mDirtyFlags with 0x4 and requests a rebind, so the first executeBindings
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x2 bit is dropped; nothing is lost
                // because executeBindings acts only on 0x4.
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
        // Any ID other than 24 or 20 makes this return false, so the caller learns this binding
        // has no such variable.
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.SetPassWordViewModel) variable);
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.SetPassWordViewModel ViewModel) {
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        // Only the bit and a rebind request are needed. The listeners never need rewiring, because
        // each click reads mPresenter afresh.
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
        // Reading and clearing under one lock means a bit set by a setter on another thread
        // between the read and the clear is not lost. The views are then touched outside the lock,
        // using the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so a pass caused by setPresenter alone (bit 0x2) attaches
        // nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkTextComplete.setOnClickListener(mCallback5);
            this.ivCloseAc.setOnClickListener(mCallback4);
            this.tvSkip.setOnClickListener(mCallback6);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All three IDs share one branch, so the presenter tells the views apart by the View
        // argument. Example: a tap on tvSkip arrives with sourceId 3 and ends in
        // presenter.onClick(tvSkip). An unlisted ID does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // presenter
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Because mPresenter is read once into a local, a setPresenter(null) on another
                // thread after this check cannot make the call below throw; with no presenter set,
                // the tap is simply ignored.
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
