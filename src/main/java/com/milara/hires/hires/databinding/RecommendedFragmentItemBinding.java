/*
 * Abstract binding for one recommended row with three item slots, each a ConstraintLayout holding
 * an image and a name, plus a background card. The presenter is an ItemClickListener rather than a
 * Presenter, and the row's data is one HomePagerBean. Both are bindable fields filled by the
 * concrete binding through setVariable, as this class declares no setters for them.
 */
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
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @Bindable
  public ItemClickListener mPresenter;

  @Bindable
  public HomePagerBean mHomePager;

  /**
   * Stores each view once; the fields are final and marked non-null, so the concrete binding must
   * pass every view.
   */
  public RecommendedFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout1, ConstraintLayout itemLayout2,
      ConstraintLayout itemLayout3, CardView cardBg, ImageView ivImg1, ImageView ivImg2,
      ImageView ivImg3, TextView tvName1, TextView tvName2, TextView tvName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.cardBg = cardBg;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }
}
