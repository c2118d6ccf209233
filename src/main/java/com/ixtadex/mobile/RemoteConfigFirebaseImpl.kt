/*
 * Wraps Firebase Remote Config behind IRemoteConfiguration so the app can read the minimum Android
 * version flag. initConfigs applies the fetch settings and starts an asynchronous
 * fetch-and-activate, whose outcome is logged and reported through IAnalytics. It also registers
 * the running app's version name as the default value for that flag.
 */
package com.ixtadex.mobile

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IRemoteConfiguration

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class RemoteConfigFirebaseImpl(
    private val analytics: IAnalytics,
    private val appBuildConfig: AppBuildConfig

) : IRemoteConfiguration {

    /**
     * Records the outcome of the latest fetch: the completion listener sets it to true or false.
     */
    private val hasBeenInitialized = AtomicBoolean(false)

    private val remoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig
    }

    private val configSettings = remoteConfigSettings {
        // 60 * 60 gives 3600 seconds, so a fetch within an hour of the last successful one is
        // served from the cache.
        minimumFetchIntervalInSeconds = 60 * 60
    }

    override fun getMinAndroidVersion(): String {
        return remoteConfig.getString(MIN_ANDROID_VERSION_FLAG)
    }

    override fun initConfigs() {
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                hasBeenInitialized.set(true)
                Timber.i("successfully updated remote configs")
                analytics.logEvent("Successful")
                println("REMOTE CONFIG TEST: activation successful")
            } else {
                hasBeenInitialized.set(false)
                Timber.i("failed to update remote configs")
                analytics.logEvent("Error")
            }
        }
        // The completion listener runs later, so the default is requested while the fetch may
        // still be in flight.
        setDefaultValues()
    }

    private fun setDefaultValues() {
        remoteConfig.setDefaultsAsync(
            mutableMapOf<String, Any>(
                MIN_ANDROID_VERSION_FLAG to appBuildConfig.appVersionName,
            )
        )
    }

    companion object {
        const val MIN_ANDROID_VERSION_FLAG = "android_min_version"
    }

}
