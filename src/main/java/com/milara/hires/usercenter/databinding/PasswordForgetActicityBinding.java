package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.PasswordForgetViewModel;

public abstract class PasswordForgetActicityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public Presenter mClick;

  @Bindable
  public PasswordForgetViewModel mViewModel;

  public PasswordForgetActicityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      EditText etCode,
      EditText etEmail,
      EditText etPhone,
      LinearLayout layoutCode,
      TextView tvAreaCode,
      TextView tvSendCode,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.layoutCode = layoutCode;
    this.tvAreaCode = tvAreaCode;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable Presenter click);

  @Nullable
  public Presenter getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable PasswordForgetViewModel viewModel);

  @Nullable
  public PasswordForgetViewModel getViewModel() {
    return mViewModel;
  }
}
