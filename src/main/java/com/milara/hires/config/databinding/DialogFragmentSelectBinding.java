/*
 * Abstract binding for the dialog_fragment_select layout. It keeps the cancel and confirm buttons,
 * the cancel icon and the content text as fields, and declares the presenter and a
 * SelectDialogViewModel as bindable properties. The setters are declared here and implemented by
 * the concrete binding.
 */
package com.milara.hires.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.config.dialog.viewmodel.SelectDialogViewModel;
import com.milara.hires.network.base.Presenter;

public abstract class DialogFragmentSelectBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @Bindable
  public Presenter mPresenter;

  @Bindable
  public SelectDialogViewModel mVm;

  /**
   * The button row is accepted as an argument but not kept as a field.
   */
  public DialogFragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, LinearLayout btnLayout, ImageView ivCancel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the value and are expected to schedule a rebind so that clicks and text
   * pick up the new object.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setVm(@Nullable SelectDialogViewModel vm);
}
