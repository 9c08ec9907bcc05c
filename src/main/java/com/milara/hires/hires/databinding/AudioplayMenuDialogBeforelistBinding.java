package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ItemClickListener;
import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel;
import com.milara.hires.widget.refreshlayout.RefreshLayout;

public abstract class AudioplayMenuDialogBeforelistBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrLayout emptyErrLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ItemClickListener mPresenter;

  @Bindable
  public AudioPlayBeforeListViewModel mViewModel;

  public AudioplayMenuDialogBeforelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrLayout emptyErrLayout,
      ImageView ivIcon,
      RecyclerView recyclerView,
      RefreshLayout refreshLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyErrLayout = emptyErrLayout;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable AudioPlayBeforeListViewModel viewModel);

  @Nullable
  public AudioPlayBeforeListViewModel getViewModel() {
    return mViewModel;
  }
}
