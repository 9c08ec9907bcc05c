/*
 * Declares the base for a recent-play list row: five view references plus two bindable variables,
 * a click listener and the row's RecentPlayBean, which RecentplayItemBindingImpl sets and reads at
 * click time.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

public abstract class RecentplayItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    public ItemClickListener mListener;
    /**
     * Passed, possibly null, as the item argument of each click.
     */
    @Bindable
    public com.milara.hires.model.usercenter.RecentPlayBean mRecentPlayBean;

    /**
     * The view arguments arrive in the order RecentplayItemBindingImpl casts them from its
     * bindings array, and _localFieldCount goes straight to ViewDataBinding.
     */
    public RecentplayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRight, androidx.cardview.widget.CardView ivBg, android.widget.ImageView ivCollect, android.widget.ImageView ivCover, android.widget.ImageView ivPlay, android.widget.ImageView ivSelect, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }
}
