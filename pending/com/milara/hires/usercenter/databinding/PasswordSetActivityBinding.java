package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.SetPassWordViewModel;

@SuppressWarnings("unchecked")
public abstract class PasswordSetActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView actionText;

  @NonNull
  public final EditText editCompletePassWord;

  @NonNull
  public final EditText editPassWord;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  public SetPassWordViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  public PasswordSetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView actionText,
      EditText editCompletePassWord,
      EditText editPassWord,
      ImageView backImage,
      LinearLayout llContent,
      RelativeLayout rlTop,
      TextView tvDoc,
      TextView confirmView,
      TextView tvTitle,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.editCompletePassWord = editCompletePassWord;
    this.editPassWord = editPassWord;
    this.backImage = backImage;
    this.llContent = llContent;
    this.rlTop = rlTop;
    this.tvDoc = tvDoc;
    this.confirmView = confirmView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setViewModel(@Nullable SetPassWordViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
