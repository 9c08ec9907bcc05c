/*
 * Abstract base for the premium recovery screen's binding. It holds a Presenter field and declares
 * the setters through which callers supply a presenter and a view model;
 * PremiumRecoveryActivityBindingImpl implements them.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.PremiumRecoveryViewModel;

public abstract class PremiumRecoveryActivityBinding extends ViewDataBinding {
  /**
   * PremiumRecoveryActivityBindingImpl.setPresenter assigns this field directly.
   */
  @Bindable
  public Presenter mPresenter;

  public PremiumRecoveryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBgBottom, ImageView ivBgTop, ImageView lineBottom,
      TextView tvDoc, TextView tvDoc1, TextView tvOrder, TextView tvOrderDoc, TextView tvRecovery) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setViewModel(@Nullable PremiumRecoveryViewModel viewModel);
}
