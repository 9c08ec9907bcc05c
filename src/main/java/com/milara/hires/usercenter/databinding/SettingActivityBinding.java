/*
 * Declares the binding for the settings screen, which exposes its rows, switches and text views as
 * non-null fields along with two bindable variables, a SettingViewModel and a Presenter. The
 * constructor receives views that a subclass has already located and keeps the ones this type
 * exposes. The subclass implements the two abstract setters, and the getters return whatever those
 * setters last stored.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.SettingViewModel;

public abstract class SettingActivityBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once, in the constructor, and cannot be reassigned, so callers
     * can hold references to these views for as long as the binding lives.
     */
    @NonNull
    public final RelativeLayout rlAccount;

    @NonNull
    public final RelativeLayout rlPassword;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlClearCache;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final Switch switchPlay;

    /**
     * In SettingActivityBindingImpl, the checked state of this switch follows the view model's
     * timeSelectorHidden LiveData.
     */
    @NonNull
    public final Switch switchTime;

    @NonNull
    public final View timeSelecter;

    @NonNull
    public final TextView tvAccount;

    /**
     * In SettingActivityBindingImpl, this view shows the current value of the view model's
     * clearResult LiveData.
     */
    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTime;

    /**
     * SettingActivityBindingImpl.setViewModel assigns this field and sets the dirty bit that
     * triggers a rebind. Writing the field directly skips that bit, so no views would update.
     */
    @Bindable
    public SettingViewModel mViewModel;

    /**
     * The click handlers read this field at click time, so a new value takes effect on the next
     * click without a rebind.
     */
    @Bindable
    public Presenter mPresenter;

    /**
     * The subclass passes views by position from its bindings array, so the order of these
     * parameters must match the order of its casts.
     */
    public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,  CardView cvAbout, CardView cvAppSetting, CardView cvUserSetting, RelativeLayout rlAccount, RelativeLayout rlPassword, RelativeLayout rlPrivacy, RelativeLayout rlFeedback, RelativeLayout rlPlay, RelativeLayout rlAbout, RelativeLayout rlClearCache, RelativeLayout rlTime, RelativeLayout rlHeader, Switch switchPlay, Switch switchTime, View timeSelecter, TextView tvAccount, TextView tvInfo, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAccount = rlAccount;
        this.rlPassword = rlPassword;
        this.rlPrivacy = rlPrivacy;
        this.rlFeedback = rlFeedback;
        this.rlAbout = rlAbout;
        this.rlClearCache = rlClearCache;
        this.rlHeader = rlHeader;
        this.switchPlay = switchPlay;
        this.switchTime = switchTime;
        this.timeSelecter = timeSelecter;
        this.tvAccount = tvAccount;
        this.tvInfo = tvInfo;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind so the views pick up
     * the new model's LiveData.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
