/*
 * Abstract binding for one list row that holds five views and two bindable variables, the item
 * bean and the click handler. The generated subclass supplies the views through this constructor
 * and writes both variables through setVariable.
 */
package com.milara.hires.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.usercenter.SelfBuiltBean;

import app.ui.listener.ItemClickListener;

public abstract class SelectAudiolistItemBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setVariable and read at bind and click time. It may be
     * null.
     */
    @Bindable
    public SelfBuiltBean mItem;
    @Bindable
    public ItemClickListener mClickHandler;

@NonNull
public final ConstraintLayout rootLayout;
@NonNull
public final ImageView cover;
@NonNull
public final ImageView selectIcon;
@NonNull
public final TextView name;
@NonNull
public final TextView size;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because it
     * observes no fields.
     */
    public SelectAudiolistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
, ImageView cover, ImageView selectIcon, TextView name, TextView size 
        ) {
        super(_bindingComponent, _root, _localFieldCount);
this.rootLayout = rootLayout;
this.cover = cover;
this.selectIcon = selectIcon;
this.name = name;
this.size = size;
    }

}
