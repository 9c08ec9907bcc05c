package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.MyDeviceDialogViewModel;

public abstract class MyDeviceDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final LinearLayout llErr;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  public Presenter mPresenter;

  @Bindable
  public MyDeviceDialogViewModel mViewModel;

  public MyDeviceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout,
      RecyclerView deviceList,
      LinearLayout llErr,
      ProgressBar progressBar,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.deviceList = deviceList;
    this.llErr = llErr;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable MyDeviceDialogViewModel viewModel);

  @Nullable
  public MyDeviceDialogViewModel getViewModel() {
    return mViewModel;
  }
}
