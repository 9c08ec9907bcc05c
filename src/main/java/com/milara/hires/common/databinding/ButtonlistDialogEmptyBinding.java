/*
 * Declares a binding type for a layout whose only bound view is a ConstraintLayout root; it has no
 * variables, and subclasses pass that root in through the constructor.
 */
package com.milara.hires.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonlistDialogEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ButtonlistDialogEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
