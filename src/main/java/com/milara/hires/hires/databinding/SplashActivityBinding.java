/*
 * Declares the splash screen's single image view and a bindable Presenter field, and leaves
 * setPresenter and setModel to the implementing class.
 */
package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.hires.viewmodel.SplashViewModel;
import com.milara.hires.network.base.Presenter;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @Bindable
  public Presenter mPresenter;

  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setModel(@Nullable SplashViewModel model);
}
