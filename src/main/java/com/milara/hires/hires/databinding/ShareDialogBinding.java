/*
 * Declares the share dialog's cancel button and list views and a bindable Presenter field, and
 * leaves setPresenter and setModel to the implementing class. The constructor keeps only the
 * cancel button and the recycler view.
 */
package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.hires.viewmodel.ShareViewModel;
import com.milara.hires.network.base.Presenter;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public Presenter mPresenter;

  // the title view is passed in but not kept
  public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations record the presenter and schedule a rebind; the model setter may keep nothing.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setModel(@Nullable ShareViewModel model);
}
