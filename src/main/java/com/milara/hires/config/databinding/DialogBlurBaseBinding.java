/*
 * Abstract binding for the dialog_blur_base layout that keeps its RelativeLayout container and
 * root LinearLayout as fields, set once in the constructor.
 */
package com.milara.hires.config.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBlurBaseBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Argument order must match the casts in DialogBlurBaseBindingImpl, which pass slot 1 as
   * container and slot 0 as rootLayout.
   */
  public DialogBlurBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootLayout = rootLayout;
  }
}
