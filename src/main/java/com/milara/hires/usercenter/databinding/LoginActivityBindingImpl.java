/*
 * Binds the login screen: it locates thirty views plus the root scroll view, attaches ten numbered
 * click listeners and routes every tap from them to one Presenter. setVariable sends id 20 to
 * setPresenter, which stores the presenter, sets bit 0x2, notifies observers and schedules a
 * rebind; id 24 goes to the view-model setter. The listeners are attached in executeBindings only
 * when the full-rebind bit 0x4 is set, which invalidateAll in the constructor guarantees for the
 * first pass. Each tap reads the presenter afresh, so replacing it needs no new pass.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

public class LoginActivityBindingImpl extends LoginActivityBinding implements OnClickListener.Listener {

    /**
     * Slots 11 to 30 are found by view id. Slot 0 is the root scroll view, and slots 1 to 10 come
     * from layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_update_icon, 11);
        sViewsWithIds.put(R.id.tvAppName, 12);
        sViewsWithIds.put(R.id.iv_pass_check_view, 13);
        sViewsWithIds.put(R.id.tvPassTitle, 14);
        sViewsWithIds.put(R.id.iv_code_check_view, 15);
        sViewsWithIds.put(R.id.tvCodeTitle, 16);
        sViewsWithIds.put(R.id.ll_email, 17);
        sViewsWithIds.put(R.id.ed_input_email, 18);
        sViewsWithIds.put(R.id.ll_phone, 19);
        sViewsWithIds.put(R.id.view_not_china_1, 20);
        sViewsWithIds.put(R.id.tv_phone_area, 21);
        sViewsWithIds.put(R.id.ed_input_phone, 22);
        sViewsWithIds.put(R.id.ll_code, 23);
        sViewsWithIds.put(R.id.ed_input_code, 24);
        sViewsWithIds.put(R.id.ll_pwh, 25);
        sViewsWithIds.put(R.id.ed_input_pass_word, 26);
        sViewsWithIds.put(R.id.ly_not_select_user_agreement, 27);
        sViewsWithIds.put(R.id.check_select_agreement, 28);
        sViewsWithIds.put(R.id.tv_me_read, 29);
        sViewsWithIds.put(R.id.tvThree, 30);
    }
    // dirty flags: 0x2 presenter, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root at 0, ten tagged views at 1 to 10, and twenty id-mapped views at 11
        // to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each entry is cast to the type the parent field expects. Arguments follow the parent
        // constructor's parameter order, not slot order: the first is slot 7 and the last is slot
        // 20. A mismatched index fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[20]
            );
        // Clears the layout tags that mapBindings matched, now that each view is held in a field.
        this.btnSignIn.setTag(null);
        this.checkSelectAgreement.setTag(null);
        this.edInputCode.setTag(null);
        this.edInputEmail.setTag(null);
        this.edInputPassWord.setTag(null);
        this.edInputPhone.setTag(null);
        this.imageDelIcon.setTag(null);
        this.imageUpdateIcon.setTag(null);
        // The root scroll view is the one view kept by this subclass rather than the parent, so it
        // is assigned here after the super call.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.ivFaceBookSign.setTag(null);
        this.ivGoogleSign.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 10);
        mCallback8 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        // The first pass, driven by bit 0x4, attaches all ten listeners. Until it runs, none of
        // these views reacts to taps through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x2 bit, which is harmless because the full pass
                // covers everything and taps read mPresenter directly.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction: flags start at -1, and invalidateAll leaves 0x4 until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(20, p) returns true and stores p, while an id other than 20 or 24
        // returns false and leaves the binding unchanged. A value of the wrong class for a known
        // id throws ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.LoginViewModel) variable);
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.LoginViewModel ViewModel) {
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        // The new presenter serves the very next tap, even before any rebind, because every click
        // case reads mPresenter at that moment.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is recorded and a pass is scheduled, but executeBindings does nothing for that
        // bit alone.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is read and zeroed under the lock, so a setter that runs during this
            // pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // The sourceId of each view is its slot: 1 llRootView, 2 imageDelIcon, 3 lyPassSign, 4 lyCodeSign,
        // 5 tvSendCode, 6 tvForgetPwh, 7 btnSignIn, 8 ivFaceBookSign, 9 ivGoogleSign, 10 ivWeChetSign (the
        // views tagged binding_1 to binding_10). The listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // The presenter receives only the tapped view, never the sourceId. It must therefore
            // tell these ten views apart by view identity, and renumbering the callbacks here
            // changes nothing it can see.
            this.btnSignIn.setOnClickListener(mCallback7);
            this.imageDelIcon.setOnClickListener(mCallback2);
            this.ivFaceBookSign.setOnClickListener(mCallback8);
            this.ivGoogleSign.setOnClickListener(mCallback9);
            this.ivWeChetSign.setOnClickListener(mCallback10);
            this.llRootView.setOnClickListener(mCallback1);
            this.lyCodeSign.setOnClickListener(mCallback4);
            this.lyPassSign.setOnClickListener(mCallback3);
            this.tvForgetPwh.setOnClickListener(mCallback6);
            this.tvSendCode.setOnClickListener(mCallback5);
        }
    }

    /**
     * Every case does the same work: copy mPresenter to a local, skip if it is null, otherwise
     * pass the tapped view to onClick. A sourceId outside 1 to 10 matches no case and the tap is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Checking and calling through the one local reference means a concurrent
                // setPresenter(null) cannot cause a NullPointerException here.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Example trace: a tap on the view holding mCallback9 calls
            // _internalCallbackOnClick(9, view) and lands here. With a presenter set it calls
            // presenter.onClick(view); with none set nothing happens.
            case 9: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenter1JavaLangObjectNull = false;



                presenter1JavaLangObjectNull = (presenter1) != (null);
                if (presenter1JavaLangObjectNull) {


                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            // The sign-in button is passed as it is. Nothing in this binding reads the input
            // fields, so any checking of them falls to the presenter.
            case 7: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter2 = mPresenter;
                // presenter != null
                boolean presenter2JavaLangObjectNull = false;



                presenter2JavaLangObjectNull = (presenter2) != (null);
                if (presenter2JavaLangObjectNull) {


                    presenter2.onClick(callbackArg_0);
                }
                break;
            }
            // Same guarded forwarding; the tapped view is the only information the presenter gets.
            case 6: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter3 = mPresenter;
                // presenter != null
                boolean presenter3JavaLangObjectNull = false;



                presenter3JavaLangObjectNull = (presenter3) != (null);
                if (presenter3JavaLangObjectNull) {


                    presenter3.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter4 = mPresenter;
                // presenter != null
                boolean presenter4JavaLangObjectNull = false;



                presenter4JavaLangObjectNull = (presenter4) != (null);
                if (presenter4JavaLangObjectNull) {


                    presenter4.onClick(callbackArg_0);
                }
                break;
            }
            // The presenter is read again on each tap, so a presenter set after the first pass
            // still receives taps routed here.
            case 2: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter5 = mPresenter;
                // presenter != null
                boolean presenter5JavaLangObjectNull = false;



                presenter5JavaLangObjectNull = (presenter5) != (null);
                if (presenter5JavaLangObjectNull) {


                    presenter5.onClick(callbackArg_0);
                }
                break;
            }
            // Same null-guarded path; with no presenter set, the tap is ignored.
            case 10: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter6 = mPresenter;
                // presenter != null
                boolean presenter6JavaLangObjectNull = false;



                presenter6JavaLangObjectNull = (presenter6) != (null);
                if (presenter6JavaLangObjectNull) {


                    presenter6.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter7 = mPresenter;
                // presenter != null
                boolean presenter7JavaLangObjectNull = false;



                presenter7JavaLangObjectNull = (presenter7) != (null);
                if (presenter7JavaLangObjectNull) {


                    presenter7.onClick(callbackArg_0);
                }
                break;
            }
            // Same null-guarded path, forwarding the tapped view unchanged.
            case 5: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter8 = mPresenter;
                // presenter != null
                boolean presenter8JavaLangObjectNull = false;



                presenter8JavaLangObjectNull = (presenter8) != (null);
                if (presenter8JavaLangObjectNull) {


                    presenter8.onClick(callbackArg_0);
                }
                break;
            }
            // Same null-guarded path as every other case; a new case must follow it to stay safe
            // against a missing presenter.
            case 3: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter9 = mPresenter;
                // presenter != null
                boolean presenter9JavaLangObjectNull = false;



                presenter9JavaLangObjectNull = (presenter9) != (null);
                if (presenter9JavaLangObjectNull) {


                    presenter9.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
