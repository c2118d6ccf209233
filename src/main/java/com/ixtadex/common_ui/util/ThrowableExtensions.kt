/*
 * Maps a throwable to a localized message by checking for an auth error first, then a connectivity
 * error; any other error is reported to Crashlytics before a generic message is returned.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixtadex.common_ui.R
import com.ixtadex.mobile.domain.exception.findAuthError
import com.ixtadex.mobile.domain.exception.findConnectivityError

/**
 * Creates an appropriate UI error message from the [Throwable] instance.
 */
fun Throwable.getUIMessage(context: Context): String {
    // The order of checks matters: an error that matches both checks gets the unauthorized
    // message.
    return when {
        this.findAuthError() -> context.getString(R.string.unauthorized_for_action)
        this.findConnectivityError() -> context.getString(R.string.check_connectivity)
        else -> SomethingWentWrongException("Got a ServerErrorException", this).let { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
            context.getString(R.string.something_went_wrong)
        }
    }
}
