/*
 * Declares the button list dialog, which holds a RecyclerView plus bindable presenter and
 * ButtonListViewModel fields. Callers set them through setPresenter and setViewModel. The
 * implementing subclass decides what each setter does with the value.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.viewmodel.ButtonListViewModel;
import com.milara.hires.network.base.Presenter;

public abstract class ButtonlistDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public Presenter presenter;

  /**
   * Exposed as a bindable field for the layout. In the implementing class, setViewModel does not
   * write it.
   */
  @Bindable
  public ButtonListViewModel viewModel;

  public ButtonlistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setViewModel(@Nullable ButtonListViewModel viewModel);
}
