/*
 * Holds an item layout's image and text views with two bindable variables, an ItemClickListener
 * and an AudioPlayContentBean, which the subclass stores through setVariable.
 */
package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

import com.milara.hires.model.home.AudioPlayContentBean;

public abstract class AudioplayContentDocItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentText;

  @Bindable
  public ItemClickListener presenter;

  /**
   * The subclass's setVariable assigns both variables directly, with no dirty flag and no rebind
   * request.
   */
  @Bindable
  public AudioPlayContentBean content;

  public AudioplayContentDocItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contentImage, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentText = contentText;
  }
}
