/*
 * Declares the abstract binding for a playlist row; it exposes only its cover ImageView and has no
 * bindable variables.
 */
package com.milara.hires.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchPlaylistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  public SearchPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }
}
