/*
 * Base binding for a feedback form with a title, two text inputs and a submit view. It keeps
 * bindable view model and presenter fields, declares abstract setters that the implementation
 * overrides, and adds plain getters.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.FeedbackViewModel;

public abstract class FeedbackActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    public FeedbackViewModel mViewModel;
    @Bindable
    public Presenter mPresenter;

    @NonNull
    
    public final android.widget.TextView titleText;
    @NonNull
    
    public final android.widget.EditText contentEdit;
    @NonNull
    
    public final android.widget.EditText contactEdit;
    @NonNull
    
    public final android.widget.TextView submitButton;

    public abstract void setViewModel(
        @Nullable FeedbackViewModel ViewModel
    );

    public abstract void setPresenter(
        @Nullable Presenter Presenter
    );

    /**
     * Seven views arrive; line1, line2 and tvType are only received, and the other four are stored
     * as fields.
     */
    public FeedbackActivityBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.EditText contentEdit
        , android.widget.EditText contactEdit
        , android.widget.ImageView line1
        , android.widget.ImageView line2
        , android.widget.TextView tvType
        , android.widget.TextView submitButton
    ) {
        // The subclass passes 2 here, reserving two slots for the LiveData fields it observes.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.contentEdit = contentEdit;
        this.contactEdit = contactEdit;
        this.submitButton = submitButton;
    }

    /**
     * Returns the presenter as last set through the subclass setter, or null before any set.
     */
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returns the view model as last set, or null before any set.
     */
    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }
}
