/*
 * Abstract binding for the activity_base layout that keeps the root LinearLayout and the toolbar
 * as fields, and takes the layout's RelativeLayout container as a constructor argument without
 * storing it.
 */
package com.milara.hires.config.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.widget.toolbar.CommonToolBar;

public abstract class ActivityBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * Argument order must match the casts in ActivityBaseBindingImpl, which pass bindings slots 2, 0
   * and 1.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout rootLayout, CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
  }
}
