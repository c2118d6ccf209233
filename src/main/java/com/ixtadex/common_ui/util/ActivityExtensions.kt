/*
 * Activity extensions for runtime permissions, camera and gallery launches, user messages,
 * status-bar styling and Custom Tabs links. checkPermission runs its callback at once when the
 * permission is held, otherwise asks through Dexter and sends a permanently denied user to
 * settings. Errors flow from handleLoadingError into handleError, which picks a message and ends
 * in showBannerError; some branches also report to Crashlytics. The status-bar helpers edit the
 * window directly, and openWebUrl and setStatusTextColorForPrimary read colors from
 * getBrandingData.
 */
package com.ixtadex.common_ui.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.AccessDeniedDialog
import com.ixtadex.common_ui.common.BaseActivity
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.mobile.domain.exception.YeiException
import com.ixtadex.mobile.domain.exception.findAccessDeniedError
import com.ixtadex.mobile.domain.exception.findAuthError
import com.ixtadex.mobile.domain.exception.findConnectivityError
import com.ixtadex.mobile.domain.loading.LoadingState
import timber.log.Timber

const val MEDIA_STORE_LOADER_ID = 0
/**
 * Request codes for startActivityForResult; each value differs, so onActivityResult can tell which
 * flow returned.
 */
const val REQUEST_CODE_CAPTURE_PROFILE_IMAGE = 22
const val REQUEST_CODE_CAPTURE_PROOF_IMAGE = 17
const val REQUEST_CODE_CAPTURE_SOCIAL_IMAGE = 18
const val REQUEST_CODE_PICK_PROFILE_IMAGE = 23
const val REQUEST_CODE_PICK_PROOF_IMAGE = 19
const val REQUEST_CODE_PICK_SOCIAL_IMAGE = 20
const val REQUEST_CODE_STORAGE_PERMISSION = 2

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Uses the storage request code whatever permission was denied, because checkPermission calls this
 * for any permission.
 */
fun Activity.openPermissionSettings() {
    startActivityForResult(createPermissionSettingsIntent(this), REQUEST_CODE_STORAGE_PERMISSION)
}

/**
 * The callback runs synchronously when the permission is already held, otherwise later from the
 * Dexter listener; an ordinary denial runs nothing.
 */
fun Activity.checkPermission(
    permissionCode: String,
    doOnPermissionGranted: () -> Unit
) {
    // If the permission is granted, then doOnPermissionGranted
    if (hasPermission(permissionCode)) {
        doOnPermissionGranted()
        // Returning here stops a redundant Dexter request that would run the callback a second
        // time.
        return
    }

    val permissionListener = object : PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse) {
            doOnPermissionGranted()
        }

        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
            // Continuing the token goes straight on to the system prompt instead of leaving the
            // request waiting on a rationale.
            token.continuePermissionRequest()
            Timber.i("Permission Rational should be shown ${permission.name}")
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse) {
            Timber.i("Permission was denied: ${response.permissionName} permanently = ${response.isPermanentlyDenied}")

            // Only a permanent denial opens settings, since the system prompt will not appear
            // again for it.
            if (response.isPermanentlyDenied) {
                openPermissionSettings()
            }
        }
    }

    Dexter.withActivity(this)
            .withPermission(permissionCode)
            .withListener(permissionListener).check()
}

/**
 * Starts the capture intent only when canBeOpened allows it; otherwise the call quietly does
 * nothing and no result arrives.
 */
@Throws(IllegalStateException::class)
fun Activity.openImageCamera(photoUri: Uri, requestCode: Int) {
    val cameraIntent = createCaptureImageIntent(photoUri)
    if (cameraIntent.canBeOpened(this)) {
        startActivityForResult(cameraIntent, requestCode)
    }
}

/**
 * As with the camera, nothing happens when canBeOpened rejects the pick intent.
 */
fun Activity.pickImageFromGallery(requestCode: Int) {
    val intent = createPickImageIntent()

    if (intent.canBeOpened(this)) {
        startActivityForResult(intent, requestCode)
    }
}

fun Activity.showBannerError(@StringRes id: Int) {
    showBannerError(getString(id))
}

fun Activity.showBannerError(errorMessage: String) {
    Banner.createError(this, errorMessage).show()
}

fun Activity.handleLoadingError(state: LoadingState.Error) {
    handleError(state.throwable)
}

/**
 * Show error message to user depending on the exception.
 * It's just a default behaviour for most errors and really common use-cases.
 */
