/*
 * Koin modules that wire view models, local storage, Retrofit services and a search repository
 * into one list for app startup. Definitions look up other definitions by type, so one Retrofit
 * singleton builds every service interface.
 */
package com.milara.hires

import com.milara.hires.config.tool.keyvalue.KeyValueMgr
import com.milara.hires.config.tool.keyvalue.MmkvKeyValueMgr
import com.milara.hires.hires.model.HiresService
import com.milara.hires.network.RetrofitClient
import com.milara.hires.search.model.SearchRepository
import com.milara.hires.search.model.SearchService
import com.milara.hires.usercenter.model.UserCenterService
import org.koin.android.viewmodel.ext.koin.viewModel
import org.koin.dsl.module.module
import retrofit2.Retrofit

val viewModelModule =
  module {
    viewModel { searchViewModel }
    viewModel { userCenterViewModel }
    viewModel { hiresViewModel }
  }

val localModule =
  module {
    single<KeyValueMgr> { MmkvKeyValueMgr }
    single { AppDatabase.getInstance() }
    // Both DAOs come from the one shared database instance.
    single { get<AppDatabase>().userCenterDao() }
    single { get<AppDatabase>().hiresDao() }
  }

val remoteModule =
  module {
    single {
      RetrofitClient.okHttpClient
    }
    single {
      // get() supplies the OkHttp client defined just above.
      RetrofitClient.getRetrofit(get(), "https://music-api.example")
    }
    single {
      get<Retrofit>().create(HiresService::class.java)
    }
    single {
      get<Retrofit>().create(UserCenterService::class.java)
    }
    single {
      get<Retrofit>().create(SearchService::class.java)
    }
  }

val repoModule =
  module {
    single {
      // Both arguments are resolved by type from other modules.
      SearchRepository(get(), get())
    }
  }

/**
 * Definitions look each other up across modules, so all four must be loaded together.
 */
val appModule = listOf(viewModelModule, localModule, repoModule, remoteModule)
