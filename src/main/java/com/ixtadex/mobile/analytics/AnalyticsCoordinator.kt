/*
 * Fans each IAnalytics call out to the Firebase implementation and, when a stored preference flag
 * is true, to the Datadog implementation as well. The flag is read from shared preferences on
 * every call, so a change takes effect on the next event without rebuilding anything.
 * updateAnalyticsMonitoringFlag writes that flag from the server's analytics settings. Until it
 * has stored a value, the flag reads false and only Firebase receives events. The Api is injected
 * lazily through Koin, so it is resolved only when the flag update first runs.
 */
package com.ixtadex.mobile.analytics

import android.app.Activity
import android.os.Bundle

import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IPrefsManager
import com.ixtadex.mobile.domain.model.post.PostRecognitionInput
import com.ixtadex.mobile.network.Api

import io.reactivex.rxjava3.core.Completable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Takes in all the implementations of the generic IAnalytics interface,
 * chooses which one should actually be used at any given moment
 * which the implemented methods for logging events, tracking exceptions and screen changes across all implementations
 */
class AnalyticsCoordinator(
    private val datadogAnalytics: DatadogAnalytics,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val preferences: IPrefsManager
) : IAnalytics, KoinComponent {

    private val api: Api by inject()

    private fun getSharedPreferencesFlag() =
        preferences.sharedPreferences.getBoolean("collect_sessions_monitoring_key", false)

    /**
     * Allow for easy switching between the implementations of IAnalytics.
     */
    private val shouldUseDatadog get() = getSharedPreferencesFlag()

    /**
     * Builds a fresh list on each call with Firebase first, so Firebase always sees an event
     * before Datadog. With the flag true the result is [firebase, datadog]; with it false it is
     * just [firebase].
     */
    private fun getAnalytics(): List<IAnalytics> {
        val analytics = mutableListOf<IAnalytics>()
        analytics.add(firebaseAnalytics)
        if (shouldUseDatadog) analytics.add(datadogAnalytics)
        return analytics
    }


    override fun setSubdomain(value: String) {
        getAnalytics().forEach { it.setSubdomain(value) }
    }

    override fun setScreen(activity: Activity, screenName: String) {
        getAnalytics().forEach { it.setScreen(activity, screenName) }
    }

    override fun logEvent(event: String, customParams: Bundle?) {
        getAnalytics().forEach { it.logEvent(event, customParams) }
    }

    override fun logError(errorType: String) {
        getAnalytics().forEach { it.logError(errorType) }
    }

    override fun setUserProperty(key: String, value: String) {
        // call all analytics implementations the user property.
        getAnalytics().forEach { it.setUserProperty(key, value) }
    }

    override fun logSendRecognitionEvent(rec: PostRecognitionInput) {
        getAnalytics().forEach { it.logSendRecognitionEvent(rec) }
    }

    override fun logButtonClickEvent(screenName: String, buttonName: String) {
        getAnalytics().forEach { it.logButtonClickEvent(screenName, buttonName) }
    }

    override fun logHttpRequestError(requestString: String, exception: Exception) {
        getAnalytics().forEach { it.logHttpRequestError(requestString, exception) }
    }

    override fun logHttpRequest(
        requestString: String,
        responseCode: Int,
        responseMessage: String,
        responseBodySize: String,
        requestTime: Long
    ) {
        getAnalytics().forEach {
            it.logHttpRequest(
                requestString, responseCode, responseMessage, responseBodySize, requestTime
            )
        }
    }

    /**
     * A failed fetch reaches the subscriber as an error and leaves the stored flag unchanged. On
     * success the value is written with apply, which updates the in-memory preferences at once and
     * persists them in the background. The coordinator does not forward this call to its
     * implementations.
     */
    override fun updateAnalyticsMonitoringFlag(): Completable =
        api.fetchAnalyticsSettings().flatMapCompletable {
            val useDatadogAnalytics = it.useDatadogAnalytics
            // Save setting for easy and fast access within the app.
            preferences.sharedPreferences.edit()
                .putBoolean("collect_sessions_monitoring_key", useDatadogAnalytics).apply()
            return@flatMapCompletable Completable.complete()
        }
}
