/*
 * Base binding for a single list row: it keeps the bindable SingleBean and ItemClickListener plus
 * the row's image and text views, which its subclass passes in from the mapped layout.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.usercenter.SingleBean;

import app.ui.listener.ItemClickListener;

public abstract class CollectSingleItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public SingleBean mSingle;
    @Bindable
    public ItemClickListener mClickHandler;

    @NonNull
    
    public final android.widget.ImageView ivCover;
    @NonNull
    
    public final android.widget.ImageView ivMore;
    @NonNull
    
    public final android.widget.ImageView ivSelect;
    @NonNull
    
    public final android.widget.TextView tvArtists;
    @NonNull
    
    public final android.widget.TextView tvName;

    /**
     * clRight and llContent are accepted but not stored; only the five image and text views become
     * fields.
     */
    public CollectSingleItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout clRight
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivSelect
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvArtists
        , android.widget.TextView tvName
    ) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because it observes none.
        super(bindingComponent, root, localFieldCount);

        this.ivCover = ivCover;
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
        this.tvArtists = tvArtists;
        this.tvName = tvName;
    }
}
