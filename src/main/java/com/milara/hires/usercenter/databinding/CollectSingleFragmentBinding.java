/*
 * Holds the refresh container, list and empty/error view of the single-item collection fragment. A
 * subclass supplies these non-null views through the constructor and implements setViewModel.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel;
import com.milara.hires.widget.refreshlayout.RefreshLayout;

@SuppressWarnings("unchecked")
public abstract class CollectSingleFragmentBinding extends ViewDataBinding {

  @NonNull
  public final EmptyErrLayout emptyErrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refresh;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * callbacks; each view is stored exactly as passed in.
   */
  public CollectSingleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyErrLayout emptyErrLayout, RecyclerView recyclerView,
      RefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyErrLayout = emptyErrLayout;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable CollectSingleViewModel viewModel);
}
