/*
 * Declares the abstract binding for one album row in the search results. It holds four view
 * references and two bindable variables, an ItemClickListener and the SearchAlbumBean being shown.
 * The subclass supplies the views and handles variable updates through setVariable.
 */
package com.milara.hires.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.search.SearchAlbumBean;

import app.ui.listener.ItemClickListener;

public abstract class SearchAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvName;

  /**
   * Receives row clicks together with mItem; both are read at the moment of the click.
   */
  @Bindable
  public ItemClickListener mPresenter;

  @Bindable
  public SearchAlbumBean mItem;

  public SearchAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivCover, TextView tvDoc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.tvDoc = tvDoc;
    this.tvName = tvName;
  }

  @Nullable
  public SearchAlbumBean getItem() {
    return mItem;
  }
}
