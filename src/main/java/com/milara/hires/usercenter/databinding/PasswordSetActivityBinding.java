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
  public final CheckedTextView checkTextComplete;

  @NonNull
  public final EditText editCompletePassWord;

  @NonNull
  public final EditText editPassWord;

  @NonNull
  public final ImageView ivCloseAc;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  public SetPassWordViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  public PasswordSetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkTextComplete,
      EditText editCompletePassWord,
      EditText editPassWord,
      ImageView ivCloseAc,
      LinearLayout llContent,
      RelativeLayout rlTop,
      TextView tvDoc,
      TextView tvSkip,
      TextView tvTitle,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkip = tvSkip;
    this.editCompletePassWord = editCompletePassWord;
    this.editPassWord = editPassWord;
    this.ivCloseAc = ivCloseAc;
    this.llContent = llContent;
    this.rlTop = rlTop;
    this.tvDoc = tvDoc;
    this.checkTextComplete = checkTextComplete;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setViewModel(@Nullable SetPassWordViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
