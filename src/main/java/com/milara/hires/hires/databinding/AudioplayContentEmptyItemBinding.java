/*
 * Exposes an item layout whose root is a ConstraintLayout, plus a bindable ItemClickListener that
 * the subclass stores through setVariable.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

public abstract class AudioplayContentEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public field with no change tracking; assigning it does not request a rebind.
   */
  @Bindable
  public ItemClickListener presenter;

  public AudioplayContentEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
