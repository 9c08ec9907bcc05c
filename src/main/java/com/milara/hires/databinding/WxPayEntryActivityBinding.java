/*
 * Declares the abstract binding for a layout with one bindable Presenter in a public field, and
 * makes each subclass supply setPresenter to store it.
 */
package com.milara.hires.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;

public abstract class WxPayEntryActivityBinding extends ViewDataBinding {

    @Bindable
    public Presenter presenter;

    public WxPayEntryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable com.milara.hires.network.base.Presenter presenter);

}
