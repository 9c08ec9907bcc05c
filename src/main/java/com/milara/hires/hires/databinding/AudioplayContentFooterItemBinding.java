/*
 * Holds an item layout made of two images and ten text views, plus a bindable listener and a
 * content bean that the subclass stores through setVariable; the subclass passes every view to the
 * constructor.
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

public abstract class AudioplayContentFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView albumNum;

  @NonNull
  public final TextView albumNumTitle;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView artistTitle;

  @NonNull
  public final TextView composer;

  @NonNull
  public final TextView composerTitle;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeTitle;

  @Bindable
  public ItemClickListener presenter;

  /**
   * The subclass's setVariable assigns both bindable fields directly, without dirty flags or a
   * rebind request.
   */
  @Bindable
  public AudioPlayContentBean content;

  /**
   * Views arrive in a fixed order: the two images, then each value text view followed by its title
   * view; the subclass passes them from the mapped slots in exactly this order.
   */
  public AudioplayContentFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, ImageView labelImage, TextView albumNum,
      TextView albumNumTitle, TextView artist, TextView artistTitle, TextView composer,
      TextView composerTitle, TextView label, TextView labelTitle, TextView type,
      TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.labelImage = labelImage;
    this.albumNum = albumNum;
    this.albumNumTitle = albumNumTitle;
    this.artist = artist;
    this.artistTitle = artistTitle;
    this.composer = composer;
    this.composerTitle = composerTitle;
    this.label = label;
    this.labelTitle = labelTitle;
    this.type = type;
    this.typeTitle = typeTitle;
  }
}
