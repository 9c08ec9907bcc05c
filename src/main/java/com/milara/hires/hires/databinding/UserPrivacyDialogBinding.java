package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;

@SuppressWarnings("unchecked")
public abstract class UserPrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUpdateIcon;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public Presenter mPresenter;

  public UserPrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageUpdateIcon,
      View lineBottom,
      View lineTop,
      LinearLayout llBottom,
      ScrollView scrollView,
      TextView tvSignOut,
      TextView tvContentText,
      TextView tvNewVersion,
      TextView tvAgree,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUpdateIcon = imageUpdateIcon;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.tvSignOut = tvSignOut;
    this.tvContentText = tvContentText;
    this.tvNewVersion = tvNewVersion;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);
}
