/*
 * Wires the app's view models into the Koin dependency container. The singleton object acts as a
 * function over a Koin ModuleDefinition, so it can be handed to Koin as a module body. Invoking it
 * calls one extension method per view model, and each of those adds a single factory definition.
 * Factories that call get() take one constructor argument from the same container when the view
 * model is built, so those argument types must be registered in some module Koin has loaded. The
 * object holds no state and only adds definitions to whichever ModuleDefinition it is given.
 */
package com.milara.hires

import com.milara.hires.common.viewmodel.ButtonListViewModel
import com.milara.hires.common.viewmodel.LoadingDialogViewModel
import com.milara.hires.config.dialog.viewmodel.EditDialogViewModel
import com.milara.hires.config.dialog.viewmodel.SelectDialogViewModel
import com.milara.hires.hires.viewmodel.AdvertViewModel
import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.hires.viewmodel.BaseWebViewModel
import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.hires.viewmodel.NewVersionUpdateViewModel
import com.milara.hires.hires.viewmodel.RecommendedViewModel
import com.milara.hires.hires.viewmodel.SelectViewModel
import com.milara.hires.hires.viewmodel.ShareViewModel
import com.milara.hires.hires.viewmodel.SplashViewModel
import com.milara.hires.hires.viewmodel.TopChartsViewModel
import com.milara.hires.search.viewmodel.SearchResultViewModel
import com.milara.hires.search.viewmodel.SearchViewModel
import com.milara.hires.usercenter.viewmodel.AboutViewModel
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel
import com.milara.hires.usercenter.viewmodel.FeedbackViewModel
import com.milara.hires.usercenter.viewmodel.LanguageViewModel
import com.milara.hires.usercenter.viewmodel.LoginViewModel
import com.milara.hires.usercenter.viewmodel.MyCollectionViewModel
import com.milara.hires.usercenter.viewmodel.MyDeviceDialogViewModel
import com.milara.hires.usercenter.viewmodel.MyDeviceViewModel
import com.milara.hires.usercenter.viewmodel.PasswordForgetViewModel
import com.milara.hires.usercenter.viewmodel.PremiumViewModel
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel
import com.milara.hires.usercenter.viewmodel.SelectPayViewModel
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel
import com.milara.hires.usercenter.viewmodel.SetPassWordViewModel
import com.milara.hires.usercenter.viewmodel.SettingViewModel
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import com.milara.hires.usercenter.viewmodel.UserDelViewModel

import org.koin.dsl.context.ModuleDefinition

/**
 * Implementing Function1 with ModuleDefinition as the argument lets this object stand in for a
 * lambda with a ModuleDefinition receiver, which is the shape Koin's module builder accepts.
 */
internal object ViewModelModule: Function1<ModuleDefinition, Unit> {
    // Registers a factory for every view model, in this order.
    override fun invoke(moduleDefinition: ModuleDefinition) {
        // Each call is an extension on ModuleDefinition, so it registers into the receiver passed
        // to invoke; calling one on another ModuleDefinition would register into that module
        // instead.
        moduleDefinition.selectDialogViewModel()
        moduleDefinition.editDialogViewModel()
        moduleDefinition.buttonListViewModel()
        moduleDefinition.loadingDialogViewModel()
        moduleDefinition.newVersionUpdateViewModel()
        moduleDefinition.splashViewModel()
        moduleDefinition.advertViewModel()
        moduleDefinition.homeViewModel()
        moduleDefinition.selectViewModel()
        moduleDefinition.recommendedViewModel()
        moduleDefinition.topChartsViewModel()
        moduleDefinition.shareViewModel()
        moduleDefinition.audioPlayViewModel()
        moduleDefinition.audioPlayListViewModel()
        moduleDefinition.audioPlayBeforeListViewModel()
        moduleDefinition.recentPlayViewModel()
        moduleDefinition.myCollectionViewModel()
        moduleDefinition.collectSingleViewModel()
        moduleDefinition.collectAlbumViewModel()
        moduleDefinition.collectAudiolistViewModel()
        moduleDefinition.selfBuiltViewModel()
        moduleDefinition.languageViewModel()
        moduleDefinition.settingViewModel()
        moduleDefinition.userCenterViewModel()
        moduleDefinition.userDelViewModel()
        moduleDefinition.feedbackViewModel()
        moduleDefinition.feedbackRecordViewModel()
        moduleDefinition.premiumViewModel()
        moduleDefinition.aboutViewModel()
        moduleDefinition.myDeviceViewModel()
        moduleDefinition.myDeviceDialogViewModel()
        moduleDefinition.loginViewModel()
        moduleDefinition.setPassWordViewModel()
        moduleDefinition.passwordForgetViewModel()
        moduleDefinition.searchViewModel()
        moduleDefinition.searchResultViewModel()
        moduleDefinition.wxPayEntryViewModel()
        moduleDefinition.selectPayViewModel()
        moduleDefinition.baseWebViewModel()
        moduleDefinition.uSelectAudioListViewModel()
        moduleDefinition.hSelectAudioListViewModel()
    }

