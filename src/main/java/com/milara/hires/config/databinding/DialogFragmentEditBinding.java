/*
 * Abstract binding for the dialog_fragment_edit layout. It keeps the two buttons, clear icon, edit
 * text, counter checkbox and title view as fields, and declares the presenter and view model as
 * bindable properties. The constructor accepts the button row and background image but does not
 * store them. The setters are left to DialogFragmentEditBindingImpl, which stores the value, marks
 * it dirty and schedules a rebind.
 */
package com.milara.hires.config.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.config.dialog.viewmodel.EditDialogViewModel;
import com.milara.hires.network.base.Presenter;

public abstract class DialogFragmentEditBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final CheckedTextView checkboxTips;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText editText;

  /**
   * Read at click time by the implementation to forward clicks; null means clicks do nothing.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * Source of the title, hint, button labels, input text and max length shown by the dialog.
   */
  @Bindable
  public EditDialogViewModel mVm;

  @NonNull
  public final TextView tvContent;

  /**
   * Argument order must match the casts in DialogFragmentEditBindingImpl, which pass slots 5, 6,
   * 8, 1, 4, 7, 3 and 2.
   */
  public DialogFragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft, TextView btnRight, LinearLayout btnLayout, ImageView clearImg,
      EditText editText, ImageView ivBg, CheckedTextView checkboxTips, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clearImg = clearImg;
    this.editText = editText;
    this.checkboxTips = checkboxTips;
    this.tvContent = tvContent;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setVm(@Nullable EditDialogViewModel vm);
}
