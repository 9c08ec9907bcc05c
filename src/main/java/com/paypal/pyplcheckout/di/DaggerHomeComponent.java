/*
 * Wires the home screen's objects from services that an SdkComponent exposes plus a fresh
 * CoroutinesModule. Callers get an instance through factory().create(sdkComponent), and the
 * constructor then runs initialize, which builds a chain of Provider objects once per component.
 * The inject methods fill fields of ThreeDS20Activity, HomeFragment and PYPLHomeActivity. The two
 * home screens receive a CustomViewModelFactory backed by a map that holds only
 * MainPaysheetViewModel, while the 3DS activity receives a ThreeDS20 and Events taken straight
 * from the SdkComponent. Each nested adapter class forwards get() to one SdkComponent getter and
 * rejects a null result.
 */
package com.paypal.pyplcheckout.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.auth.AuthHandler;
import com.paypal.pyplcheckout.auth.AuthHandler_Factory;
import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity_MembersInjector;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment_MembersInjector;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel_Factory;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.threeds.ThreeDS20;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity_MembersInjector;
import com.paypal.pyplcheckout.threeds.ThreeDS20_Factory;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow_Factory;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Provider fields are assigned only in initialize and never reassigned. The SdkComponent
   * adapters among them ask the component again on every get() rather than holding a value.
   */
  private Provider<AbManager> getAbManagerProvider;

  private Provider<CoroutineContext> providesMainCoroutineContextChildProvider;

  private Provider<Events> getEventsProvider;

  private Provider<DebugConfigManager> getDebugConfigManagerProvider;

  private Provider<Context> getContextProvider;

  private Provider<ThreeDSDecisionFlow> threeDSDecisionFlowProvider;

  private Provider<Repository> getRepositoryProvider;

  private Provider<PYPLCheckoutUtils> getPyplCheckoutUtilsProvider;

  private Provider<AuthHandler> authHandlerProvider;

  private Provider<MainPaysheetViewModel> mainPaysheetViewModelProvider;

  private Provider<f.c.a.a> getCardinalProvider;

  private Provider<ThreeDS20> threeDS20Provider;

  /**
   * Kept alongside the providers because threeDS20() and injectThreeDS20Activity call its getters
   * directly instead of going through a Provider field.
   */
  private final SdkComponent sdkComponent;

  /**
   * Private, so Factory.create is the only way in. The field is stored before initialize runs,
   * although initialize itself reads only its parameter.
   */
  private DaggerHomeComponent(CoroutinesModule coroutinesModuleParam, SdkComponent sdkComponentParam) {
    this.sdkComponent = sdkComponentParam;
    initialize(coroutinesModuleParam, sdkComponentParam);
  }

  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new CustomViewModelFactory on every call, so each injected fragment or activity gets
   * its own factory, all sharing the same mainPaysheetViewModelProvider.
   */
  private CustomViewModelFactory customViewModelFactory() {
    return new CustomViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoroutinesModule coroutinesModuleParam,
      final SdkComponent sdkComponentParam) {
    // Order matters wherever one provider is passed to another's create call. getCardinalProvider
    // must exist before threeDS20Provider, and the inputs of threeDSDecisionFlowProvider and
    // authHandlerProvider must come before them. mainPaysheetViewModelProvider comes last because
    // it takes six of the others. Moving a line above one of its inputs would pass a still-null
    // field to that factory.
    this.getRepositoryProvider = new com_paypal_pyplcheckout_di_SdkComponent_getRepository(sdkComponentParam);
    this.getAbManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getAbManager(sdkComponentParam);
    this.getCardinalProvider = new com_paypal_pyplcheckout_di_SdkComponent_getCardinal(sdkComponentParam);
    this.threeDS20Provider = ThreeDS20_Factory.create(getCardinalProvider);
    this.getEventsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getEvents(sdkComponentParam);
    this.getDebugConfigManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager(sdkComponentParam);
    this.getContextProvider = new com_paypal_pyplcheckout_di_SdkComponent_getContext(sdkComponentParam);
    this.threeDSDecisionFlowProvider = ThreeDSDecisionFlow_Factory.create(threeDS20Provider, getEventsProvider, getRepositoryProvider, getDebugConfigManagerProvider, getContextProvider);
    this.getPyplCheckoutUtilsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils(sdkComponentParam);
    // The child coroutine context comes from the CoroutinesModule that Factory.create makes, not
    // from the SdkComponent, so each component instance has its own module.
    this.providesMainCoroutineContextChildProvider = CoroutinesModule_ProvidesMainCoroutineContextChildFactory.create(coroutinesModuleParam);
    this.authHandlerProvider = AuthHandler_Factory.create(getDebugConfigManagerProvider, getRepositoryProvider, providesMainCoroutineContextChildProvider, getPyplCheckoutUtilsProvider);
    // MainPaysheetViewModel is reached only through this provider, which the view-model map
    // exposes to CustomViewModelFactory.
    this.mainPaysheetViewModelProvider = MainPaysheetViewModel_Factory.create(getRepositoryProvider, getAbManagerProvider, threeDSDecisionFlowProvider, getEventsProvider, getPyplCheckoutUtilsProvider, authHandlerProvider);
  }

  /**
   * Uses threeDS20() rather than threeDS20Provider, so the activity's ThreeDS20 is built from a
   * fresh getCardinal() call at injection time.
   */
  private ThreeDS20Activity injectThreeDS20Activity(ThreeDS20Activity instance) {
    ThreeDS20Activity_MembersInjector.injectThreeDS20(instance, threeDS20());
    // A null from getEvents() stops injection with a NullPointerException carrying this message,
    // before the activity is returned.
    ThreeDS20Activity_MembersInjector.injectEvents(instance, Objects.requireNonNull(sdkComponent.getEvents(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectFactory(instance, customViewModelFactory());
    return instance;
  }

  private PYPLHomeActivity injectPYPLHomeActivity(PYPLHomeActivity instance) {
    PYPLHomeActivity_MembersInjector.injectFactory(instance, customViewModelFactory());
    return instance;
  }

  private ThreeDS20 threeDS20() {
    return new ThreeDS20(Objects.requireNonNull(sdkComponent.getCardinal(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Single-entry immutable map: this map holds no provider for any view-model class other than
   * MainPaysheetViewModel. The raw Provider cast widens the typed provider so it fits the
   * Provider<ViewModel> value type.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainPaysheetViewModel.class, (Provider) mainPaysheetViewModelProvider);
  }

  /**
   * Each public inject overload delegates to a private helper that returns the instance, and the
   * returned value is dropped here.
   */
  @Override
  public void inject(ThreeDS20Activity threeDS20Activity) {
    injectThreeDS20Activity(threeDS20Activity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(PYPLHomeActivity pyplHomeActivity) {
    injectPYPLHomeActivity(pyplHomeActivity);
  }

  /**
   * Its constructor is private, so factory() is the only source. create rejects a null
   * SdkComponent at once rather than failing later, when a provider is first used.
   */
  public static final class Factory implements HomeComponent.Factory {
    private Factory() {
    }

    @Override
    public HomeComponent create(SdkComponent sdkComponent) {
      Objects.requireNonNull(sdkComponent);
      return new DaggerHomeComponent(new CoroutinesModule(), sdkComponent);
    }
  }

  /**
   * Adapts one SdkComponent getter to Provider. get() calls the getter each time and throws
   * NullPointerException with a fixed message if it returns null. The six classes below follow the
   * same shape for the other getters.
   */
  public static class com_paypal_pyplcheckout_di_SdkComponent_getAbManager implements Provider<AbManager> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getAbManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public AbManager get() {
      return Objects.requireNonNull(sdkComponent.getAbManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getCardinal implements Provider<f.c.a.a> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getCardinal(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public f.c.a.a get() {
      return Objects.requireNonNull(sdkComponent.getCardinal(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getEvents implements Provider<Events> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getEvents(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Events get() {
      return Objects.requireNonNull(sdkComponent.getEvents(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager implements Provider<DebugConfigManager> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public DebugConfigManager get() {
      return Objects.requireNonNull(sdkComponent.getDebugConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getContext implements Provider<Context> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getContext(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Context get() {
      return Objects.requireNonNull(sdkComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils implements Provider<PYPLCheckoutUtils> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public PYPLCheckoutUtils get() {
      return Objects.requireNonNull(sdkComponent.getPyplCheckoutUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getRepository implements Provider<Repository> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getRepository(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Repository get() {
      return Objects.requireNonNull(sdkComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