    /**
     * Adding a view model takes two edits: an extension like this one and a matching call in
     * invoke. An extension that invoke never calls registers nothing.
     */
    fun ModuleDefinition.selectDialogViewModel(): Unit {
        // factory builds a fresh SelectDialogViewModel on every request rather than sharing one
        // instance, and the underscore discards any parameters the caller passes at lookup.
        factory { _ -> SelectDialogViewModel() } 
    }

    fun ModuleDefinition.editDialogViewModel(): Unit {
        factory { _ -> EditDialogViewModel() } 
    }

    fun ModuleDefinition.buttonListViewModel(): Unit {
        factory { _ -> ButtonListViewModel() } 
    }

    fun ModuleDefinition.loadingDialogViewModel(): Unit {
        factory { _ -> LoadingDialogViewModel() } 
    }

    fun ModuleDefinition.newVersionUpdateViewModel(): Unit {
        factory { _ -> NewVersionUpdateViewModel() } 
    }

    fun ModuleDefinition.splashViewModel(): Unit {
        // get() is resolved from the constructor's parameter type when the factory runs, not when
        // it is registered, so a missing definition only shows up when a SplashViewModel is first
        // requested.
        factory { _ -> SplashViewModel(get()) } 
    }

    fun ModuleDefinition.advertViewModel(): Unit {
        // View models with no-argument constructors, like this one, are built without a container
        // lookup, so they cannot fail on an unresolved dependency.
        factory { _ -> AdvertViewModel() } 
    }

    fun ModuleDefinition.homeViewModel(): Unit {
        // HomeViewModel's dependency is looked up again on each creation; whether callers share
        // that object depends on how its type is registered, not on this factory.
        factory { _ -> HomeViewModel(get()) } 
    }

    fun ModuleDefinition.selectViewModel(): Unit {
        factory { _ -> SelectViewModel() } 
    }

    fun ModuleDefinition.recommendedViewModel(): Unit {
        factory { _ -> RecommendedViewModel() } 
    }

    fun ModuleDefinition.topChartsViewModel(): Unit {
        factory { _ -> TopChartsViewModel() } 
    }

    fun ModuleDefinition.shareViewModel(): Unit {
        factory { _ -> ShareViewModel() } 
    }

    fun ModuleDefinition.audioPlayViewModel(): Unit {
        // Each request gets its own AudioPlayViewModel, so state that must outlive one screen or
        // be seen by another has to live in the injected dependency, not in the view model.
        factory { _ -> AudioPlayViewModel(get()) } 
    }

    fun ModuleDefinition.audioPlayListViewModel(): Unit {
        // AudioPlayListViewModel and the play-before list view model are separate factories, so
        // they never receive the same instance of each other.
        factory { _ -> AudioPlayListViewModel(get()) } 
    }

    fun ModuleDefinition.audioPlayBeforeListViewModel(): Unit {
        factory { _ -> AudioPlayBeforeListViewModel(get()) } 
    }

    fun ModuleDefinition.recentPlayViewModel(): Unit {
        factory { _ -> RecentPlayViewModel(get()) } 
    }

