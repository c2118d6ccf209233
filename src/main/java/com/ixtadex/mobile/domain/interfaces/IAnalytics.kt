/*
 * Declares the analytics contract as a companion object of string constants plus logging methods.
 * The constants name screens, events, parameter keys and a monitoring flag key. The methods record
 * screens, button clicks, generic events, user properties, errors, recognitions and HTTP request
 * outcomes. The constants give shared spellings for the string arguments of these methods. The
 * ScreenName marker tags the parameters meant to take a screen name. updateAnalyticsMonitoringFlag
 * reports completion through an RxJava Completable rather than a return value.
 */
package com.ixtadex.mobile.domain.interfaces

import android.app.Activity
import android.os.Bundle
import com.ixtadex.mobile.domain.model.post.PostRecognitionInput
import io.reactivex.rxjava3.core.Completable

/**
 * An Analytics system for logging analytics events and errors
 */
interface IAnalytics {

    // Event Constants
    companion object {
        /**
         * As a const val this Boolean is inlined wherever it is read, so changing it means
         * recompiling the code that checks it.
         */
        const val USE_DATADOG_ANALYTICS = true

        /**
         * This is a user property key, the kind of string setUserProperty takes as its key.
         */
        const val USER_PROP_COMPANY_NAME = "companyName"
        const val USER_PROP_TAG = "User property"

        // Screen names
        const val SCREEN_DOMAIN = "Domain"
        const val SCREEN_EMAIL = "Email"
        const val SCREEN_SSO = "SSO"
        const val SCREEN_FEED = "Feed"
        const val SCREEN_NOTIFICATIONS = "Notifications"
        const val SCREEN_RECOGNITION = "Recognition"
        const val SCREEN_SEND_RECOGNITION = "Send Recognition"
        const val SCREEN_RECOGNITION_HIGH_FIVES = "Recognition High Fives"
        const val SCREEN_RECOGNITION_RECIPIENTS = "Recognition Recipients"
        const val SCREEN_INCENTIVE_PRIMER = "Incentive Primer"

        // Form events
        const val EVENT_FORGOT_PASSWORD = "Forgot_Password"
        const val EVENT_REMEMBER_EMAIL = "Remember_Email"
        const val EVENT_FORGOT_DOMAIN = "Forgot_Domain"

        // Auth Events
        const val EVENT_HIGH_FIVES = "High_Fives"
        const val ERROR_INVALID_DOMAIN = "Invalid_domain"
        const val ERROR_INVALID_EMAIL_PASS = "Invalid_email/password"

        const val EVENT_APP_OPEN_FROM_URL = "App_Open_from_URL"

        // Recognition events
        const val EVENT_POINT_SELECTION = "Point_Selection"
        const val EVENT_CUSTOM_POINT_SELECTION = "Custom_Point_Selection"
        const val EVENT_VIEW = "View"
        const val EVENT_REFRESH = "Refresh"
        const val EVENT_SEARCH = "Search"
        const val EVENT_FILTER = "Filter"
        const val EVENT_SKILLS = "Skills"
        const val EVENT_RECOGNITION = "Recognition"

        // Comment events
        const val EVENT_COMMENT = "Comment"
        const val EVENT_POST_COMMENT = "Post_Comment"

        // Lifecycle events
        const val EVENT_APP_OPEN = "App_Open"
        const val EVENT_APP_OPEN_FROM_PUSH = "App_Open_from_push_notification"
        const val EVENT_APP_CLOSE = "App_Close"
        const val EVENT_SCREEN = "Screen"
        const val EVENT_ERROR = "Error"

        // OnClick events
        const val EVENT_BUTTON_CLICK = "Button_Click"
        const val EVENT_SEND = "Send"
        const val EVENT_OPTIONS = "Options"
        const val EVENT_SEND_HEADER = "Send_Recognition_Header_Button"
        const val EVENT_SEND_OVERLAY = "Send_Recognition_Overlay_Button"
        const val EVENT_RECIPIENTS = "Recipients"
        const val EVENT_REVIEW = "Review"
        const val EVENT_MESSAGE_ENTRY = "Message_Entry"
        const val EVENT_SUBMIT = "Submit"
        const val EVENT_SUCCESSFUL = "Successful"
        const val EVENT_HIGH_FIVE = "High Five"
        const val EVENT_USER_ENTRY = "User_Entry"
        const val EVENT_NEW_PAGE = "New_page"
        /**
         * Unlike its neighbours, this is a parameter key, not an event name.
         */
        const val EVENT_PARAM_BUTTON_NAME = "button_name"

        // HTTP Events
        const val EVENT_HTTP_ERROR = "Http_Error"
        const val EVENT_HTTP_SUCCESS = "Http_Success"
        /**
         * These keys name the same values that logHttpRequestError and logHttpRequest receive as
         * arguments.
         */
        const val EVENT_PARAM_HTTP_REQUEST_EXCEPTION = "request_exception"
        const val EVENT_PARAM_HTTP_REQUEST_STRING = "request_string"
        const val EVENT_PARAM_HTTP_RESPONSE_CODE = "response_code"
        const val EVENT_PARAM_HTTP_RESPONSE_MESSAGE = "response_message"
        const val EVENT_PARAM_HTTP_RESPONSE_BODY_SIZE = "response_body_size"
        const val EVENT_PARAM_HTTP_REQUEST_TIME = "request_time"

        const val ANALYTICS_SESSIONS_MONITORING_FLAG_KEY = "collect_sessions_monitoring_key"
    }

    fun setSubdomain(value: String)

    /**
     * With no level argument the deprecation is only a warning, so existing callers still compile.
     */
    @Deprecated(
        message = "Firebase deprecated the setCurrentScreen method"
    )
    fun setScreen(activity: Activity, @ScreenName screenName: String)

    // Log a button click event
    fun logButtonClickEvent(
        @ScreenName screenName: String,
        buttonName: String
    )

    /**
     * customParams defaults to null, so an event can be logged by name alone.
     */
    fun logEvent(event: String, customParams: Bundle? = null)

    fun setUserProperty(key: String, value: String)

    /**
     * Takes a bare error type with no parameters, such as one of the ERROR_ constants.
     */
    fun logError(errorType: String)

    // Log a send recognition event
    fun logSendRecognitionEvent(rec: PostRecognitionInput)

    // Log an endpoint error
    fun logHttpRequestError(requestString: String, exception: Exception)

    // Log a response from a successful request
    fun logHttpRequest(
        requestString: String,
        responseCode: Int,
        responseMessage: String,
        responseBodySize: String,
        requestTime: Long
    )

    /**
     * This is a bare marker with no members, targets or checks. It shows which String parameters
     * expect a screen name, but any string still compiles.
     */
    annotation class ScreenName

    /**
     * Updates the analytics monitoring flag.
     *
     * @return A Completable that completes when the flag is updated.
     */
    fun updateAnalyticsMonitoringFlag(): Completable
}
