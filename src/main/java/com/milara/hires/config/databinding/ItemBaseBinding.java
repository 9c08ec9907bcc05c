/*
 * Declares the abstract binding for an item layout with one bindable ItemClickListener in a public
 * field; the constructor passes its arguments to ViewDataBinding.
 */
package com.milara.hires.config.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

public abstract class ItemBaseBinding extends ViewDataBinding {

    @Bindable
    public ItemClickListener item;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
