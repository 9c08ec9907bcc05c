/*
 * Abstract binding for one select list item: an image inside a card, a second image view, a card
 * layout and title and subtitle texts, plus the bindable ItemClickListener and HomePagerBean that
 * the concrete binding fills.
 */
package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.home.HomePagerBean;

import app.ui.listener.ItemClickListener;

public abstract class SelectFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final ImageView contentLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  public ItemClickListener mPresenter;

  @Bindable
  public HomePagerBean mHomePager;

  /**
   * Returns the same field as the homePager variable, so it is null until a HomePagerBean is set.
   */
  @Nullable
  public HomePagerBean getItem() {
    return mHomePager;
  }

  /**
   * Stores each view once in a final field marked non-null, so every view must be passed in.
   */
  public SelectFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, CardView itemImageCard, ImageView contentLayout,
      ConstraintLayout cardLayout, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemImageCard = itemImageCard;
    this.contentLayout = contentLayout;
    this.cardLayout = cardLayout;
    this.title = title;
    this.subtitle = subtitle;
  }
}
