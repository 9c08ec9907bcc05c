/*
 * A Dagger scope kept at runtime, for SDK-lifetime bindings.
 */
package com.paypal.pyplcheckout.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SdkScope
