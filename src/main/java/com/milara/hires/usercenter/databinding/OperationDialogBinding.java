package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.viewmodel.ButtonListViewModel;
import com.milara.hires.network.base.Presenter;

public abstract class OperationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @Bindable
  public Presenter mPresenter;

  @Bindable
  public ButtonListViewModel mViewModel;

  public OperationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      RecyclerView itemList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable ButtonListViewModel viewModel);

  @Nullable
  public ButtonListViewModel getViewModel() {
    return mViewModel;
  }
}
