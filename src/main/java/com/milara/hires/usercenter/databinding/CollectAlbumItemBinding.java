/*
 * Declares the view handles and the bindable album and listener fields for one album row. The
 * subclass assigns both fields in setVariable and reads them when binding the cover and when the
 * row is clicked.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.usercenter.AlbumBean;

import app.ui.listener.ItemClickListener;

@SuppressWarnings("unchecked")
public abstract class CollectAlbumItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView doc;

  @NonNull
  public final TextView name;

  /**
   * Read in executeBindings for the cover URL and again at click time as the item passed to the
   * listener.
   */
  @Bindable
  public AlbumBean mAlbum;

  /**
   * Looked up only when the row is clicked, so setting it needs no view update.
   */
  @Bindable
  public ItemClickListener mListener;

  public CollectAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRight, ImageView cover, ImageView more, ImageView select, TextView doc,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.more = more;
    this.select = select;
    this.doc = doc;
    this.name = name;
  }
}
