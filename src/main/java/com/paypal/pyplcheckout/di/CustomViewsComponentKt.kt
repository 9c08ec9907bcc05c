/*
 * Builds a CustomViewsComponent from a Context and gives lazy activity-scoped ViewModels from it.
 */
package com.paypal.pyplcheckout.di

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.paypal.pyplcheckout.instrumentation.PEnums
import com.paypal.pyplcheckout.instrumentation.PLog

/**
 * The Lazy reads the activity's viewModelStore, so every view under one activity shares the same
 * instance for each ViewModel class; the factory defaults to the component's own.
 */
@Suppress("unused")
inline fun <reified VM : ViewModel> CustomViewsComponent.activityViewModels(
    noinline factoryProducer: () -> ViewModelProvider.Factory = { factory },
): Lazy<VM> = ViewModelLazy(VM::class, { activity.viewModelStore }, factoryProducer)


@Suppress("UNCHECKED_CAST")
inline fun customViewsComponent(context: Context, fragment: Fragment?): CustomViewsComponent {
    // The is-check is strict, so a ContextWrapper around an activity still fails here; the failure
    // is logged as fatal before the exception is thrown.
    if (context !is AppCompatActivity) {
        PLog.error(PEnums.ErrorType.FATAL,
            PEnums.EventCode.E407,
            "Context is not an instance of AppCompatActivity",
            transitionName = PEnums.TransitionName.CONTEXT_INSTANCE)
        throw IllegalStateException("Context is not an instance of AppCompatActivity")
    }

    // A new component is built on every call.
    return DaggerCustomViewsComponent.factory()
        .create(context, fragment, SdkComponent.getInstance())
}
