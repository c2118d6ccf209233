/*
 * Registers the data layer's repositories, managers and interactors as Koin singletons so that
 * each is built once, on first request, and then shared. Each get() is resolved by the constructor
 * parameter's type when that singleton is first created. Because creation is lazy, the order of
 * declarations does not matter, and a repository can depend on a binding declared further down.
 * Entries written as single<Interface> are registered only under that interface, so consumers must
 * ask for the interface rather than the concrete class.
 */
package com.ixtadex.mobile.data.di

import android.app.Application
import android.content.Context
import androidx.biometric.BiometricManager
import com.ixtadex.mobile.cache.bonus.BonusCache
import com.ixtadex.mobile.cache.filter.FilterCache
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.CryptographyManager
import com.ixtadex.mobile.data.repository.ActionsRepo
import com.ixtadex.mobile.data.repository.AdminRepo
import com.ixtadex.mobile.data.repository.AnnouncementsRepo
import com.ixtadex.mobile.data.repository.AwardsRepo
import com.ixtadex.mobile.data.repository.BiometricsRepo
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.data.repository.CelebrationsRepo
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.FeedbackRepo
import com.ixtadex.mobile.data.repository.FilterRepo
import com.ixtadex.mobile.data.repository.GoalRepo
import com.ixtadex.mobile.data.repository.IncentivesModerationRepo
import com.ixtadex.mobile.data.repository.NotificationsRepo
import com.ixtadex.mobile.data.repository.PmHomeRepo
import com.ixtadex.mobile.data.repository.PushSettingsRepo
import com.ixtadex.mobile.data.repository.RecognitionFeatureManager
import com.ixtadex.mobile.data.repository.PerformanceFeatureManager
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.data.repository.SurveyRepo
import com.ixtadex.mobile.data.repository.SyncUpRepo
import com.ixtadex.mobile.data.repository.TerminologyManager
import com.ixtadex.mobile.data.repository.UserManager
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.domain.interfaces.IPrefsManager
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every get() inside must be resolvable from the modules loaded together with this one, otherwise
 * Koin throws when that singleton is first requested rather than at startup.
 */
val dataModule: Module = module {
    // Bound only as IUserManager, so get<UserManager>() elsewhere would fail to resolve.
    single<IUserManager> { UserManager(get()) }

    // The explicit type argument matches the interface binding for IRecognitionFeatureManager
    // declared later in this module.
    single { FeedRepo(get(), get(), get(), get(), get(), get<IRecognitionFeatureManager>()) }
    single { BiometricsRepo(get(), get(), get()) }
    single { Company(get<IBrandingProvider>(), get()) }
    single { CryptographyManager() }
    single { NotificationsRepo(get(), get(), get(), get()) }
    // All six arguments are inferred from AuthManager's constructor parameter types, so changing
    // their order there is safe only if the types stay distinct and registered.
    single {
        AuthManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    single { BonusRepo(get(), get(), get<BonusCache>(), get<IPerformanceFeatureManager>()) }
    single { IncentivesModerationRepo(get(), get()) }
    single { PmHomeRepo(get()) }
    single { RewardRepo(get(), get(), get(), get<Moshi>(), get<Context>()) }
    // androidApplication() returns the Application that Koin was started with, which is the same
    // instance requested as Context in the line above.
    single { PushSettingsRepo(androidApplication(), get()) }
    single { AdminRepo(get(), get(), get(), get<IPerformanceFeatureManager>()) }
    single { ActionsRepo(get(), get(), get(), get()) }
    single { SurveyRepo(get()) }
    single { FilterRepo(get(), get<FilterCache>()) }
    single { AwardsRepo(get(), get()) }
    single { SyncUpRepo(get(), get(), get<RichTextFormatter>()) }
    single { GoalRepo(get(), get(), get(), get<RichTextFormatter>(), get<IPerformanceFeatureManager>()) }
    single { FeedbackRepo(get(), get(), get(), get<IPerformanceFeatureManager>()) }
    single { AnnouncementsRepo(get(), get<AppBuildConfig>(), get<IPrefsManager>()) }
    single { CelebrationsRepo(get(), get(), get<IRecognitionFeatureManager>()) }
    // These three feature and terminology managers are registered after their consumers, which
    // works because singletons are created lazily.
    single<IRecognitionFeatureManager> { RecognitionFeatureManager(get()) }
    single<IPerformanceFeatureManager> { PerformanceFeatureManager(get(), get()) }
    single<ITerminologyManager> { TerminologyManager(get()) }
    single { UserInteractor(get(), get()) }
    // Built once from the Application, so every consumer shares one BiometricManager.
    single { BiometricManager.from(get<Application>()) }
}
