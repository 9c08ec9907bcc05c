/*
 * Declares the abstract binding for an associated-search row, with no view fields and no bindable
 * variables.
 */
package com.milara.hires.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchAssociatedItemBinding extends ViewDataBinding {
  public SearchAssociatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
