package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel;

@SuppressWarnings("unchecked")
public abstract class UsercenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccout;

  @NonNull
  public final ImageView ivPremiumBg;

  @NonNull
  public final ImageView ivPremiumDoc;

  @NonNull
  public final TextView tvAccout;

  @NonNull
  public final TextView tvAccoutTitle;

  @NonNull
  public final TextView tvPremiumDoc;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvExit;

  @Bindable
  public UserCenterViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  public UsercenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccout,
      ImageView ivPremiumBg,
      ImageView ivPremiumDoc,
      TextView tvAccout,
      TextView tvAccoutTitle,
      TextView tvPremiumDoc,
      TextView tvChangePsw,
      TextView tvPremium,
      TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccout = ivAccout;
    this.ivPremiumBg = ivPremiumBg;
    this.ivPremiumDoc = ivPremiumDoc;
    this.tvAccout = tvAccout;
    this.tvAccoutTitle = tvAccoutTitle;
    this.tvPremiumDoc = tvPremiumDoc;
    this.tvChangePsw = tvChangePsw;
    this.tvPremium = tvPremium;
    this.tvExit = tvExit;
  }

  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
