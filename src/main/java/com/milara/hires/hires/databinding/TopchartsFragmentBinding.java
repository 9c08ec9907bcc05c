/*
 * Declares the top charts screen's GalleryRecyclerView and two bindable values, a Presenter and a
 * TopChartsViewModel, with getters for both and setters left to the implementing class. Each
 * getter returns whatever was last stored, which is null until a setter runs.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.hires.viewmodel.TopChartsViewModel;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.widget.gallery.GalleryRecyclerView;

public abstract class TopchartsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GalleryRecyclerView recyclerView;

  @Bindable
  public Presenter mPresenter;

  @Bindable
  public TopChartsViewModel mModel;

  public TopchartsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // This reads the field directly; it is null if setPresenter was never called.
    return mPresenter;
  }

  @Nullable
  public TopChartsViewModel getModel() {
    return mModel;
  }

  /**
   * The implementing class stores the model without scheduling a rebind.
   */
  public abstract void setModel(@Nullable TopChartsViewModel model);
}
