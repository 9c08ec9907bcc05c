/*
 * Declares the binding type for a dialog with a title TextView, a RecyclerView list inside a
 * RefreshLayout, an EmptyErrLayout and a footer TextView, all under a ConstraintLayout root.
 * Subclasses pass the six resolved views to the constructor and must implement setViewModel and
 * setPresenter, which take nullable values.
 */
package com.milara.hires.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.common.viewmodel.SelectAudioListBaseViewModel;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.widget.refreshlayout.RefreshLayout;

public abstract class SelectAudiolistDialogBinding extends ViewDataBinding {
    @Bindable
    public Presenter presenter;

    @NonNull
    public final EmptyErrLayout emptyLayout;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Views come in title, empty, list, refresh, root, footer order, which differs from the field
     * order, so callers must follow this parameter list.
     */
    public SelectAudiolistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView titleView, EmptyErrLayout emptyLayout, RecyclerView listView,
                                         RefreshLayout refreshLayout, ConstraintLayout rootLayout, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
    }

    /**
     * No field for the view model is declared here, so each subclass decides where it is stored
     * and what it rebinds.
     */
    public abstract void setViewModel(@Nullable SelectAudioListBaseViewModel SelectAudioListBaseViewModel);
    public abstract void setPresenter(@Nullable Presenter Presenter);

}
