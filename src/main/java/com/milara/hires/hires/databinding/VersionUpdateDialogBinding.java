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
  public final ImageView cvAppIcon;

  @NonNull
  public final TextView tvSwitchBackground;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout flClProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView viewScroll;

  @NonNull
  public final TextView tvPointNewVersion;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointDownText;

  @NonNull
  public final TextView btnProgress;

  @NonNull
  public final TextView ivSwitchBackground;

  @NonNull
  public final View viewResume;

  @Bindable
  public NewVersionUpdateViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  public VersionUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivUpdateClose,
      ConstraintLayout clTop,
      ImageView cvAppIcon,
      TextView tvSwitchBackground,
      View viewLine,
      LinearLayout flClProgress,
      ProgressBar progressBar,
      ScrollView viewScroll,
      TextView tvPointNewVersion,
      TextView progressText,
      TextView btnUpdateNow,
      TextView tvPoint,
      TextView tvPointDownText,
      TextView btnProgress,
      TextView ivSwitchBackground,
      View viewResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpdateClose = ivUpdateClose;
    this.clTop = clTop;
    this.cvAppIcon = cvAppIcon;
    this.tvSwitchBackground = tvSwitchBackground;
    this.viewLine = viewLine;
    this.flClProgress = flClProgress;
    this.progressBar = progressBar;
    this.viewScroll = viewScroll;
    this.tvPointNewVersion = tvPointNewVersion;
    this.progressText = progressText;
    this.btnUpdateNow = btnUpdateNow;
    this.tvPoint = tvPoint;
    this.tvPointDownText = tvPointDownText;
    this.btnProgress = btnProgress;
    this.ivSwitchBackground = ivSwitchBackground;
    this.viewResume = viewResume;
  }

  public abstract void setViewModel(@Nullable NewVersionUpdateViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
