package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

public abstract class AudioplayContentTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  public ItemClickListener presenter;

  @Bindable
  public String content;

  public AudioplayContentTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
