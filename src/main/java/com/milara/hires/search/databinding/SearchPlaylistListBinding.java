/*
 * Declares the abstract binding for a layout holding a single RecyclerView, with no bindable
 * variables.
 */
package com.milara.hires.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPlaylistListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  public SearchPlaylistListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
