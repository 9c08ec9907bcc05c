/*
 * Base binding for a list screen holding a title, a refresh container around a RecyclerView and an
 * empty/error view. It keeps bindable presenter and view model fields, declares abstract setters
 * for both and returns the fields through plain getters.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel;

public abstract class FeedbackRecordActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Presenter mPresenter;

    @NonNull
    
    public final android.widget.TextView titleText;
    @NonNull
    
    public final com.milara.hires.common.empty.EmptyErrLayout emptyErrLayout;
    @NonNull
    
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    
    public final com.milara.hires.widget.refreshlayout.RefreshLayout refreshLayout;

    public abstract void setViewModel(
        @Nullable FeedbackRecordViewModel ViewModel
    );

    public abstract void setPresenter(
        @Nullable Presenter Presenter
    );

    /**
     * All four views passed in are stored as fields, in the order the subclass supplies them.
     */
    public FeedbackRecordActivityBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , com.milara.hires.common.empty.EmptyErrLayout emptyErrLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.milara.hires.widget.refreshlayout.RefreshLayout refreshLayout
    ) {
        // localFieldCount, supplied by the subclass, sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.emptyErrLayout = emptyErrLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Though declared after the constructor, it is an ordinary field that stays null until a
     * subclass setter assigns it.
     */
    @Bindable
    public FeedbackRecordViewModel mViewModel;

    /**
     * Returns the presenter as last set, or null before any set; the getter below does the same
     * for the view model.
     */
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public FeedbackRecordViewModel getViewModel() {
        return mViewModel;
    }
}
