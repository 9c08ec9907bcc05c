package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;

@SuppressWarnings("unchecked")
public abstract class SelectPayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivPayplyBg;

  @NonNull
  public final ImageView ivPayply;

  @NonNull
  public final ImageView ivWechetBg;

  @NonNull
  public final ImageView ivWechet;

  @NonNull
  public final ImageView ivGoogleBg;

  @NonNull
  public final ImageView ivZFB;

  @NonNull
  public final ImageView ivZFBBg;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvPayply;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechet;

  @NonNull
  public final TextView tvZFB;

  @NonNull
  public final View dashLine2;

  @NonNull
  public final View dashLine4;

  @NonNull
  public final View dashLine5;

  @NonNull
  public final View dashLine6;

  @Bindable
  public Presenter mPresenter;

  public SelectPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoogle,
      ImageView ivPayplyBg,
      ImageView ivPayply,
      ImageView ivWechetBg,
      ImageView ivWechet,
      ImageView ivGoogleBg,
      ImageView ivZFB,
      ImageView ivZFBBg,
      TextView tvGoogle,
      TextView tvPayply,
      TextView tvTitle,
      TextView tvWechet,
      TextView tvZFB,
      View dashLine2,
      View dashLine4,
      View dashLine5,
      View dashLine6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoogle = ivGoogle;
    this.ivPayplyBg = ivPayplyBg;
    this.ivPayply = ivPayply;
    this.ivWechetBg = ivWechetBg;
    this.ivWechet = ivWechet;
    this.ivGoogleBg = ivGoogleBg;
    this.ivZFB = ivZFB;
    this.ivZFBBg = ivZFBBg;
    this.tvGoogle = tvGoogle;
    this.tvPayply = tvPayply;
    this.tvTitle = tvTitle;
    this.tvWechet = tvWechet;
    this.tvZFB = tvZFB;
    this.dashLine2 = dashLine2;
    this.dashLine4 = dashLine4;
    this.dashLine5 = dashLine5;
    this.dashLine6 = dashLine6;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);
}
