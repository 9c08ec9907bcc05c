package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.hires.viewmodel.NewVersionUpdateViewModel;
import com.milara.hires.network.base.Presenter;

@SuppressWarnings("unchecked")
public abstract class VersionUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivUpdateClose;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imageUpdateIcon;

  @NonNull
  public final ImageView tvSwitchBackground;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout lyNowUpdateTwo;

  @NonNull
  public final ProgressBar proUpProgressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvProCurrentProgress;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateText;

  @Bindable
  public NewVersionUpdateViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  public VersionUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivUpdateClose,
      ConstraintLayout clTop,
      ImageView imageUpdateIcon,
      ImageView tvSwitchBackground,
      View lineTop,
      LinearLayout lyNowUpdateTwo,
      ProgressBar proUpProgressBar,
      ScrollView scrollView,
      TextView tvNewVersion,
      TextView tvProCurrentProgress,
      TextView btnUpdateNow,
      TextView tvTitle,
      TextView tvUpdateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpdateClose = ivUpdateClose;
    this.clTop = clTop;
    this.imageUpdateIcon = imageUpdateIcon;
    this.tvSwitchBackground = tvSwitchBackground;
    this.lineTop = lineTop;
    this.lyNowUpdateTwo = lyNowUpdateTwo;
    this.proUpProgressBar = proUpProgressBar;
    this.scrollView = scrollView;
    this.tvNewVersion = tvNewVersion;
    this.tvProCurrentProgress = tvProCurrentProgress;
    this.btnUpdateNow = btnUpdateNow;
    this.tvTitle = tvTitle;
    this.tvUpdateText = tvUpdateText;
  }

  public abstract void setViewModel(@Nullable NewVersionUpdateViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
