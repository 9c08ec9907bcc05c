/*
 * Declares the abstract binding for a recommended-category card with a CardView, a cover image and
 * a name label. It adds two bindable variables, an ItemClickListener and the SearchCategoryBean
 * being shown. The subclass supplies the views and handles variable updates.
 */
package com.milara.hires.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.search.SearchCategoryBean;

import app.ui.listener.ItemClickListener;

public abstract class SearchRecommendedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @Bindable
  public ItemClickListener mPresenter;

  /**
   * Null until the subclass sets it; getCategory returns it as stored.
   */
  @Bindable
  public SearchCategoryBean mCategory;

  public SearchRecommendedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Nullable
  public SearchCategoryBean getCategory() {
    return mCategory;
  }
}
