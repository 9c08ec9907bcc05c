/*
 * Extension shortcuts that inject each target. Each call builds a fresh HomeComponent from the
 * shared SdkComponent, so ActivityScope objects are never shared between calls.
 */
package com.paypal.pyplcheckout.di

import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity

// inject(HomeFragment)
inline fun HomeFragment.inject() {
    DaggerHomeComponent.factory().create(SdkComponent.getInstance()).inject(this)
}

// inject(PYPLHomeActivity)
inline fun PYPLHomeActivity.inject() {
    DaggerHomeComponent.factory().create(SdkComponent.getInstance()).inject(this)
}

// inject(ThreeDS20Activity)
inline fun ThreeDS20Activity.inject() {
    DaggerHomeComponent.factory().create(SdkComponent.getInstance()).inject(this)
}
