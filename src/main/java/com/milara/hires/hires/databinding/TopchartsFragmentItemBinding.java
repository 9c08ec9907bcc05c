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

import app.ui.listener.ItemClickListener;
import com.milara.hires.model.home.HomePagerBean;

@SuppressWarnings("unchecked")
public abstract class TopchartsFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final ImageView imgView3;

  @NonNull
  public final ImageView imgView4;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final ConstraintLayout item3;

  @NonNull
  public final ConstraintLayout item4;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivNum1;

  @NonNull
  public final ImageView ivNum2;

  @NonNull
  public final ImageView ivNum3;

  @NonNull
  public final ImageView spaceView;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @Bindable
  public HomePagerBean mHomePager;

  @Bindable
  public ItemClickListener mPresenter;

  public TopchartsFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView1,
      ImageView imgView2,
      ImageView imgView3,
      ImageView imgView4,
      ConstraintLayout item1,
      ConstraintLayout item2,
      ConstraintLayout item3,
      ConstraintLayout item4,
      CardView cardView,
      ImageView ivNum1,
      ImageView ivNum2,
      ImageView ivNum3,
      ImageView spaceView,
      TextView tvName1,
      TextView tvName2,
      TextView tvName3,
      TextView tvName4,
      TextView tvNum1,
      TextView tvNum2,
      TextView tvNum3,
      TextView tvNum4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgView3 = imgView3;
    this.imgView4 = imgView4;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.cardView = cardView;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivNum3 = ivNum3;
    this.spaceView = spaceView;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
  }
}
