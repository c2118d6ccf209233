/*
 * Passes the app's IAnalytics calls on to the Firebase Analytics SDK, using an instance obtained
 * once from the given context. Each method either sets a user property or logs an event under a
 * fixed name such as "Send", "Button_Click", "Http_Error" or "Http_Success", with its parameters
 * packed into a Bundle. The SDK instance is the only state held.
 */
package com.ixtadex.mobile.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.model.post.PostRecognitionInput
import io.reactivex.rxjava3.core.Completable
import java.io.PrintWriter
import java.io.StringWriter

class FirebaseAnalytics(context: Context): IAnalytics {

    private val firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)

    override fun setSubdomain(value: String) {
        // The subdomain is stored under the user property key "companyName", not under a key named
        // after subdomain.
        setUserProperty("companyName", value)
    }

    @Deprecated("Firebase deprecated the setCurrentScreen method")
    override fun setScreen(activity: Activity, @IAnalytics.ScreenName screenName: String) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)
    }

    override fun logEvent(event: String, customParams: Bundle?) {
        firebaseAnalytics.logEvent(event, customParams)
    }

    override fun logError(errorType: String) {
        // Every error shares the event name "Error", and only the errorType parameter tells them
        // apart.
        firebaseAnalytics.logEvent("Error", bundleOf("errorType" to errorType))
    }

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun logSendRecognitionEvent(rec: PostRecognitionInput) {
        // Only counts and flags are sent, never the message text or recipient ids. For example, a
        // 120-character message to 3 recipients with no skills gives length=120, recipients=3 and
        // skills=0.
        logEvent("Send", bundleOf(
            "length" to rec.message.length,
            "recipients" to rec.toIds.size,
            "skills" to (rec.skills?.size ?: 0),
            "corevalue" to (rec.coreValueId != null),
            "points" to rec.points,
            "isPrivate" to rec.isPrivate
        ))
    }

    override fun logButtonClickEvent(@IAnalytics.ScreenName screenName: String, buttonName: String) {
        val params =  Bundle()
        params.putString("screen_name", screenName)
        params.putString("button_name", buttonName)
        firebaseAnalytics.logEvent("Button_Click", params)
    }

    override fun logHttpRequestError(requestString: String, exception: Exception) {
        // The stack trace is printed into a StringWriter, so the request_exception parameter
        // carries the whole trace rather than just the message.
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        exception.printStackTrace(pw)
        val sStackTrace: String = sw.toString()
        firebaseAnalytics.logEvent("Http_Error", bundleOf(
            "request_string" to requestString,
            "request_exception" to sStackTrace,
        ))
    }

    override fun logHttpRequest(
        requestString: String,

        responseCode: Int,
        responseMessage: String,
        responseBodySize: String,
        requestTime: Long
    ) {
        firebaseAnalytics.logEvent("Http_Success", bundleOf(
            "request_string" to requestString,

            "response_code" to responseCode,
            "response_message" to responseMessage,
            "response_body_size" to responseBodySize,
            "request_time" to requestTime
        ))
    }

    /**
     * Nothing is fetched here, and the returned Completable completes at once.
     */
    override fun updateAnalyticsMonitoringFlag(): Completable = Completable.complete()
}
