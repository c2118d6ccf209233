/*
 * Implements IAnalytics by writing each call as a Datadog log entry, with the call's details
 * attached as log attributes. Events use info level and errors use error level. Bundle-based
 * events are flattened into plain maps by extractParams before logging. Some methods reuse others:
 * setSubdomain goes through setUserProperty, and logSendRecognitionEvent goes through logEvent.
 * updateAnalyticsMonitoringFlag completes at once without doing anything.
 */
package com.ixtadex.mobile.analytics

import android.app.Activity
import android.os.Bundle

import androidx.core.os.bundleOf

import com.datadog.android.log.Logger
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.model.post.PostRecognitionInput

import io.reactivex.rxjava3.core.Completable

import java.io.PrintWriter
import java.io.StringWriter

class DatadogAnalytics() : IAnalytics {

    /**
     * A remote sample rate of 100 sends every entry to Datadog; entries are also echoed to logcat
     * and carry network info.
     */
    private val logger = Logger.Builder().setNetworkInfoEnabled(true).setLogcatLogsEnabled(true)
        .setRemoteSampleRate(100f).setBundleWithTraceEnabled(true).build()

    override fun setSubdomain(value: String) {
        // Recorded as a user property under the key companyName.
        setUserProperty("companyName", value)
    }

    @Deprecated("Firebase deprecated the setCurrentScreen method", replaceWith = ReplaceWith(""))
    override fun setScreen(activity: Activity, screenName: String) {
        // FIXME: remove deprecated
        logger.i(
            "Screen", attributes = mapOf("screenName" to screenName)
        )
    }

    override fun logEvent(event: String, customParams: Bundle?) {
        val params = if (customParams != null) extractParams(customParams) else mapOf()
        logger.i(message = event, attributes = params)
    }

    override fun logError(errorType: String) {
        logger.e(
            "Error", attributes = mapOf("errorType" to errorType)
        )
    }

    override fun setUserProperty(key: String, value: String) {
        logger.i("User property", attributes = mapOf(key to value))
    }

    override fun logSendRecognitionEvent(rec: PostRecognitionInput) {
        // Only counts and flags are sent, not the message text. A 7-character message to 2
        // recipients, with null skills and no core value, gives length 7, recipients 2, skills 0
        // and corevalue false.
        val params = androidx.core.os.bundleOf(
            "length" to rec.message.length,
            "recipients" to rec.toIds.size,
            "skills" to (rec.skills?.size ?: 0),
            "corevalue" to (rec.coreValueId != null),
            "points" to rec.points,
            "isPrivate" to rec.isPrivate
        )
        logEvent("Send", params)
    }

    override fun logButtonClickEvent(screenName: String, buttonName: String) {
        val params = mapOf("screen_name" to screenName, "button_name" to buttonName)
        logger.i("Button_Click", attributes = params)
    }

    override fun logHttpRequestError(requestString: String, exception: Exception) {
        val sw = StringWriter()
        // The full stack trace, including causes, is captured as a single string attribute.
        exception.printStackTrace(PrintWriter(sw))
        val exceptionAsString = sw.toString()
        val requstExeption = mapOf(
            "request_string" to requestString, "request_exception" to exceptionAsString
        )
        logger.e("Http_Error", attributes = requstExeption)

    }

    override fun logHttpRequest(
        requestString: String,
        responseCode: Int,
        responseMessage: String,
        responseBodySize: String,
        requestTime: Long
    ) {
        val params = mapOf(
            "request_string" to requestString,
            "request_time" to requestTime,
            "response_code" to responseCode,
            "response_message" to responseMessage,
            "response_body_size" to responseBodySize
        )
        logger.i("Http_Success", attributes = params)
    }

    override fun updateAnalyticsMonitoringFlag(): Completable = Completable.complete()


    /** Wrapper to map the parameters to a Map<String, Any?>, which is the
     * expected type for logEvent for the Datadog SDK
     */
    private fun extractParams(bundle: Bundle): Map<String, Any?> {
        val extractedParams = mutableMapOf<String, Any?>()

        // Copies each key with its raw value; keys mapped to null stay in the map with a null
        // value.
        bundle.keySet().forEach {
            extractedParams[it] = bundle.get(it)
        }

        return extractedParams
    }
}
