package com.milara.hires.hires.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.hires.util.MusicRotatingView;
import com.milara.hires.hires.viewmodel.HomeViewModel;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.widget.HiresViewPager;
import com.milara.hires.widget.tab.SlidingTabLayout;

@SuppressWarnings("unchecked")
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EmptyErrLayout emptyErrLayout;

  @NonNull
  public final CardView ivBg;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final MusicRotatingView ivCover;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMaskLeft;

  @NonNull
  public final ImageView ivMaskRight;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuBottom;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final NestedScrollView nSVContent;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvArtistTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComposer;

  @NonNull
  public final TextView tvComposerTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDrawer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyMusic;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPurchased;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final HiresViewPager viewPager;

  // Views of the screen's own layout, as HomeActivity and its helpers name them.
  @NonNull
  public final ConstraintLayout drawer;

  @NonNull
  public final HiresViewPager vpTabContent;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final EmptyErrLayout emptyLayout;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final FrameLayout flPlayList;

  @NonNull
  public final ImageView ivPlayCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView tlSearchCatalog;

  @NonNull
  public final ImageView tlPlaylistCatalog;

  @NonNull
  public final LinearLayout llPlayControl;

  @NonNull
  public final ImageView ivPlayList;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final ImageView ivBannerCover;

  @NonNull
  public final TextView tvCollectionCatalog;

  @NonNull
  public final TextView tvDownloadCatalog;

  @NonNull
  public final TextView tvCustomCatalog;

  @NonNull
  public final TextView tvSettingCatalog;

  @NonNull
  public final TextView tvAboutCatalog;

  @NonNull
  public final TextView tvMoreCatalog;

  @Bindable
  public HomeViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  public HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage,
      ConstraintLayout bottomContent,
      NestedScrollView bottomSheet,
      ConstraintLayout clMenu,
      DrawerLayout drawerLayout,
      EmptyErrLayout emptyErrLayout,
      CardView ivBg,
      ImageView ivContent,
      ImageView ivControl,
      MusicRotatingView ivCover,
      ImageView ivDrawer,
      ImageView ivLabel,
      ImageView ivMaskLeft,
      ImageView ivMaskRight,
      ImageView ivMenu,
      ImageView ivMenuBottom,
      ImageView ivPlay,
      ImageView ivSearch,
      LinearLayout llAction,
      NestedScrollView nSVContent,
      RelativeLayout rlPlayer,
      SlidingTabLayout tabLayout,
      TextView tvArtist,
      TextView tvArtistTitle,
      TextView tvCollect,
      TextView tvComposer,
      TextView tvComposerTitle,
      TextView tvContent,
      TextView tvDownload,
      TextView tvDrawer,
      TextView tvLabel,
      TextView tvLabelTitle,
      TextView tvLogout,
      TextView tvMyMusic,
      TextView tvPremium,
      TextView tvPurchased,
      TextView tvSetting,
      TextView tvShare,
      TextView tvType,
      TextView tvTypeTitle,
      TextView tvUpgrade,
      TextView tvValidity,
      HiresViewPager viewPager,
      ConstraintLayout drawer,
      HiresViewPager vpTabContent,
      SlidingTabLayout slidingTab,
      EmptyErrLayout emptyLayout,
      ImageView coverImageView,
      FrameLayout flPlayList,
      ImageView ivPlayCover,
      ImageView ivLike,
      ImageView tlSearchCatalog,
      ImageView tlPlaylistCatalog,
      LinearLayout llPlayControl,
      ImageView ivPlayList,
      ImageView ivUserIcon,
      TextView tvSign,
      TextView tvUserName,
      TextView tvAbout,
      ImageView ivBannerCover,
      TextView tvCollectionCatalog,
      TextView tvDownloadCatalog,
      TextView tvCustomCatalog,
      TextView tvSettingCatalog,
      TextView tvAboutCatalog,
      TextView tvMoreCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bottomContent = bottomContent;
    this.bottomSheet = bottomSheet;
    this.clMenu = clMenu;
    this.drawerLayout = drawerLayout;
    this.emptyErrLayout = emptyErrLayout;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.ivControl = ivControl;
    this.ivCover = ivCover;
    this.ivDrawer = ivDrawer;
    this.ivLabel = ivLabel;
    this.ivMaskLeft = ivMaskLeft;
    this.ivMaskRight = ivMaskRight;
    this.ivMenu = ivMenu;
    this.ivMenuBottom = ivMenuBottom;
    this.ivPlay = ivPlay;
    this.ivSearch = ivSearch;
    this.llAction = llAction;
    this.nSVContent = nSVContent;
    this.rlPlayer = rlPlayer;
    this.tabLayout = tabLayout;
    this.tvArtist = tvArtist;
    this.tvArtistTitle = tvArtistTitle;
    this.tvCollect = tvCollect;
    this.tvComposer = tvComposer;
    this.tvComposerTitle = tvComposerTitle;
    this.tvContent = tvContent;
    this.tvDownload = tvDownload;
    this.tvDrawer = tvDrawer;
    this.tvLabel = tvLabel;
    this.tvLabelTitle = tvLabelTitle;
    this.tvLogout = tvLogout;
    this.tvMyMusic = tvMyMusic;
    this.tvPremium = tvPremium;
    this.tvPurchased = tvPurchased;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvValidity = tvValidity;
    this.viewPager = viewPager;
    this.drawer = drawer;
    this.vpTabContent = vpTabContent;
    this.slidingTab = slidingTab;
    this.emptyLayout = emptyLayout;
    this.coverImageView = coverImageView;
    this.flPlayList = flPlayList;
    this.ivPlayCover = ivPlayCover;
    this.ivLike = ivLike;
    this.tlSearchCatalog = tlSearchCatalog;
    this.tlPlaylistCatalog = tlPlaylistCatalog;
    this.llPlayControl = llPlayControl;
    this.ivPlayList = ivPlayList;
    this.ivUserIcon = ivUserIcon;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.tvAbout = tvAbout;
    this.ivBannerCover = ivBannerCover;
    this.tvCollectionCatalog = tvCollectionCatalog;
    this.tvDownloadCatalog = tvDownloadCatalog;
    this.tvCustomCatalog = tvCustomCatalog;
    this.tvSettingCatalog = tvSettingCatalog;
    this.tvAboutCatalog = tvAboutCatalog;
    this.tvMoreCatalog = tvMoreCatalog;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
