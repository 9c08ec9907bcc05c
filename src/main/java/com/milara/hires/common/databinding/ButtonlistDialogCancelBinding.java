/*
 * Declares the fields of a cancel-row binding: one TextView button inside a ConstraintLayout root,
 * plus a click listener and a ButtonListData item as bindable variables. Subclasses pass in the
 * views already found and decide what to do with the variables.
 */
package com.milara.hires.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.ButtonListData;

import app.ui.listener.ItemClickListener;

public abstract class ButtonlistDialogCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    public ItemClickListener listener;

    @Bindable
    public ButtonListData item;

    /**
     * The two views arrive already resolved, button first and root second; the superclass gets the
     * binding component, root view and count of observed fields.
     */
    public ButtonlistDialogCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView cancelButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
    }
}
