/*
 * Gathers the app's view model registrations into a single Koin module body. It is typed as an
 * extension lambda on ModuleDefinition, so it can be passed wherever a module definition block is
 * expected. Every entry is registered with factory, so each request builds a new view model rather
 * than reusing a shared instance. Most constructors take one argument filled by get(), which Koin
 * resolves by type from the definitions loaded alongside this module. A few view models take no
 * arguments at all, and four dialog and update view models take values that the caller supplies
 * when requesting them.
 */
package app.di

import com.milara.hires.common.viewmodel.ButtonListViewModel
import com.milara.hires.config.dialog.viewmodel.EditDialogViewModel
import com.milara.hires.config.dialog.viewmodel.SelectDialogViewModel
import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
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
import com.milara.hires.usercenter.viewmodel.PremiumRecoveryViewModel
import com.milara.hires.usercenter.viewmodel.PremiumViewModel
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel
import com.milara.hires.usercenter.viewmodel.SetPassWordViewModel
import com.milara.hires.usercenter.viewmodel.SettingViewModel
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import com.milara.hires.usercenter.viewmodel.UserDelViewModel

/**
 * The first four factories destructure the parameters the caller passes at request time, and the
 * match is by position, not by name. The caller must pass the same number of values, in the same
 * order and with compatible types. For example, parametersOf("Delete?", "Remove this track", "OK",
 * "Cancel") gives SelectDialogViewModel title "Delete?", content "Remove this track", confirm "OK"
 * and cancel "Cancel". Swapping the last two would silently swap the button labels. Because those
 * components are declared nullable, null may be passed for any of them, and ButtonListViewModel's
 * icon lists may also be null.
 */
val ViewModelModule: org.koin.dsl.context.ModuleDefinition.() -> Unit = {

    factory { (title: String?, content: String?, confirm: String?, cancel: String?) ->
        SelectDialogViewModel(title, content, confirm, cancel)
    }

    factory { (title: String?, hint: String?, content: String?, confirm: String?, cancel: String?) ->
        EditDialogViewModel(title, hint, content, confirm, cancel)
    }

    factory { (contentArr: ArrayList<ArrayList<String>>, contentIcArr: ArrayList<ArrayList<Int>>?) ->
        ButtonListViewModel(contentArr, contentIcArr)
    }

    factory { (content: String?, force: Boolean?, versionName: String?, apkPath: String?) ->
        NewVersionUpdateViewModel(content, force, versionName, apkPath)
    }

    factory { SplashViewModel(get()) }

    factory { HomeViewModel(get()) }

    factory { SelectViewModel() }

    factory { RecommendedViewModel() }

    factory { TopChartsViewModel() }

    factory { ShareViewModel() }

    factory { AudioPlayViewModel(get()) }

    factory { AudioPlayListViewModel(get()) }

    factory { AudioPlayBeforeListViewModel(get()) }



    factory { RecentPlayViewModel(get()) }

    factory { MyCollectionViewModel(get()) }

    factory { CollectSingleViewModel(get()) }

    factory { CollectAlbumViewModel(get()) }

    factory { CollectAudiolistViewModel(get()) }

    factory { SelfBuiltViewModel(get()) }

    factory { LanguageViewModel() }

    factory { SettingViewModel() }

    factory { UserCenterViewModel(get()) }

    factory { UserDelViewModel(get()) }

    factory { FeedbackViewModel(get()) }

    factory { FeedbackRecordViewModel(get()) }

    factory { PremiumViewModel(get()) }

    factory { PremiumRecoveryViewModel(get()) }

    factory { AboutViewModel() }

    factory { MyDeviceViewModel(get()) }

    factory { MyDeviceDialogViewModel() }

    factory { LoginViewModel(get()) }

    factory { SetPassWordViewModel(get()) }

    factory { PasswordForgetViewModel(get()) }

    factory { SearchViewModel(get()) }

    factory { SearchResultViewModel(get()) }

    factory { USelectAudioListViewModel(get()) }

    factory { HSelectAudioListViewModel(get()) }


}
