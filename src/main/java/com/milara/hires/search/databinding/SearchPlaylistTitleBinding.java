/*
 * Declares the abstract binding for a title layout that exposes one TextView, tvTitle, and no
 * bindable variables.
 */
package com.milara.hires.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchPlaylistTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  public SearchPlaylistTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
