/*
 * Wires the app's Koin dependency graph, where each single registers one shared instance that is
 * built lazily on its first request. Most entries bind an implementation to a domain interface, so
 * callers ask for the interface instead of the class. Constructor arguments written as get() are
 * resolved by type from any module in yeiApp, so each of those types must be declared somewhere in
 * that list. Some collaborators, such as the analytics backends, the wellness APIs and
 * Crashlytics, are built inline and can only be reached through their wrapper. The last line
 * gathers this module, the view model module and the data layer's modules into one list.
 */
package com.ixtadex.mobile.di

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixtadex.common_ui.StartupCoordinator
import com.ixtadex.common_ui.analytics.PendoHelper
import com.ixtadex.common_ui.util.RichTextFormatterImpl
import com.ixtadex.common_ui.util.isRelease
import com.ixtadex.common_ui.wellness.GoogleFitApi
import com.ixtadex.common_ui.wellness.HealthConnectApi
import com.ixtadex.common_ui.wellness.WellnessManager
import com.ixtadex.login.MdmHelper
import com.ixtadex.menu.MenuBadgeChecker
import com.ixtadex.mobile.ActivityNavigator
import com.ixtadex.mobile.AppUpdateHelper
import com.ixtadex.mobile.CrashlyticsCrashReporter
import com.ixtadex.mobile.HomeFragmentProvider
import com.ixtadex.mobile.PrefsManager
import com.ixtadex.mobile.RemoteConfigFirebaseImpl
import com.ixtadex.mobile.analytics.AnalyticsCoordinator
import com.ixtadex.mobile.analytics.AnalyticsLoggingInterceptor
import com.ixtadex.mobile.analytics.DatadogAnalytics
import com.ixtadex.mobile.analytics.FirebaseAnalytics
import com.ixtadex.mobile.data.di.DataModule
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.mobile.data.repository.UserSharedPrefs
import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.interfaces.ICrashReporter
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.interfaces.IMenuBadgeChecker
import com.ixtadex.mobile.domain.interfaces.IPrefsManager
import com.ixtadex.mobile.domain.interfaces.IRemoteConfiguration
import com.ixtadex.mobile.domain.interfaces.ISystemNotifier
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.interfaces.IWellnessApi
import com.ixtadex.mobile.domain.interfaces.IWellnessManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.network.analytics.IAnalyticsLoggingInterceptor
import com.ixtadex.mobile.push.SystemNotifier
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val appModule = module {

    single<Scheduler> { AndroidSchedulers.mainThread() }
    // The Kotlin as cast fails with ClassCastException when this single is first resolved if the
    // Application class does not implement IBrandingProvider.
    single<IBrandingProvider> { androidApplication() as IBrandingProvider }

    single<IPrefsManager> { PrefsManager(get<Application>()) }

    single {
        AppBuildConfig(
            "com.ixtadex.mobile",
            "2.3.5",
            3801,
            false,
            600L
        )
    }

    single<ComponentNavigator> { ActivityNavigator(androidApplication()) }

    single<IUserPreferences> { UserSharedPrefs(androidApplication()) }

    single { LoginPreferences(androidApplication()) }

    single<IAnalytics> {
        // The Datadog and Firebase analytics instances are created here and never registered, so
        // no other class can inject them directly.
        AnalyticsCoordinator(
            DatadogAnalytics(),
            FirebaseAnalytics(androidApplication()), get()
        )
    }

    single<IAnalyticsLoggingInterceptor> { AnalyticsLoggingInterceptor(get()) }

    single<IWellnessManager> {
        WellnessManager(
            GoogleFitApi(androidApplication()),
            if ("release".isRelease()) {
                IWellnessApi.EMPTY
            }else {
                HealthConnectApi(androidApplication())
            },
            get(),
            get()
        )
    }

    single<ISystemNotifier> { SystemNotifier(androidApplication(), get()) }

    single { PendoHelper(androidApplication(), get(), get(), get()) }

    single { MdmHelper(androidApplication()) }

    single<RichTextFormatter> { RichTextFormatterImpl(androidApplication()) }

    // Every get() is matched to a constructor parameter by its type, so adding a parameter to the
    // constructor also needs one more get() here.
    single { StartupCoordinator(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    single { AppUpdateHelper(androidApplication()) }

    single<IHomeFragmentProvider> { HomeFragmentProvider(get(), get(), get(), get(), get(), get()) }

    single<IMenuBadgeChecker> { MenuBadgeChecker(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // FirebaseCrashlytics.getInstance() runs only when a crash reporter is first requested, not
    // when the module is loaded.
    single<ICrashReporter> { CrashlyticsCrashReporter(FirebaseCrashlytics.getInstance()) }

    single<IRemoteConfiguration> { RemoteConfigFirebaseImpl(get(), get()) }

}

/**
 * mutableListOf builds a new list, so addAll appends copies of the data modules' entries and
 * leaves DataModule.modules unchanged.
 */
val yeiApp = mutableListOf(appModule, viewModelModule).apply { addAll(DataModule.modules) }
