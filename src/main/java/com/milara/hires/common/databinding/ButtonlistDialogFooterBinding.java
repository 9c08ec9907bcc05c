/*
 * Declares the footer-row binding: an icon ImageView and a title TextView inside a
 * ConstraintLayout root, with a click listener and a ButtonListData item as bindable variables.
 * The constructor takes the three views already resolved.
 */
package com.milara.hires.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.ButtonListData;

import app.ui.listener.ItemClickListener;

public abstract class ButtonlistDialogFooterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    public ItemClickListener listener;

    @Bindable
    public ButtonListData item;

    /**
     * Parameters run root, icon, title, unlike the field order above, and callers must pass the
     * views in that order.
     */
    public ButtonlistDialogFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout rootLayout, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