fun Activity.handleError(t: Throwable?) {
    // Branch order decides the message: access denial is tested before the typed YeiException
    // cases, and those before the find helpers. A ServerErrorException is recorded and shows
    // something_went_wrong_on_server, while a null throwable falls through to the generic else
    // branch.
    when {
        t != null && t.findAccessDeniedError() -> openAccessDeniedDialog()
        t is YeiException.UnprocessableEntityException -> {
            Timber.e(t, "Exception while mapping network data")
            val e = SomethingWentWrongException("Got error when mapping network data", t)
            // The original throwable is kept as the cause of the SomethingWentWrongException sent
            // to Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(e)
            showBannerError(R.string.validation_processing_error)
        }
        t is YeiException.UnauthorizedException -> showBannerError(R.string.unauthorized_for_action)
        t is YeiException.ServerErrorException -> {
            val e = SomethingWentWrongException("Got a ServerErrorException", t)
            FirebaseCrashlytics.getInstance().recordException(e)
            showBannerError(R.string.something_went_wrong_on_server)
        }
        t is YeiException.ValidationException -> {
            showBannerError(R.string.validation_error)
        }
        // These helpers are consulted only for throwables that matched none of the typed branches
        // above.
        t != null && t.findAuthError() -> showBannerError(R.string.unauthorized_for_action)
        t != null && t.findConnectivityError() -> showBannerError(R.string.check_connectivity)
        else -> {
            Timber.e(t, "Unhandled exception shown to user")
            val e = SomethingWentWrongException("Got a generic unhandled exception", t)
            FirebaseCrashlytics.getInstance().recordException(e)
            showBannerError(R.string.something_went_wrong)
        }
    }
}

fun Activity.comingSoonSnackbar() {
    snackBar(R.string.coming_soon)
}

fun Activity.snackBar(resId: Int) {
    snackBar(getString(resId))
}

/**
 * Anchored to the android.R.id.content view found under the window's decor view.
 */
fun Activity.snackBar(message: String) {
    Snackbar.make(
        window.decorView.findViewById(android.R.id.content),
        message, Snackbar.LENGTH_SHORT
    ).show()
}

fun Activity.comingSoonDialog(@StringRes messageRes: Int) {
    val msg = getString(messageRes)
    comingSoonDialog(msg)
}

fun Activity.comingSoonDialog(message: String) {
    AlertDialog.Builder(this)
        .setTitle(R.string.coming_soon)
        .setMessage(message)
        .show()
}

fun Activity.showSuccessBanner(message: String) {
    Banner.create(this)
        .setActionText(null)
        .setMessage(message)
        .setBackgroundColor(getResColor(R.color.system_green))
        .show()
}

/**
 * Unlike the string overload, this one centers the message and runs onHidden through the banner's
 * hide listener.
 */
fun Activity.showSuccessBanner(@StringRes messageId: Int, onHidden: () -> Unit) {
    Banner.create(this)
        .setMessage(getString(messageId))
        .setActionText(null)
        .setBackgroundColor(ContextCompat.getColor(this, R.color.system_green))
        .setMessageGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        .setOnHideListener(onHidden)
        .show()
}

fun Activity.setupTransparentStatusBar() {
    setupStatusBarColor(Color.TRANSPARENT)
}

fun Activity.setupStatusBarColor(color: Int) {
    // The status bar color only takes effect while the window draws system bar backgrounds, so the
    // flag is added first.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun Activity.setStatusBarTextIsLight(value: Boolean) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Reading and then rewriting systemUiVisibility keeps every other UI flag and toggles only the
    // light-status-bar bit, which makes the icons dark when set.
    var flags = window.decorView.systemUiVisibility
    if (value) {
        // We want light text color, need to remove the flag
        flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    } else {
        // We want dark text color, need to add the flag
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }
}

fun BaseActivity.setStatusTextColorForPrimary() {
    // A dark primary color asks for light status text, so the flag is cleared; a light primary
    // sets it for dark text.
    val isRequiredColorDark = getBrandingData().primaryColorIsDark
    setStatusBarTextIsLight(isRequiredColorDark)
}

fun Activity.warmUpCustomTabs() {
    // Connects to the Custom Tabs service using this app's package name, ahead of any openWebUrl
    // call.
    CustomTabsClient.connectAndInitialize(this, packageName)
}

fun Activity.openWebUrl(url: String) {
    val uri = Uri.parse(url)
    // The Custom Tabs toolbar is tinted with the branding primary color.
    CustomTabsIntent.Builder()
        .setToolbarColor(getBrandingData().primaryColor)
        .build().launchUrl(this, uri)
}

fun Activity.openAccessDeniedDialog() {
    // Only an AppCompatActivity can host the dialog; for other activities an access-denied error
    // from handleError shows nothing.
    if (this is AppCompatActivity) {
        val fragmentManager = this.supportFragmentManager
        AccessDeniedDialog.openDialog(fragmentManager)
    }
}
