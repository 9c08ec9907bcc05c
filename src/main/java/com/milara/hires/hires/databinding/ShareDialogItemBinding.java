/*
 * Declares the icon and label of one share dialog entry, plus two bindable values: a
 * ShareDialogBean that fills the entry and an ItemClickListener that handles taps. No abstract
 * setters are declared, so the implementing class writes mHandler and mShareBean directly in
 * setVariable.
 */
package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.home.ShareDialogBean;

import app.ui.listener.ItemClickListener;

public abstract class ShareDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  public ItemClickListener mHandler;

  @Bindable
  public ShareDialogBean mShareBean;

  public ShareDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }
}
