/*
 * Holds the views of a layout that a binding subclass fills in (an image, a SeekArc, a skip text
 * and a HiresWebView) plus a bindable Presenter; the subclass hands the views to the constructor
 * and implements setPresenter.
 */
package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.player.SeekArc;
import com.milara.hires.widget.xfive.HiresWebView;

public abstract class AdvertActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final SeekArc seekArc;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final HiresWebView x5WebView;

  /**
   * Public and reassignable; setPresenter writes it, and click callbacks read it only when a click
   * arrives.
   */
  @Bindable
  public Presenter presenter;

  public AdvertActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView, SeekArc seekArc, TextView skipText, HiresWebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.seekArc = seekArc;
    this.skipText = skipText;
    this.x5WebView = x5WebView;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);
}
