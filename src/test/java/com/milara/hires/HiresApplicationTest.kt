package com.milara.hires

import androidx.test.core.app.ApplicationProvider
import app.storage.kv.MmkvStore
import app.util.AppManager
import com.milara.hires.widget.xfive.X5NetService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HiresApplicationTest {
    @Test
    fun startsTheProgramsApplication() {
        val app = ApplicationProvider.getApplicationContext<HiresApplication>()
        assertSame(app, HiresApplication.getAppContext())
        assertSame(app, AppManager.application)
        // the key-value store the Application set up keeps what the consent dialog writes
        MmkvStore.put("agreeService", true)
        assertEquals(true, MmkvStore.get("agreeService", false))
        // the web core's set-up service starts with the program, declared in the manifest
        val x5 = shadowOf(app).nextStartedService
        assertEquals(X5NetService::class.java.name, x5.component!!.className)
        assertNotNull(app.packageManager.resolveService(x5, 0))
    }

    /** The container that the Application starts gives every view model and repository that a screen or service asks for. */
    @Test
    fun containerServesEveryScreensViewModelAndRepository() {
        ApplicationProvider.getApplicationContext<HiresApplication>()
        val registry = StandAloneContext.getKoin().instanceRegistry
        val names = "hires.viewmodel.SplashViewModel hires.viewmodel.HomeViewModel hires.viewmodel.SelectViewModel " +
            "hires.viewmodel.RecommendedViewModel hires.viewmodel.TopChartsViewModel hires.viewmodel.ShareViewModel " +
            "hires.viewmodel.AudioPlayViewModel hires.viewmodel.AudioPlayListViewModel hires.viewmodel.AudioPlayBeforeListViewModel " +
            "hires.viewmodel.HSelectAudioListViewModel search.viewmodel.SearchViewModel search.viewmodel.SearchResultViewModel " +
            "usercenter.viewmodel.RecentPlayViewModel usercenter.viewmodel.MyCollectionViewModel usercenter.viewmodel.CollectSingleViewModel " +
            "usercenter.viewmodel.CollectAlbumViewModel usercenter.viewmodel.CollectAudiolistViewModel usercenter.viewmodel.SelfBuiltViewModel " +
            "usercenter.viewmodel.LanguageViewModel usercenter.viewmodel.SettingViewModel usercenter.viewmodel.UserCenterViewModel " +
            "usercenter.viewmodel.UserDelViewModel usercenter.viewmodel.FeedbackViewModel usercenter.viewmodel.FeedbackRecordViewModel " +
            "usercenter.viewmodel.PremiumViewModel usercenter.viewmodel.PremiumRecoveryViewModel usercenter.viewmodel.AboutViewModel " +
            "usercenter.viewmodel.MyDeviceViewModel usercenter.viewmodel.MyDeviceDialogViewModel usercenter.viewmodel.LoginViewModel " +
            "usercenter.viewmodel.SetPassWordViewModel usercenter.viewmodel.PasswordForgetViewModel usercenter.viewmodel.USelectAudioListViewModel"
        val classes = names.split(" ").map { Class.forName("com.milara.hires.$it").kotlin } +
            listOf(app.search.SearchRepository::class, app.playlist.data.PlaylistRepository::class, app.data.repository.UserDataRepository::class)
        classes.forEach { assertNotNull(it.simpleName, registry.resolve<Any>(InstanceRequest("", it, null, emptyParameterDefinition()))) }
    }
}
