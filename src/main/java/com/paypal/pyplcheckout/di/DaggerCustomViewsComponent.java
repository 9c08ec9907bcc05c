/*
 * Wires dependencies for custom views from an activity, a fragment and an SdkComponent, turning
 * the SdkComponent's getters into Provider objects. Those providers feed the factory providers for
 * ThreeDS20, ThreeDSDecisionFlow, AuthHandler and MainPaysheetViewModel, which are all set up once
 * in initialize, called from the private constructor. getFactory hands out a
 * CustomViewModelFactory whose only map entry links MainPaysheetViewModel to its provider. The
 * activity and fragment are stored only so their getters can return them.
 */
package com.paypal.pyplcheckout.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.auth.AuthHandler;
import com.paypal.pyplcheckout.auth.AuthHandler_Factory;
import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel_Factory;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.threeds.ThreeDS20;
import com.paypal.pyplcheckout.threeds.ThreeDS20_Factory;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow_Factory;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DaggerCustomViewsComponent implements CustomViewsComponent {
    /**
     * The provider fields are assigned only in initialize and are not reassigned afterwards. The
     * getX ones wrap SdkComponent getters, and the rest come from generated _Factory classes or
     * the CoroutinesModule.
     */
    private Provider<AuthHandler> authHandlerProvider;
    private final AppCompatActivity appCompatActivity;
    private Provider<AbManager> getAbManagerProvider;
    private Provider<f.c.a.a> getCardinalProvider;
    private Provider<Context> getContextProvider;
    private Provider<DebugConfigManager> getDebugConfigManagerProvider;
    private Provider<Events> getEventsProvider;
    private Provider<PYPLCheckoutUtils> getPyplCheckoutUtilsProvider;
    private Provider<Repository> getRepositoryProvider;
    private Provider<MainPaysheetViewModel> mainPaysheetViewModelProvider;
    private Provider<CoroutineContext> providesMainCoroutineContextChildProvider;
    private Provider<ThreeDS20> threeDS20Provider;
    private Provider<ThreeDSDecisionFlow> threeDSDecisionFlowProvider;
    /**
     * Stored as given, with no null check, and returned by getFragment.
     */
    private final Fragment fragment;

    /**
     * Builds components. The activity and SdkComponent must be non-null, while the fragment is
     * passed on unchecked. Each call creates a fresh CoroutinesModule and a new component, so
     * nothing is shared between components made by separate calls.
     */
    public static final class Factory implements CustomViewsComponent.Factory {
        private Factory() {
        }

        @Override
        public CustomViewsComponent create(AppCompatActivity appCompatActivity, Fragment fragment, SdkComponent sdkComponent) {
            Objects.requireNonNull(appCompatActivity);
            Objects.requireNonNull(sdkComponent);
            return new DaggerCustomViewsComponent(new CoroutinesModule(), sdkComponent, appCompatActivity, fragment);
        }
    }

    /**
     * Builds a new CustomViewModelFactory from the view model map on every call, so getFactory
     * never returns a shared instance.
     */
    private CustomViewModelFactory customViewModelFactory() {
        return new CustomViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Entry point for creating components. Each call returns a new Factory.
     */
    public static CustomViewsComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Builds the provider graph in dependency order: each provider is assigned before it is passed
     * to the factory that needs it. Passing a field before it is assigned would hand null to that
     * factory. Of the parameters, only the module and the SdkComponent are read here.
     */
    private void initialize(CoroutinesModule coroutinesModule, SdkComponent sdkComponent, AppCompatActivity appCompatActivity, Fragment fragment) {
        this.getRepositoryProvider = new com_paypal_pyplcheckout_di_SdkComponent_getRepository(sdkComponent);
        this.getAbManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getAbManager(sdkComponent);
        // Kept in a local so the same object both fills its field and feeds ThreeDS20_Factory
        // directly.
        com_paypal_pyplcheckout_di_SdkComponent_getCardinal com_paypal_pyplcheckout_di_sdkcomponent_getcardinal = new com_paypal_pyplcheckout_di_SdkComponent_getCardinal(sdkComponent);
        this.getCardinalProvider = com_paypal_pyplcheckout_di_sdkcomponent_getcardinal;
        this.threeDS20Provider = ThreeDS20_Factory.create(com_paypal_pyplcheckout_di_sdkcomponent_getcardinal);
        this.getEventsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getEvents(sdkComponent);
        this.getDebugConfigManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager(sdkComponent);
        com_paypal_pyplcheckout_di_SdkComponent_getContext com_paypal_pyplcheckout_di_sdkcomponent_getcontext = new com_paypal_pyplcheckout_di_SdkComponent_getContext(sdkComponent);
        this.getContextProvider = com_paypal_pyplcheckout_di_sdkcomponent_getcontext;
        // ThreeDSDecisionFlow takes the ThreeDS20, events, repository, debug config and context
        // providers, so all five must already be set above this line.
        this.threeDSDecisionFlowProvider = ThreeDSDecisionFlow_Factory.create(this.threeDS20Provider, this.getEventsProvider, this.getRepositoryProvider, this.getDebugConfigManagerProvider, com_paypal_pyplcheckout_di_sdkcomponent_getcontext);
        this.getPyplCheckoutUtilsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils(sdkComponent);
        // The main coroutine context comes from the module instance created in Factory.create, not
        // from the SdkComponent.
        CoroutinesModule_ProvidesMainCoroutineContextChildFactory mainCoroutineContextFactory = CoroutinesModule_ProvidesMainCoroutineContextChildFactory.create(coroutinesModule);
        this.providesMainCoroutineContextChildProvider = mainCoroutineContextFactory;
        AuthHandler_Factory authHandlerFactory = AuthHandler_Factory.create(this.getDebugConfigManagerProvider, this.getRepositoryProvider, mainCoroutineContextFactory, this.getPyplCheckoutUtilsProvider);
        this.authHandlerProvider = authHandlerFactory;
        // The view model provider sits at the end of the chain. It receives the AuthHandler
        // factory through the local variable, which is the same object stored in
        // authHandlerProvider.
        this.mainPaysheetViewModelProvider = MainPaysheetViewModel_Factory.create(this.getRepositoryProvider, this.getAbManagerProvider, this.threeDSDecisionFlowProvider, this.getEventsProvider, this.getPyplCheckoutUtilsProvider, authHandlerFactory);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The raw cast lets a Provider of MainPaysheetViewModel sit in a map typed for Provider of
        // ViewModel. The map is immutable and has exactly this one entry.
        return Collections.singletonMap(MainPaysheetViewModel.class, (Provider) this.mainPaysheetViewModelProvider);
    }

    /**
     * Adapts SdkComponent.getAbManager to a Provider. The getter is called again on every get, and
     * a null result throws NullPointerException with the given message instead of being passed on.
     * The other SdkComponent adapters below follow this same pattern.
     */
    public static class com_paypal_pyplcheckout_di_SdkComponent_getAbManager implements Provider<AbManager> {
        private final SdkComponent sdkComponent;

        public com_paypal_pyplcheckout_di_SdkComponent_getAbManager(SdkComponent sdkComponent) {
            this.sdkComponent = sdkComponent;
        }

        @Override
        public AbManager get() {
            AbManager abManager = this.sdkComponent.getAbManager();
            Objects.requireNonNull(abManager, "Cannot return null from a non-@Nullable component method");
            return abManager;
        }
    }

    /**
     * Supplies the object ThreeDS20_Factory is built from, under the same null rule as above.
     */
    public static class com_paypal_pyplcheckout_di_SdkComponent_getCardinal implements Provider<f.c.a.a> {
        private final SdkComponent sdkComponent;

        public com_paypal_pyplcheckout_di_SdkComponent_getCardinal(SdkComponent sdkComponent) {
            this.sdkComponent = sdkComponent;
        }

        @Override
        public f.c.a.a get() {
            f.c.a.a cardinal = this.sdkComponent.getCardinal();
            Objects.requireNonNull(cardinal, "Cannot return null from a non-@Nullable component method");
            return cardinal;
        }
    }

    /**
     * Feeds ThreeDSDecisionFlow, so a null context from the SdkComponent fails here when get is
     * called, not when the component is built.
     */
    public static class com_paypal_pyplcheckout_di_SdkComponent_getContext implements Provider<Context> {
        private final SdkComponent sdkComponent;

        public com_paypal_pyplcheckout_di_SdkComponent_getContext(SdkComponent sdkComponent) {
            this.sdkComponent = sdkComponent;
        }

        @Override
        public Context get() {
            Context context = this.sdkComponent.getContext();
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    /**
     * Shared by ThreeDSDecisionFlow and AuthHandler, and each of them gets the value by calling
     * get.
     */
    public static class com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager implements Provider<DebugConfigManager> {
        private final SdkComponent sdkComponent;

        public com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager(SdkComponent sdkComponent) {
            this.sdkComponent = sdkComponent;
        }

        @Override
        public DebugConfigManager get() {
            DebugConfigManager debugConfigManager = this.sdkComponent.getDebugConfigManager();
            Objects.requireNonNull(debugConfigManager, "Cannot return null from a non-@Nullable component method");
            return debugConfigManager;
        }
    }

    /**
     * Used by both ThreeDSDecisionFlow and MainPaysheetViewModel.
     */
    public static class com_paypal_pyplcheckout_di_SdkComponent_getEvents implements Provider<Events> {
        private final SdkComponent sdkComponent;

        public com_paypal_pyplcheckout_di_SdkComponent_getEvents(SdkComponent sdkComponent) {
            this.sdkComponent = sdkComponent;
        }

        @Override
        public Events get() {
            Events events = this.sdkComponent.getEvents();
            Objects.requireNonNull(events, "Cannot return null from a non-@Nullable component method");
            return events;
        }
    }

    /**
     * Feeds AuthHandler and MainPaysheetViewModel.
     */
    public static class com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils implements Provider<PYPLCheckoutUtils> {
        private final SdkComponent sdkComponent;

        public com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils(SdkComponent sdkComponent) {
            this.sdkComponent = sdkComponent;
        }

        @Override
        public PYPLCheckoutUtils get() {
            PYPLCheckoutUtils pyplCheckoutUtils = this.sdkComponent.getPyplCheckoutUtils();
            Objects.requireNonNull(pyplCheckoutUtils, "Cannot return null from a non-@Nullable component method");
            return pyplCheckoutUtils;
        }
    }

    /**
     * The repository provider reaches three factories: ThreeDSDecisionFlow, AuthHandler and
     * MainPaysheetViewModel.
     */
    public static class com_paypal_pyplcheckout_di_SdkComponent_getRepository implements Provider<Repository> {
        private final SdkComponent sdkComponent;

        public com_paypal_pyplcheckout_di_SdkComponent_getRepository(SdkComponent sdkComponent) {
            this.sdkComponent = sdkComponent;
        }

        @Override
        public Repository get() {
            Repository repository = this.sdkComponent.getRepository();
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.appCompatActivity;
    }

    /**
     * Returns a freshly built factory on each call rather than a cached one.
     */
    @Override
    public ViewModelProvider.Factory getFactory() {
        return customViewModelFactory();
    }

    @Override
    public Fragment getFragment() {
        return this.fragment;
    }

    /**
     * The activity and fragment fields are set before initialize runs, although initialize itself
     * reads only the module and the SdkComponent.
     */
    private DaggerCustomViewsComponent(CoroutinesModule coroutinesModule, SdkComponent sdkComponent, AppCompatActivity appCompatActivity, Fragment fragment) {
        this.appCompatActivity = appCompatActivity;
        this.fragment = fragment;
        initialize(coroutinesModule, sdkComponent, appCompatActivity, fragment);
    }
}
