package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ItemClickListener;
import com.milara.hires.model.home.AudioPlayContentBean;

public abstract class AudioplayContentNormalItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public ItemClickListener presenter;

  @Bindable
  public AudioPlayContentBean content;

  public AudioplayContentNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
