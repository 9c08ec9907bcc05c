/*
 * Abstract binding for the select screen: holds its gallery recycler view and the bindable
 * presenter and view model, read back through the getters and stored through setters the concrete
 * binding supplies.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.hires.viewmodel.SelectViewModel;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.widget.gallery.GalleryRecyclerView;

public abstract class SelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GalleryRecyclerView recyclerView;

  @Bindable
  public Presenter mPresenter;

  @Bindable
  public SelectViewModel mViewModel;

  /**
   * The concrete binding passes 0 for _localFieldCount, as it observes nothing.
   */
  public SelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SelectViewModel viewModel);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public SelectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);
}
