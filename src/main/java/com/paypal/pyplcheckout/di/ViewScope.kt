/*
 * A Dagger scope kept at runtime, used by CustomViewsComponent.
 */
package com.paypal.pyplcheckout.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
