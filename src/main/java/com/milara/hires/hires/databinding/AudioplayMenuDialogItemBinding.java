/*
 * Declares one row of the audio play menu dialog: a delete button, a number view and a name view,
 * plus the bindable listener and name. The implementing subclass hands the click and the name to
 * the listener. The constructor only stores the view references it is passed.
 */
package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

public abstract class AudioplayMenuDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton delButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numView;

  /**
   * Read at click time rather than at bind time, so replacing it takes effect without reattaching
   * any view listener.
   */
  @Bindable
  public ItemClickListener listener;

  @Bindable
  public String name;

  public AudioplayMenuDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton delButton, TextView nameView, TextView numView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delButton = delButton;
    this.nameView = nameView;
    this.numView = numView;
  }
}
