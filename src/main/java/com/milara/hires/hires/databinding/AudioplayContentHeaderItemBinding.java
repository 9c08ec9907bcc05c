/*
 * Holds an item layout's TagFlowLayout, cover image and title text, with a bindable
 * ItemClickListener and AudioPlayContentBean; a subclass passes the three views to the constructor
 * in that order and handles the variables.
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
import com.milara.hires.widget.flowlayout.TagFlowLayout;

public abstract class AudioplayContentHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * Public field with no change tracking of its own; a subclass decides whether setting it marks
   * the binding dirty.
   */
  @Bindable
  public ItemClickListener presenter;

  @Bindable
  public AudioPlayContentBean content;

  public AudioplayContentHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout tagLayout, ImageView coverImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }
}
