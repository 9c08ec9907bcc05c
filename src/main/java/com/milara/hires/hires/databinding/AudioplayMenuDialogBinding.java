package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.milara.hires.network.base.Presenter;

@SuppressWarnings("unchecked")
public abstract class AudioplayMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public Presenter presenter;

  public AudioplayMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
