/*
 * Declares the fields and setters that SelfbuiltActivityBindingImpl fills: six view references, a
 * bindable Presenter, and abstract setPresenter and setViewModel. The constructor stores six of
 * the eight views it receives in public final fields, and the subclass casts its bindings array in
 * exactly this parameter order.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel;

public abstract class SelfbuiltActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.milara.hires.common.empty.EmptyErrLayout emptyErrLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.milara.hires.widget.refreshlayout.RefreshLayout refreshLayout;
    /**
     * Holds the first view argument; SelfbuiltActivityBindingImpl passes its slot 5, the view with
     * id clBottom, here, while the layout root is kept in that subclass's rootLayout2.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout addButtonLayout;
    @NonNull
    public final android.widget.RelativeLayout deleteButtonLayout;
    /**
     * Set by the subclass's setPresenter and read there when a button is clicked.
     */
    @Bindable
    public Presenter mPresenter;

    public SelfbuiltActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.milara.hires.common.empty.EmptyErrLayout emptyErrLayout, android.widget.ImageView ivAddPaly, android.widget.ImageView ivDel, androidx.recyclerview.widget.RecyclerView recyclerView, com.milara.hires.widget.refreshlayout.RefreshLayout refreshLayout, android.widget.RelativeLayout addButtonLayout, android.widget.RelativeLayout deleteButtonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyErrLayout = emptyErrLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.addButtonLayout = addButtonLayout;
        this.deleteButtonLayout = deleteButtonLayout;
    }
    public abstract void setPresenter(@Nullable Presenter Presenter);

    public abstract void setViewModel(@Nullable SelfBuiltViewModel ViewModel);
}
