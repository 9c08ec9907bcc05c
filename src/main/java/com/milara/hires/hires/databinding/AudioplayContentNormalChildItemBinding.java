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

public abstract class AudioplayContentNormalChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @Bindable
  public ItemClickListener presenter;

  @Bindable
  public AudioPlayItemBean item;

  public AudioplayContentNormalChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect,
      TextView tvName,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }
}
