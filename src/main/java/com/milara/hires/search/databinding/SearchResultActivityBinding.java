/*
 * Base binding for the search result screen: it keeps final references to eight views, which a
 * subclass constructor passes in, together with bindable presenter and view model fields.
 * Subclasses fill those fields through the abstract setters, and the getters return them directly.
 */
package com.milara.hires.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.search.viewmodel.SearchResultViewModel;
import com.milara.hires.widget.refreshlayout.RefreshLayout;

/**
 * 搜索结果界面
 */
public abstract class SearchResultActivityBinding extends ViewDataBinding {

    @NonNull
    public final EmptyErrLayout emptyErrLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView cancelButton;

    /**
     * setPresenter in the subclass writes this field and then notifies property 20.
     */
    @Bindable
    public Presenter mPresenter;

    public SearchResultActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyErrLayout emptyErrLayout,
            ImageView backButton, ImageView searchIcon, RecyclerView recyclerView,
            RefreshLayout refreshLayout, TextView titleView, ConstraintLayout titleLayout, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyErrLayout = emptyErrLayout;
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.titleLayout = titleLayout;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

    /**
     * Implementations are expected to store the presenter and mark the binding for rebind.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Bindable
    public SearchResultViewModel mViewModel;

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public SearchResultViewModel getViewModel() {
        // Returns null until a subclass assigns the field.
        return mViewModel;
    }
}
