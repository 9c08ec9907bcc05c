/*
 * Declares the typed view handles and bindable variables for the about screen. The concrete
 * subclass fills the four views from its mapped bindings and implements both setters, while the
 * getters here return whatever those setters last stored.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.AboutViewModel;

@SuppressWarnings("unchecked")
public abstract class AboutActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView doc1;

  @NonNull
  public final TextView doc2;

  /**
   * The subclass setter stores this without setting a dirty bit, so changing it never triggers a
   * rebind.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * Drives the version text; setting it through the subclass marks the binding dirty and requests
   * a rebind.
   */
  @Bindable
  public AboutViewModel mViewModel;

  public AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView version, TextView doc1, TextView doc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.version = version;
    this.doc1 = doc1;
    this.doc2 = doc2;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }
}
