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
 * One select list item: two images, a card, an item layout and two text views. presenter and
 * homePager are its bindable variables.
 */
public abstract class SelectFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @Bindable
  public ItemClickListener mPresenter;

  @Bindable
  public HomePagerBean mHomePager;

  /**
   * The arguments are stored as given. Callers must pass the views in this exact order.
   */
  public SelectFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CardView cardView, ImageView imageView2,
      ConstraintLayout itemLayout, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.itemLayout = itemLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
