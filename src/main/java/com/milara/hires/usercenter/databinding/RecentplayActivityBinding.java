/*
 * Abstract base for the recent-play screen's binding. It keeps typed references to the empty/error
 * layout, the back image, the recycler view, the refresh layout and four relative layouts, and it
 * has a Presenter field. The presenter and view model setters are abstract and left to a subclass.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel;
import com.milara.hires.widget.refreshlayout.RefreshLayout;

public abstract class RecentplayActivityBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrLayout emptyLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout midLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout extraLayout;

  @Bindable
  public Presenter mPresenter;

  public RecentplayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrLayout emptyLayout, ImageView ivCover, ImageView ivCover1, ImageView ivCover2,
      ImageView ivCover3, ImageView backImage, RecyclerView recyclerView,
      RefreshLayout refreshLayout, RelativeLayout headLayout, RelativeLayout headLayout1,
      RelativeLayout headLayout2, RelativeLayout headLayout3, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // backImage is the fifth view argument, after emptyLayout and the four ivCover images; callers
    // must keep that positional order.
    this.emptyLayout = emptyLayout;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // The head layouts are stored under different names: headLayout becomes topLayout, headLayout1
    // becomes midLayout, headLayout2 becomes bottomLayout and headLayout3 becomes extraLayout.
    // Swapping arguments would swap which field holds which view.
    this.topLayout = headLayout;
    this.midLayout = headLayout1;
    this.bottomLayout = headLayout2;
    this.extraLayout = headLayout3;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setViewModel(@Nullable RecentPlayViewModel viewModel);
}
