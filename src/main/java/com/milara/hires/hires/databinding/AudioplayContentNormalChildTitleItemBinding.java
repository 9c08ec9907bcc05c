package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;
import com.milara.hires.model.home.AudioPlayItemTitleBean;

public abstract class AudioplayContentNormalChildTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvName;

  @Bindable
  public ItemClickListener presenter;

  @Bindable
  public AudioPlayItemTitleBean item;

  public AudioplayContentNormalChildTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.tvName = tvName;
  }
}
