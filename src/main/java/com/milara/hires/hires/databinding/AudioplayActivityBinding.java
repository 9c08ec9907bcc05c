package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.hires.util.MusicRotatingView;
import com.milara.hires.hires.viewmodel.AudioPlayViewModel;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.player.SeekArc;
import com.milara.hires.widget.refreshlayout.RefreshLayout;

@SuppressWarnings("unchecked")
public abstract class AudioplayActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout backImage;

  @NonNull
  public final EmptyErrLayout emptyErrLayout;

  @NonNull
  public final EmptyErrLayout emptyErrLayoutDrawer;

  @NonNull
  public final ImageView coordinatorLayout;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final CardView ivBg;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final MusicRotatingView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView playModeImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final ImageView repeatImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView shuffleImage;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView recyclerViewDrawer;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final SeekArc seekArc;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ConstraintLayout titleAudio;

  @NonNull
  public final TextView tvControllerName;

  @NonNull
  public final TextView tvDrawer;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightTime;

  @NonNull
  public final Toolbar viewToolbar;

  // Views the screen and its helpers address by id (click dispatch, pad sizes, bottom sheet).
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlayModel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivControllerBack;

  @NonNull
  public final ImageView ivControllerMore;

  @NonNull
  public final ImageView ivControllerMenu;

  @NonNull
  public final ImageView ivControllerPlay;

  @NonNull
  public final ImageView ivSearchDrawer;

  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final ConstraintLayout sheetContentView;

  @Bindable
  public AudioPlayViewModel mViewModel;

  @Bindable
  public Presenter presenter;

  public AudioplayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ImageView addImage,
      NestedScrollView bottomSheet,
      CoordinatorLayout backImage,
      EmptyErrLayout emptyErrLayout,
      EmptyErrLayout emptyErrLayoutDrawer,
      ImageView coordinatorLayout,
      ImageView downloadImage,
      CardView ivBg,
      ImageView drawerImage,
      ImageView favoriteImage,
      ImageView listImage,
      ImageView menuImage,
      MusicRotatingView ivCover,
      ImageView ivCoverBg,
      ImageView ivDrawer,
      ImageView nextImage,
      ImageView playModeImage,
      ImageView prevImage,
      ImageView repeatImage,
      ImageView shareImage,
      ImageView shuffleImage,
      RecyclerView recyclerViewContent,
      RecyclerView recyclerViewDrawer,
      RefreshLayout refresh,
      SeekArc seekArc,
      ConstraintLayout title,
      ConstraintLayout titleAudio,
      TextView tvControllerName,
      TextView tvDrawer,
      TextView tvLeftTime,
      TextView tvName,
      TextView tvRightTime,
      Toolbar viewToolbar,
      ImageView ivPlay,
      ImageView ivBefore,
      ImageView ivNext,
      ImageView ivMenu,
      ImageView ivPlayModel,
      ImageView ivBack,
      ImageView ivMore,
      ImageView ivControllerBack,
      ImageView ivControllerMore,
      ImageView ivControllerMenu,
      ImageView ivControllerPlay,
      ImageView ivSearchDrawer,
      ImageView maskImage,
      ConstraintLayout sheetContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.addImage = addImage;
    this.bottomSheet = bottomSheet;
    this.backImage = backImage;
    this.emptyErrLayout = emptyErrLayout;
    this.emptyErrLayoutDrawer = emptyErrLayoutDrawer;
    this.coordinatorLayout = coordinatorLayout;
    this.downloadImage = downloadImage;
    this.ivBg = ivBg;
    this.drawerImage = drawerImage;
    this.favoriteImage = favoriteImage;
    this.listImage = listImage;
    this.menuImage = menuImage;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivDrawer = ivDrawer;
    this.nextImage = nextImage;
    this.playModeImage = playModeImage;
    this.prevImage = prevImage;
    this.repeatImage = repeatImage;
    this.shareImage = shareImage;
    this.shuffleImage = shuffleImage;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewDrawer = recyclerViewDrawer;
    this.refresh = refresh;
    this.seekArc = seekArc;
    this.title = title;
    this.titleAudio = titleAudio;
    this.tvControllerName = tvControllerName;
    this.tvDrawer = tvDrawer;
    this.tvLeftTime = tvLeftTime;
    this.tvName = tvName;
    this.tvRightTime = tvRightTime;
    this.viewToolbar = viewToolbar;
    this.ivPlay = ivPlay;
    this.ivBefore = ivBefore;
    this.ivNext = ivNext;
    this.ivMenu = ivMenu;
    this.ivPlayModel = ivPlayModel;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivControllerBack = ivControllerBack;
    this.ivControllerMore = ivControllerMore;
    this.ivControllerMenu = ivControllerMenu;
    this.ivControllerPlay = ivControllerPlay;
    this.ivSearchDrawer = ivSearchDrawer;
    this.maskImage = maskImage;
    this.sheetContentView = sheetContentView;
  }

  public abstract void setViewModel(@Nullable AudioPlayViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
