/*
 * Declares the base for a self-built list row: five view references and two bindable variables, an
 * ItemClickListener and a SelfBuiltBean, that SeltbuiltItemBindingImpl reads when binding text and
 * handling clicks.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

public abstract class SeltbuiltItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.TextView tvListingName;
    @NonNull
    public final android.widget.TextView tvSize;
    @Bindable
    public ItemClickListener mListener;
    @Bindable
    public com.milara.hires.model.usercenter.SelfBuiltBean mSelfBuiltBean;

    /**
     * SeltbuiltItemBindingImpl passes slots 5, 1, 6, 7, 3, 2 and 4 in this parameter order, so
     * tvListingName comes from slot 2 and tvSize from slot 4.
     */
    public SeltbuiltItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout clRight, android.widget.ImageView ivIcon, android.widget.ImageView ivMore, android.widget.ImageView ivSelect, android.widget.TextView tvDoc, android.widget.TextView tvListingName, android.widget.TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
        this.tvListingName = tvListingName;
        this.tvSize = tvSize;
    }
}
