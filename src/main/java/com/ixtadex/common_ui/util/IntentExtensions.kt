/*
 * Builds intents for taking a photo into a given Uri, picking any image and opening this app's
 * system settings page, and checks whether an intent resolves to an activity. Enums are stored in
 * an Intent or Bundle as their name strings, and the reified readers map them back.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import timber.log.Timber

fun Intent.canBeOpened(context: Context): Boolean =
    try {
        // A null result means no installed activity matches, so the intent is reported as not
        // openable.
        context.packageManager.resolveActivity(this, 0) != null
    } catch (t: Throwable) {
        // Log the error and report the intent as not openable.
        Timber.e(t, "Error thrown on resolveActivity action")
        false
    }

// Intents
@JvmName("captureImageIntent")
fun Uri.createCaptureImageIntent() = createCaptureImageIntent(this)

@JvmName("permissionSettingsIntent")
fun Context.createPermissionSettingsIntent() = createPermissionSettingsIntent(this)

fun createCaptureImageIntent(photoUri: Uri) =
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
    }

fun createPickImageIntent() = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }

fun createPermissionSettingsIntent(context: Context) = Intent(
    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
    Uri.parse("package:${context.packageName}")
).apply {
    addCategory(Intent.CATEGORY_DEFAULT)
    // Assigning flags replaces any flags already set instead of adding to them.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
}

// Enum extras
fun <T : Enum<T>> Intent.putEnumExtra(name: String, value: T): Intent {
    return putExtra(name, value.name)
}

fun <T : Enum<T>> Bundle.putEnumExtra(name: String, value: T) {
    putString(name, value.name)
}

inline fun <reified T : Enum<T>> Intent.getEnumExtra(name: String) = extras?.let {
    try {
        // enumValueOf is case-sensitive and throws on an unknown name, such as "open" for a
        // constant OPEN, which ends in null here.
        it.getString(name)?.let { enumValueOf<T>(it) }
    } catch (t: Throwable) {
        Timber.e(t, "Failed to parse Enum extra!")
        null
    }
}

inline fun <reified T : Enum<T>> Bundle.getEnumExtra(name: String) = try {
    getString(name)?.let { enumValueOf<T>(it) }
} catch (t: Throwable) {
    Timber.e(t, "Failed to parse Enum extra!")
    null
}
