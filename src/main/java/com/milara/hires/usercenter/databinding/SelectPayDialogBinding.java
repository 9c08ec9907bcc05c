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
  public final ImageView payOptionFour;

  @NonNull
  public final ImageView ivPayply;

  @NonNull
  public final ImageView payOptionOne;

  @NonNull
  public final ImageView ivWechet;

  @NonNull
  public final ImageView payOptionThree;

  @NonNull
  public final ImageView ivZFB;

  @NonNull
  public final ImageView payOptionTwo;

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

  @Bindable
  public Presenter mPresenter;

  public SelectPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoogle,
      ImageView payOptionFour,
      ImageView ivPayply,
      ImageView payOptionOne,
      ImageView ivWechet,
      ImageView payOptionThree,
      ImageView ivZFB,
      ImageView payOptionTwo,
      TextView tvGoogle,
      TextView tvPayply,
      TextView tvTitle,
      TextView tvWechet,
      TextView tvZFB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoogle = ivGoogle;
    this.payOptionFour = payOptionFour;
    this.ivPayply = ivPayply;
    this.payOptionOne = payOptionOne;
    this.ivWechet = ivWechet;
    this.payOptionThree = payOptionThree;
    this.ivZFB = ivZFB;
    this.payOptionTwo = payOptionTwo;
    this.tvGoogle = tvGoogle;
    this.tvPayply = tvPayply;
    this.tvTitle = tvTitle;
    this.tvWechet = tvWechet;
    this.tvZFB = tvZFB;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);
}
