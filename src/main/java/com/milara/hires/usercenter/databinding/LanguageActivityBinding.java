/*
 * Declares the language screen's two checkable options and its presenter and view-model variables,
 * with abstract setters that the subclass implements.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.viewmodel.LanguageViewModel;

public abstract class LanguageActivityBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView ctvFirst;
    @NonNull
    public final CheckedTextView ctvSecond;
    @Bindable
    public Presenter mPresenter;

    public LanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
, CheckedTextView ctvFirst
, CheckedTextView ctvSecond
, TextView tvTitle
) {
        // The title text view is accepted but not kept as a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvFirst = ctvFirst;
        this.ctvSecond = ctvSecond;
    }
    public abstract void setViewModel(@Nullable LanguageViewModel ViewModel);
    public abstract void setPresenter(@Nullable Presenter Presenter);

    @Bindable
    public LanguageViewModel mViewModel;

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public LanguageViewModel getViewModel() {
        // Returns null until a view model has been stored.
        return mViewModel;
    }
}
