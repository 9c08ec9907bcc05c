/*
 * Declares one recommendation row with a cover image and a name view, plus a bindable click
 * listener and RecommendBean. The implementing subclass loads the bean's cover into the image and
 * passes the bean to the listener on click. The constructor only stores the given views.
 */
package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.home.RecommendBean;

import app.ui.listener.ItemClickListener;

public abstract class AudioplayRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameView;

  @Bindable
  public ItemClickListener listener;

  /**
   * Supplies the cover address for the image and is the value handed to the listener when the row
   * is clicked.
   */
  @Bindable
  public RecommendBean recommend;

  public AudioplayRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameView = nameView;
  }
}
