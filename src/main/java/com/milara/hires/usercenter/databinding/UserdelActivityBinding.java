package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.UserDelViewModel;

@SuppressWarnings("unchecked")
public abstract class UserdelActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public UserDelViewModel mViewModel;

  @Bindable
  public Presenter presenter;

  public UserdelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSendCode,
      EditText edCode,
      TextView tvAccount,
      TextView tvDoc,
      TextView btnDel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendCode = tvSendCode;
    this.edCode = edCode;
    this.tvAccount = tvAccount;
    this.tvDoc = tvDoc;
    this.btnDel = btnDel;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable UserDelViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