    fun ModuleDefinition.myCollectionViewModel(): Unit {
        // MyCollectionViewModel and the collect single, album and audiolist view models after it
        // each take one container-supplied argument, whose type Koin infers from that class's own
        // constructor.
        factory { _ -> MyCollectionViewModel(get()) } 
    }

    fun ModuleDefinition.collectSingleViewModel(): Unit {
        factory { _ -> CollectSingleViewModel(get()) } 
    }

    fun ModuleDefinition.collectAlbumViewModel(): Unit {
        factory { _ -> CollectAlbumViewModel(get()) } 
    }

    fun ModuleDefinition.collectAudiolistViewModel(): Unit {
        factory { _ -> CollectAudiolistViewModel(get()) } 
    }

    fun ModuleDefinition.selfBuiltViewModel(): Unit {
        factory { _ -> SelfBuiltViewModel(get()) } 
    }

    fun ModuleDefinition.languageViewModel(): Unit {
        factory { _ -> LanguageViewModel(get()) } 
    }

    fun ModuleDefinition.settingViewModel(): Unit {
        factory { _ -> SettingViewModel(get()) } 
    }

    fun ModuleDefinition.userCenterViewModel(): Unit {
        // UserCenterViewModel is built with no injected argument, unlike the setting and
        // user-delete view models registered on either side of it in invoke.
        factory { _ -> UserCenterViewModel() } 
    }

    fun ModuleDefinition.userDelViewModel(): Unit {
        factory { _ -> UserDelViewModel(get()) } 
    }

    fun ModuleDefinition.feedbackViewModel(): Unit {
        factory { _ -> FeedbackViewModel(get()) } 
    }

    fun ModuleDefinition.feedbackRecordViewModel(): Unit {
        factory { _ -> FeedbackRecordViewModel(get()) } 
    }

    fun ModuleDefinition.premiumViewModel(): Unit {
        // The premium view model gets a new instance for each request, so anything it loads is not
        // kept between separate lookups.
        factory { _ -> PremiumViewModel(get()) } 
    }

    fun ModuleDefinition.aboutViewModel(): Unit {
        factory { _ -> AboutViewModel(get()) } 
    }

    fun ModuleDefinition.myDeviceViewModel(): Unit {
        factory { _ -> MyDeviceViewModel(get()) } 
    }

    fun ModuleDefinition.myDeviceDialogViewModel(): Unit {
        factory { _ -> MyDeviceDialogViewModel() } 
    }

    fun ModuleDefinition.loginViewModel(): Unit {
        factory { _ -> LoginViewModel(get()) } 
    }

    fun ModuleDefinition.setPassWordViewModel(): Unit {
        factory { _ -> SetPassWordViewModel(get()) } 
    }

    fun ModuleDefinition.passwordForgetViewModel(): Unit {
        factory { _ -> PasswordForgetViewModel(get()) } 
    }

    fun ModuleDefinition.searchViewModel(): Unit {
        // The search screen and its result screen use separate factories, so they get separate
        // instances and pass nothing to each other through this module.
        factory { _ -> SearchViewModel(get()) } 
    }

    fun ModuleDefinition.searchResultViewModel(): Unit {
        factory { _ -> SearchResultViewModel(get()) } 
    }

    fun ModuleDefinition.wxPayEntryViewModel(): Unit {
        factory { _ -> WXPayEntryViewModel() } 
    }

    fun ModuleDefinition.selectPayViewModel(): Unit {
        factory { _ -> SelectPayViewModel() } 
    }

    fun ModuleDefinition.baseWebViewModel(): Unit {
        factory { _ -> BaseWebViewModel() } 
    }

    fun ModuleDefinition.uSelectAudioListViewModel(): Unit {
        // The U- and H-prefixed select-audio-list view models are distinct classes from different
        // packages. Because Koin keys definitions by type, both can be registered without
        // clashing.
        factory { _ -> USelectAudioListViewModel(get()) } 
    }

    fun ModuleDefinition.hSelectAudioListViewModel(): Unit {
        // This is the last registration, and invoke also calls it last. Keeping invoke's call list
        // in step with these extensions decides which view models Koin can supply.
        factory { _ -> HSelectAudioListViewModel(get()) } 
    }
}
