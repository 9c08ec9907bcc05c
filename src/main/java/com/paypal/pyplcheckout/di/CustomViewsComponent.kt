/*
 * A Dagger component scoped to ViewScope that depends on SdkComponent and exposes the host
 * activity, an optional fragment and a ViewModel factory. Its Factory binds the activity and the
 * fragment as instances when the component is created.
 */
package com.paypal.pyplcheckout.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Component

@ViewScope
@Component(dependencies = [SdkComponent::class])
interface CustomViewsComponent {
    val activity: AppCompatActivity
    /**
     * Null when the component is built for a view that has no fragment.
     */
    val fragment: Fragment?

    val factory: ViewModelProvider.Factory

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance appCompatActivity: AppCompatActivity,
            @BindsInstance fragment: Fragment?,
            sdkComponent: SdkComponent,
        ): CustomViewsComponent
    }
}
