package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.home.HomePagerBean;

import app.ui.listener.ItemClickListener;

/**
 * One list item with three entries, each made of a layout, an image and a name. presenter and
 * homePager are the bound variables.
 */
public abstract class RecommendedFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout1;

  @NonNull
  public final ConstraintLayout itemLayout2;

  @NonNull
  public final ConstraintLayout itemLayout3;

  @NonNull
  public final CardView cardBg;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @Bindable
  public ItemClickListener mPresenter;

  @Bindable
  public HomePagerBean mHomePager;

  /**
   * The arguments are stored as given. Their order must match the call in the subclass
   * constructor: layouts, card, images, then names.
   */
  public RecommendedFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout1, ConstraintLayout itemLayout2,
      ConstraintLayout itemLayout3, CardView cardBg, ImageView img1, ImageView img2,
      ImageView img3, TextView name1, TextView name2, TextView name3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.cardBg = cardBg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
  }
}
