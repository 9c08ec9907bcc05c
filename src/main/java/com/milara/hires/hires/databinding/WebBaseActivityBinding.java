/*
 * Holds the HiresWebView of a layout, which the binding class passes, together with the local
 * field count, through this constructor to ViewDataBinding.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.widget.xfive.HiresWebView;

public abstract class WebBaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final HiresWebView webView;

  public WebBaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HiresWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
