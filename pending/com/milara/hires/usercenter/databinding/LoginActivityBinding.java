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
  public final Button btnLogin;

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
  public final ImageView ivBack;

  @NonNull
  public final ImageView imageUpdateIcon;

  @NonNull
  public final ImageView ivCodeCheckView;

  @NonNull
  public final ImageView tvNeedRegister;

  @NonNull
  public final ImageView tvPassForget;

  @NonNull
  public final ImageView ivPassCheckView;

  @NonNull
  public final ImageView view10;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwh;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view4;

  @NonNull
  public final LinearLayout lyNotSelectUserAgreement;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView tvMeRead;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final View viewNotChina1;

  @Bindable
  public LoginViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      CheckBox checkSelectAgreement,
      EditText edInputCode,
      EditText edInputEmail,
      EditText edInputPassWord,
      EditText edInputPhone,
      ImageView ivBack,
      ImageView imageUpdateIcon,
      ImageView ivCodeCheckView,
      ImageView tvNeedRegister,
      ImageView tvPassForget,
      ImageView ivPassCheckView,
      ImageView view10,
      LinearLayout llCode,
      LinearLayout llEmail,
      LinearLayout llPhone,
      LinearLayout llPwh,
      LinearLayout view1,
      LinearLayout view4,
      LinearLayout lyNotSelectUserAgreement,
      LinearLayout view3,
      TextView tvAppName,
      TextView tvCodeTitle,
      TextView view6,
      TextView tvMeRead,
      TextView tvPassTitle,
      TextView tvPhoneArea,
      TextView view5,
      TextView tvThree,
      View viewNotChina1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkSelectAgreement = checkSelectAgreement;
    this.edInputCode = edInputCode;
    this.edInputEmail = edInputEmail;
    this.edInputPassWord = edInputPassWord;
    this.edInputPhone = edInputPhone;
    this.ivBack = ivBack;
    this.imageUpdateIcon = imageUpdateIcon;
    this.ivCodeCheckView = ivCodeCheckView;
    this.tvNeedRegister = tvNeedRegister;
    this.tvPassForget = tvPassForget;
    this.ivPassCheckView = ivPassCheckView;
    this.view10 = view10;
    this.llCode = llCode;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llPwh = llPwh;
    this.view1 = view1;
    this.view4 = view4;
    this.lyNotSelectUserAgreement = lyNotSelectUserAgreement;
    this.view3 = view3;
    this.tvAppName = tvAppName;
    this.tvCodeTitle = tvCodeTitle;
    this.view6 = view6;
    this.tvMeRead = tvMeRead;
    this.tvPassTitle = tvPassTitle;
    this.tvPhoneArea = tvPhoneArea;
    this.view5 = view5;
    this.tvThree = tvThree;
    this.viewNotChina1 = viewNotChina1;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
