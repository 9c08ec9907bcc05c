package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.PremiumViewModel;

@SuppressWarnings("unchecked")
public abstract class PremiumActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoc1;

  @NonNull
  public final ImageView ivDoc2;

  @NonNull
  public final ImageView ivDoc3;

  @NonNull
  public final ImageView ivDoc4;

  @NonNull
  public final ImageView ivDoc5;

  @NonNull
  public final ImageView ivDoc6;

  @NonNull
  public final ImageView ivPremiumBg;

  @NonNull
  public final ImageView ivPremiumDoc;

  @NonNull
  public final ImageView ivRecovery;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvDoc1;

  @NonNull
  public final TextView tvDoc2;

  @NonNull
  public final TextView tvDoc3;

  @NonNull
  public final TextView tvDoc4;

  @NonNull
  public final TextView tvDoc5;

  @NonNull
  public final TextView tvDoc6;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvService2;

  @NonNull
  public final TextView tvPremiumDoc;

  @NonNull
  public final TextView tvService1;

  @NonNull
  public final TextView tvPremiumBuy;

  @NonNull
  public final TextView tvRecovery;

  @NonNull
  public final TextView tvService;

  @Bindable
  public PremiumViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  public PremiumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoc1,
      ImageView ivDoc2,
      ImageView ivDoc3,
      ImageView ivDoc4,
      ImageView ivDoc5,
      ImageView ivDoc6,
      ImageView ivPremiumBg,
      ImageView ivPremiumDoc,
      ImageView ivRecovery,
      ImageView actionImage,
      ImageView line,
      RecyclerView recyclerView,
      TextView tvDoc,
      TextView tvDoc1,
      TextView tvDoc2,
      TextView tvDoc3,
      TextView tvDoc4,
      TextView tvDoc5,
      TextView tvDoc6,
      TextView tvPremium,
      TextView tvService2,
      TextView tvPremiumDoc,
      TextView tvService1,
      TextView tvPremiumBuy,
      TextView tvRecovery,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoc1 = ivDoc1;
    this.ivDoc2 = ivDoc2;
    this.ivDoc3 = ivDoc3;
    this.ivDoc4 = ivDoc4;
    this.ivDoc5 = ivDoc5;
    this.ivDoc6 = ivDoc6;
    this.ivPremiumBg = ivPremiumBg;
    this.ivPremiumDoc = ivPremiumDoc;
    this.ivRecovery = ivRecovery;
    this.actionImage = actionImage;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvDoc = tvDoc;
    this.tvDoc1 = tvDoc1;
    this.tvDoc2 = tvDoc2;
    this.tvDoc3 = tvDoc3;
    this.tvDoc4 = tvDoc4;
    this.tvDoc5 = tvDoc5;
    this.tvDoc6 = tvDoc6;
    this.tvPremium = tvPremium;
    this.tvService2 = tvService2;
    this.tvPremiumDoc = tvPremiumDoc;
    this.tvService1 = tvService1;
    this.tvPremiumBuy = tvPremiumBuy;
    this.tvRecovery = tvRecovery;
    this.tvService = tvService;
  }

  public abstract void setViewModel(@Nullable PremiumViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
