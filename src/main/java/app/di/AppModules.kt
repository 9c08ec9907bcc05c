/*
 * Wires dependencies with Koin: the network module builds one Retrofit instance and creates the
 * API interfaces from it, repositories and view models receive constructor arguments through
 * get(), and allModules gathers the modules for loading together. Lookups are by type when an
 * instance is first requested, so declaration order does not matter.
 */
package app.di

import app.playlist.data.PlaylistApi
import app.playlist.data.PlaylistRepository
import app.search.SearchRepository
import app.search.SearchService
import app.storage.kv.KeyValueStore
import app.storage.kv.MmkvStore
import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.milara.hires.hires.viewmodel.ShareViewModel
import com.milara.hires.network.RetrofitClient
import com.milara.hires.search.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.ext.koin.viewModel
import org.koin.dsl.module.module
import retrofit2.Retrofit

// Koin 全局模块注册
object AppModules {

    // 各个业务模块的 ViewModel 注册
    val viewModelModule = module {
        viewModel<ShareViewModel> { ShareViewModel() }
        viewModel<SearchViewModel> { SearchViewModel(get()) }
    }

    val configModule = module {
        // Binds the MmkvStore object under the KeyValueStore type, so consumers must request the
        // interface type.
        single<KeyValueStore> { MmkvStore }
    }

    val repositoryModule = module {
        single { SearchRepository(get(), get()) }
        single { PlaylistRepository(get(), get()) }
        single { UserDataRepository(get()) }
    }

    val networkModule = module {
        single { RetrofitClient.okHttpClient }
        single { RetrofitClient.getRetrofit(get(), "https://api.service.example/") }

        // All three services come from the same Retrofit single, so they share its base URL and
        // client.
        single { get<Retrofit>().create(PlaylistApi::class.java) }
        single { get<Retrofit>().create(UserApiService::class.java) }
        single { get<Retrofit>().create(SearchService::class.java) }
    }

    val allModules = listOf(viewModelModule, configModule, repositoryModule, networkModule, module(definition = ViewModelModule))
}
