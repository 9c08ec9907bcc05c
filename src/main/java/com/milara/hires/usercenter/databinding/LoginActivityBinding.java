package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.LoginViewModel;

@SuppressWarnings("unchecked")
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final CheckBox checkSelectAgreement;

  @NonNull
  public final EditText edInputCode;

  @NonNull
  public final EditText edInputEmail;

  @NonNull
  public final EditText edInputPassWord;

  @NonNull
  public final EditText edInputPhone;

  @NonNull
  public final ImageView imageDelIcon;

  @NonNull
  public final ImageView imageUpdateIcon;

  @NonNull
  public final ImageView ivCodeCheckView;

  @NonNull
  public final ImageView ivFaceBookSign;

  @NonNull
  public final ImageView ivGoogleSign;

  @NonNull
  public final ImageView ivPassCheckView;

  @NonNull
  public final ImageView ivWeChetSign;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwh;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout lyCodeSign;

  @NonNull
  public final LinearLayout lyNotSelectUserAgreement;

  @NonNull
  public final LinearLayout lyPassSign;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvForgetPwh;

  @NonNull
  public final TextView tvMeRead;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final View viewNotChina1;

  @Bindable
  public LoginViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn,
      CheckBox checkSelectAgreement,
      EditText edInputCode,
      EditText edInputEmail,
      EditText edInputPassWord,
      EditText edInputPhone,
      ImageView imageDelIcon,
      ImageView imageUpdateIcon,
      ImageView ivCodeCheckView,
      ImageView ivFaceBookSign,
      ImageView ivGoogleSign,
      ImageView ivPassCheckView,
      ImageView ivWeChetSign,
      LinearLayout llCode,
      LinearLayout llEmail,
      LinearLayout llPhone,
      LinearLayout llPwh,
      LinearLayout llRootView,
      LinearLayout lyCodeSign,
      LinearLayout lyNotSelectUserAgreement,
      LinearLayout lyPassSign,
      TextView tvAppName,
      TextView tvCodeTitle,
      TextView tvForgetPwh,
      TextView tvMeRead,
      TextView tvPassTitle,
      TextView tvPhoneArea,
      TextView tvSendCode,
      TextView tvThree,
      View viewNotChina1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.checkSelectAgreement = checkSelectAgreement;
    this.edInputCode = edInputCode;
    this.edInputEmail = edInputEmail;
    this.edInputPassWord = edInputPassWord;
    this.edInputPhone = edInputPhone;
    this.imageDelIcon = imageDelIcon;
    this.imageUpdateIcon = imageUpdateIcon;
    this.ivCodeCheckView = ivCodeCheckView;
    this.ivFaceBookSign = ivFaceBookSign;
    this.ivGoogleSign = ivGoogleSign;
    this.ivPassCheckView = ivPassCheckView;
    this.ivWeChetSign = ivWeChetSign;
    this.llCode = llCode;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llPwh = llPwh;
    this.llRootView = llRootView;
    this.lyCodeSign = lyCodeSign;
    this.lyNotSelectUserAgreement = lyNotSelectUserAgreement;
    this.lyPassSign = lyPassSign;
    this.tvAppName = tvAppName;
    this.tvCodeTitle = tvCodeTitle;
    this.tvForgetPwh = tvForgetPwh;
    this.tvMeRead = tvMeRead;
    this.tvPassTitle = tvPassTitle;
    this.tvPhoneArea = tvPhoneArea;
    this.tvSendCode = tvSendCode;
    this.tvThree = tvThree;
    this.viewNotChina1 = viewNotChina1;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
