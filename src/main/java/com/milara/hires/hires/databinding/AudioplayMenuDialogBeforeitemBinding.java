package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;
import com.milara.hires.model.home.AudioPlayItemBean;

public abstract class AudioplayMenuDialogBeforeitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSortNum;

  @Bindable
  public ItemClickListener presenter;

  @Bindable
  public AudioPlayItemBean item;

  public AudioplayMenuDialogBeforeitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel,
      TextView tvName,
      TextView tvSortNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvName = tvName;
    this.tvSortNum = tvSortNum;
  }
}
