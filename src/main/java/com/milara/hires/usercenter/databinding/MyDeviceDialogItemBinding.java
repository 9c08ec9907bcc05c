package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;
import com.milara.hires.model.usercenter.MyDeviceBean;

public abstract class MyDeviceDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  public ItemClickListener presenter;

  @Bindable
  public MyDeviceBean device;

  public MyDeviceDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lineImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineImage = lineImage;
    this.nameText = nameText;
  }
}
