/*
 * Declares the device screen's views and its presenter and view-model variables, with abstract
 * setters that the subclass implements. The getters return whatever those setters last stored.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.MyDeviceViewModel;

public abstract class MyDeviceActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlFirstOption;
    @NonNull
    public final RelativeLayout rlSecondOption;
    @NonNull
    public final TextView tvAddDoc;
    /**
     * Public, unlike the protected mViewModel, so code in other packages can read it directly as
     * well as through getPresenter.
     */
    @Bindable
    public Presenter mPresenter;
    @Bindable
    protected MyDeviceViewModel mViewModel;

    public MyDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView ivDel
, ImageView ivDevice
, RecyclerView recyclerView
, RelativeLayout rlFirstOption
, RelativeLayout rlSecondOption
, TextView tvAddDoc
) {
        // ivDel is accepted but not kept as a field; the other five views are.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
        this.recyclerView = recyclerView;
        this.rlFirstOption = rlFirstOption;
        this.rlSecondOption = rlSecondOption;
        this.tvAddDoc = tvAddDoc;
    }
    @Nullable
    public Presenter getPresenter() {
        // May be null until setPresenter has run.
        return mPresenter;
    }
    @Nullable
    public MyDeviceViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable MyDeviceViewModel ViewModel);
    public abstract void setPresenter(@Nullable Presenter Presenter);
}
