/*
 * onCreate runs the start-up steps in order. Firebase comes first, then the Koin graph, then
 * logging, migrations and remote config, then Datadog, Pendo and the wellness checks. Every get()
 * here resolves from the graph started by startKoin, so those steps must follow it. Branding
 * colours are cached in one field: setBrandingColors overwrites it, and getBrandingData fills it
 * with defaults when it is still empty.
 */
package com.ixtadex.mobile

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.work.Configuration as WorkConfiguration
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.google.firebase.FirebaseApp
import com.ixtadex.bonus.wellness.WellnessNotificationWorker
import com.ixtadex.common_ui.analytics.PendoHelper
import com.ixtadex.mobile.di.yeiApp
import com.ixtadex.mobile.domain.interfaces.BrandingData
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.interfaces.ICrashReporter
import com.ixtadex.mobile.domain.interfaces.IRemoteConfiguration
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The app: holds the company's branding colours (IBrandingProvider), starts Koin with [yeiApp] and runs the
 * start-up duties that nothing else calls.
 */
class YeiApplication : Application(), IBrandingProvider, WorkConfiguration.Provider {

    /**
     * Null until a company's colours are set or the default is first read.
     */
    private var brandingData: BrandingData? = null

    override fun onCreate() {
        super.onCreate()
        // Firebase first: the ICrashReporter definition calls FirebaseCrashlytics.getInstance().
        FirebaseApp.initializeApp(this)

        // Must run before any get() below, since each of them looks up a Koin definition.
        startKoin {
            androidContext(this@YeiApplication)
            modules(yeiApp)
        }

        // Routes Timber logs to the tree that the crash reporter supplies.
        Timber.plant(get<ICrashReporter>().getCrashReportingTimberTree())
        get<AppUpdateHelper>().performMigrationsIfNeeded()
        get<IRemoteConfiguration>().initConfigs()

        // The third Builder argument is the variant, left empty here. Consent is granted from the
        // start, so data is sent without waiting for a consent change.
        Datadog.initialize(
            this,
            Configuration.Builder(DATADOG_CLIENT_TOKEN, DATADOG_ENV, "", DATADOG_SERVICE).build(),
            TrackingConsent.GRANTED
        )
        // Turns on the Datadog log feature, which needs the SDK that was initialised on the line
        // above.
        Logs.enable(LogsConfiguration.Builder().build())

        get<PendoHelper>().initWithApplication(this, PENDO_API_KEY)
        // get() resolves the first argument's type from Koin.
        WellnessNotificationWorker.startBackgroundGoalChecks(get(), this)
    }

    /**
     * Replaces any earlier colours, including the cached default, so later getBrandingData calls
     * return these.
     */
    override fun setBrandingColors(primary: Int, secondary: Int) {
        brandingData = BrandingData.create(
            this,
            primary,
            secondary,
            R.drawable.icn_photo_missing_light,
            R.drawable.icn_photo_missing_dark
        )
    }

    /**
     * Until a company's colours are set, the app's own blue and green.
     */
    override fun getBrandingData(): BrandingData = brandingData ?: BrandingData.create(
        this,
        ContextCompat.getColor(this, R.color.system_blue),
        ContextCompat.getColor(this, R.color.system_green),
        R.drawable.icn_photo_missing_light,
        R.drawable.icn_photo_missing_dark
    ).also { brandingData = it }

    /**
     * WorkManager starts on its first use with this configuration (the wellness goal checks).
     */
    override fun getWorkManagerConfiguration(): WorkConfiguration = WorkConfiguration.Builder().build()

    /**
     * The Pendo key and the Datadog token, environment and service name passed to those SDKs in
     * onCreate.
     */
    companion object {
        private const val PENDO_API_KEY = "pendo-app-key"
        private const val DATADOG_CLIENT_TOKEN = "datadog-client-token"
        private const val DATADOG_ENV = "release"
        private const val DATADOG_SERVICE = "com.ixtadex.mobile"
    }
}
