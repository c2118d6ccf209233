/*
 * Turns an image Uri into a resized JPEG in app-specific pictures storage, exposes files through a
 * FileProvider Uri, and shares a logcat dump. compressImage wraps compressImageBlocking in a
 * Single; the blocking version decodes with Glide, then writes into a fresh file from
 * createImageFile. downloadLogFile writes logcat into the downloads directory and grants Uri
 * access to every activity the chooser resolves to. It then starts the chooser, reporting the
 * outcome through its callbacks.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixtadex.mobile.domain.AppBuildConfig
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DEFAULT_QUALITY = 100
/**
 * Fits the image within 1000x1000 without upscaling and bypasses Glide's memory and disk caches,
 * so each call decodes the Uri afresh.
 */
private val DEFAULT_OPTIONS = RequestOptions()
    .override(1000)
    .downsample(DownsampleStrategy.CENTER_INSIDE)
    .skipMemoryCache(true)
    .diskCacheStrategy(DiskCacheStrategy.NONE)

fun Context.compressImage(uri: Uri, options: RequestOptions = DEFAULT_OPTIONS, quality: Int = DEFAULT_QUALITY):
        Single<File> {
    // Nothing runs until subscription, so the caller picks the scheduler; fromCallable delivers
    // any load or write exception to onError.
    return Single.fromCallable {
        compressImageBlocking(uri, options, quality)
    }
}

fun Context.compressImageBlocking(
    uri: Uri,
    options: RequestOptions = DEFAULT_OPTIONS,
    quality: Int = DEFAULT_QUALITY
): File {
    // submit().get() blocks the calling thread until the decode finishes.
    val bitmap = Glide.with(this)
        .asBitmap()
        .load(uri)
        .apply(options)
        .submit()
        .get()

    val file = createImageFile()
    // use closes the stream even if compress throws; quality 100 keeps full JPEG quality, so size
    // drops only through the resize.
    FileOutputStream(file).use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        out.flush()
    }

    return file
}

fun Context.createImageFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // getExternalFilesDir can return null when storage is unavailable; createTempFile then falls
    // back to the system temp directory.
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    storageDir?.apply {
        if (!exists()) mkdirs()
    }

    // createTempFile adds random characters after the prefix, so two calls in the same second
    // still get distinct names.
    return File.createTempFile(
        "JPEG_${timeStamp}_", // prefix
        ".jpg", // suffix
        storageDir // directory
    )
}

/**
 * The authority must match a FileProvider declared under that name, otherwise getUriForFile throws
 * IllegalArgumentException.
 */
fun Context.getFileUri(appBuildConfig: AppBuildConfig, file: File): Uri {
    return FileProvider.getUriForFile(
        this,
        "${appBuildConfig.appPackageName}.fileprovider",
        file
    )
}

fun downloadLogFile(
    context: Context,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) {
    try {
        // Build the log file name
        val logFileName = SimpleDateFormat("dd-MM-yyyy-HH:mm", Locale.getDefault()).format(Date()) + "-ExampleAppLog.txt"
        val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val logDirectory = externalFilesDir?.absoluteFile

        // Dump logcat output into the file
        Runtime.getRuntime().exec("logcat -d")
        // waitFor makes the dump complete before the file is shared; -d dumps the current buffer
        // and exits instead of streaming.
        Runtime.getRuntime().exec("logcat -d -f $logDirectory/$logFileName").waitFor()

        // Get the file path
        val file = File(logDirectory, logFileName)

        // This authority uses the runtime package name, whereas getFileUri takes it from
        // AppBuildConfig.
        val photoURI = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
        val chooserIntent = Intent.createChooser(
            shareIntent,
            "Share file with"
        )
        val resInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(
            chooserIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                photoURI,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        context.startActivity(chooserIntent)
        // Reached only after startActivity returns without throwing.
        onSuccess()

    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception from the dump, the Uri lookup or the chooser start is printed and reported
        // here.
        onFailure()
    }
}
