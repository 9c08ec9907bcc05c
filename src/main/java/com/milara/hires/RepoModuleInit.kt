/*
 * Registers three repositories as Koin singletons; the hires and user-center ones combine a
 * service, a DAO and KeyValueMgr resolved from the module.
 */
package com.milara.hires

import com.milara.hires.config.tool.keyvalue.KeyValueMgr
import com.milara.hires.hires.model.HiresDao
import com.milara.hires.hires.model.HiresRepository
import com.milara.hires.hires.model.HiresService
import com.milara.hires.search.model.SearchRepository
import com.milara.hires.usercenter.model.UserCenterDao
import com.milara.hires.usercenter.model.UserCenterRepository
import com.milara.hires.usercenter.model.UserCenterService
import org.koin.dsl.context.ModuleDefinition

/**
 * repository
 */
private object RepoModuleInit : (ModuleDefinition) -> Unit {
    override fun invoke(m: ModuleDefinition) {
        // SearchRepository construction is delegated to a factory that is given the module
        // definition.
        m.single<SearchRepository>(definition = SearchRepositoryFactory(m))

        // The get calls in this lambda run when the singleton is first requested, not at
        // registration.
        m.single {
            HiresRepository(m.get<HiresService>(), m.get<HiresDao>(), m.get<KeyValueMgr>())
        }

        m.single {
            UserCenterRepository(m.get<UserCenterService>(), m.get<UserCenterDao>(), m.get<KeyValueMgr>())
        }
    }
}
