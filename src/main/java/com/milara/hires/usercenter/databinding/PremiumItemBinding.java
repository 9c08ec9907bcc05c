/*
 * Declares the typed view references and two bindable values for one premium list item.
 * PremiumItemBindingImpl fills the views from its bindings array and sets the two values through
 * setVariable. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then keeps seven of its view arguments as final fields.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.usercenter.PremiumMembersBean;

import app.ui.listener.ItemClickListener;

public abstract class PremiumItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView oldValveImage;

  @NonNull
  public final TextView foldText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView oldValueText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView valueDocText;

  /**
   * The bean handed to the click listener on each click. The subclass sets it through setVariable
   * ID 11, and it may be null.
   */
  @Bindable
  public PremiumMembersBean mPremiumMembers;

  /**
   * Receives clicks on the item; while it is null, clicks do nothing. The subclass sets it through
   * setVariable ID 20.
   */
  @Bindable
  public ItemClickListener mItemClickListener;

  public PremiumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView oldValveImage, LinearLayout valueLayout, RelativeLayout topLayout,
      TextView foldText, TextView nameText, TextView oldValueText, TextView valueText,
      TextView valueDocText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.oldValveImage = oldValveImage;
    this.foldText = foldText;
    this.nameText = nameText;
    this.oldValueText = oldValueText;
    this.valueText = valueText;
    this.valueDocText = valueDocText;
  }
}
