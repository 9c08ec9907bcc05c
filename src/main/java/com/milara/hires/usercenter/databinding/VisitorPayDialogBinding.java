/*
 * Declares the binding for a dialog layout with a title, scrollable content and a bottom text
 * view, plus a bindable Presenter. The constructor receives views already located by a subclass
 * and keeps four of them as fields. The subclass implements setPresenter, and getPresenter returns
 * the last value stored.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;

public abstract class VisitorPayDialogBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView bottomText;

    /**
     * VisitorPayDialogBindingImpl.setPresenter writes this field, and each click reads it when it
     * fires.
     */
    @Bindable
    public Presenter mPresenter;

    /**
     * Arguments arrive by position from the subclass's bindings array, so their order must match
     * that array's casts.
     */
    public VisitorPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,  View lineBottom, ScrollView scrollView, TextView titleText, TextView tvContentText, TextView contentText, TextView bottomText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.bottomText = bottomText;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

}
