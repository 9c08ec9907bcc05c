/*
 * Declares the audio play menu list dialog: an empty/error layout, an image view, a RecyclerView
 * inside a refresh layout, and a title. It also holds a bindable presenter. Callers set values
 * through setPresenter and setViewModel; the implementing subclass decides which of them reach the
 * views.
 */
package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.widget.refreshlayout.RefreshLayout;

public abstract class AudioplayMenuDialogListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrLayout emptyErrLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The implementing class forwards clicks on imageView to this presenter, reading it at click
   * time.
   */
  @Bindable
  public Presenter presenter;

  public AudioplayMenuDialogListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyErrLayout emptyErrLayout, ImageView imageView,
      RecyclerView recyclerView, RefreshLayout refreshLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyErrLayout = emptyErrLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  /**
   * Setting this marks the presenter dirty and requests a rebind in the implementing class.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setViewModel(@Nullable AudioPlayListViewModel viewModel);
}
