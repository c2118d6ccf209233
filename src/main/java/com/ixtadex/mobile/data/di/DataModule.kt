/*
 * Collects the data, cache and network Koin modules into one list so they can be loaded together.
 */
package com.ixtadex.mobile.data.di

import com.ixtadex.mobile.cache.di.cacheModule
import com.ixtadex.mobile.network.di.networkModule
import org.koin.core.module.Module

class DataModule {

    companion object {

        val modules: List<Module> = listOf(
            dataModule,
            cacheModule,
            networkModule,
        )
    }
}
