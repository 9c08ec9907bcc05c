/*
 * Base binding for a screen with a tab strip, a view pager and three clickable action rows. It
 * keeps a bindable Presenter and declares abstract setters for the presenter and a
 * MyCollectionViewModel, which the implementation overrides and reaches through setVariable.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.MyCollectionViewModel;

public abstract class CollectionActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Presenter mPresenter;

    @NonNull
    
    public final android.widget.ImageView shareButton;
    @NonNull
    
    public final android.widget.RelativeLayout playAllLayout;
    @NonNull
    
    public final android.widget.RelativeLayout collectLayout;
    @NonNull
    
    public final android.widget.RelativeLayout addToPlayListLayout;
    @NonNull
    
    public final com.milara.hires.widget.tab.SlidingTabLayout tabLayout;
    @NonNull
    
    public final com.milara.hires.widget.HiresViewPager viewPager;

    /**
     * Reached from setVariable with id 24; the implementation decides whether the value is kept.
     */
    public abstract void setViewModel(
        @Nullable MyCollectionViewModel ViewModel
    );

    /**
     * Reached from setVariable with id 20; the implementation stores the presenter that click
     * callbacks use.
     */
    public abstract void setPresenter(
        @Nullable Presenter Presenter
    );

    /**
     * Ten views arrive in the slot order chosen by the subclass; six are stored as fields and the
     * other four are only received.
     */
    public CollectionActivityBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivAddPaly
        , android.widget.ImageView addToPlayListButton
        , android.widget.ImageView ivCollect
        , android.widget.ImageView ivLine
        , android.widget.RelativeLayout playAllLayout
        , android.widget.RelativeLayout collectLayout
        , android.widget.RelativeLayout addToPlayListLayout
        , com.milara.hires.widget.tab.SlidingTabLayout tabLayout
        , android.widget.TextView tvCollect
        , com.milara.hires.widget.HiresViewPager viewPager
    ) {
        // localFieldCount is 0 from the subclass, since nothing here is an observed field.
        super(bindingComponent, root, localFieldCount);

        this.shareButton = ivLine;
        this.playAllLayout = playAllLayout;
        this.collectLayout = collectLayout;
        this.addToPlayListLayout = addToPlayListLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
