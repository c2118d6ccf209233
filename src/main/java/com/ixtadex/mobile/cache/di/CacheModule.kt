/*
 * Registers the cache layer with Koin as singletons built from the application context. One Room
 * database and one private RxSharedPreferences are shared: the bonus cache and cache manager get
 * the database, and the filter cache gets both.
 */
package com.ixtadex.mobile.cache.di

import android.content.Context
import androidx.room.Room
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.ixtadex.mobile.cache.AppDB
import com.ixtadex.mobile.cache.CacheManager
import com.ixtadex.mobile.cache.bonus.BonusCache
import com.ixtadex.mobile.cache.bonus.BonusCacheImpl
import com.ixtadex.mobile.cache.filter.FilterCache
import com.ixtadex.mobile.cache.filter.FilterCacheImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val cacheModule = module {
    single<RxSharedPreferences> { createRxPreferences(androidApplication()) }
    single<AppDB> { createAppDB(androidApplication()) }
    single<BonusCache> { createBonusCache(get()) }
    // The two get() calls resolve by parameter type, first AppDB, then RxSharedPreferences.
    single<FilterCache> { createFilterCache(get(), get()) }
    single<CacheManager> { createCacheManager(get()) }
}

private fun createRxPreferences(context: Context): RxSharedPreferences {
    return RxSharedPreferences.create(context.getSharedPreferences(USER_CACHE_PREFS_FILE, Context.MODE_PRIVATE))
}

private fun createAppDB(context: Context): AppDB {
    // Destructive fallback means a schema version change without a migration drops and recreates
    // the tables, so cached rows are lost.
    return Room.databaseBuilder(
        context,
        AppDB::class.java,
        "APP_CACHE"
    ).fallbackToDestructiveMigration()
        .build()
}

private fun createBonusCache(appDB: AppDB): BonusCache {
    return BonusCacheImpl(appDB)
}

private fun createFilterCache(appDB: AppDB, cachePrefs: RxSharedPreferences): FilterCache {
    return FilterCacheImpl(appDB, cachePrefs)
}

private fun createCacheManager(appDB: AppDB): CacheManager {
    return CacheManager(appDB)
}

/**
 * Renaming this file leaves previously stored preferences unread.
 */
private const val USER_CACHE_PREFS_FILE = "user_cache_prefs"
