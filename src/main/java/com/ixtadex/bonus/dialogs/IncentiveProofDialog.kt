/*
 * Bottom sheet that shows device gallery images as proof-of-completion candidates. onBindView
 * fills the header, then branches on the storage permission. With the permission, the photo list
 * gets the adapter and the loader starts. Without it, a missing-permission layout and a settings
 * shortcut appear instead. The loader callbacks query MediaStore and pass each resulting cursor to
 * the adapter, whose item clicks go to the supplied listener.
 */
package com.ixtadex.bonus.dialogs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.bonus.R
import com.ixtadex.common_ui.common.BaseBottomSheetDialog
import com.ixtadex.common_ui.util.MEDIA_STORE_LOADER_ID
import com.ixtadex.common_ui.util.MediaStoreAdapter
import com.ixtadex.common_ui.util.hasPermission
import com.ixtadex.common_ui.util.showIf

class IncentiveProofDialog(
  private val context: Context,
  private val loaderManager: LoaderManager,
  private val mediaCallback: MediaStoreAdapter.OnMediaClickListener
) : BaseBottomSheetDialog(context, R.layout.incentive_proof_dialog),
  LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * Created on first use, which happens on the permitted path in onBindView or in a loader
   * callback.
   */
  private val mediaStoreAdapter by lazy {
    MediaStoreAdapter(context, mediaCallback)
  }

  /**
   * Evaluated anew on every read, so each check in onBindView sees the current grant. API 33 and
   * later check READ_MEDIA_IMAGES, and older versions check READ_EXTERNAL_STORAGE.
   */
  private val hasStoragePermission: Boolean
    get() = context.hasPermission(
      if (Build.VERSION.SDK_INT >= 33) {
        Manifest.permission.READ_MEDIA_IMAGES
      } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
      }
    )

  override fun onBindView(view: View) {
    val title = view.findViewById<TextView>(R.id.dialogTitleTextView)
    val subtitle = view.findViewById<TextView>(R.id.subtitleTextView)
    val description = view.findViewById<TextView>(R.id.descriptionTextView)
    val privacy = view.findViewById<ImageView>(R.id.privacyImageView)
    val photos = view.findViewById<RecyclerView>(R.id.photosRecycler)
    val missingPermissionLayout = view.findViewById<View>(R.id.missing_permission_layout)
    val goToSettings = view.findViewById<TextView>(R.id.go_to_settings_button)

    // The boolean that showIf returns decides whether each text assignment below runs.
    if (title.showIf(true)) {
      title.text = title.context?.getText(R.string.proof_of_completion)
    }
    if (subtitle.showIf(true)) {
      subtitle.text = subtitle.context?.getText(R.string.only_visible_to_admins)
    }
    privacy.showIf(true)
    if (description.showIf(hasStoragePermission)) {
      description.text = description.context?.getText(R.string.uploading_image_message)
    }
    if (photos.showIf(hasStoragePermission)) {
      photos.adapter = mediaStoreAdapter
      initCursorLoader()
    }
    missingPermissionLayout.showIf(!hasStoragePermission)
    if (goToSettings.showIf(!hasStoragePermission)) {
      goToSettings.setOnClickListener {
        openPermissionSettings()
        dismiss()
      }
    }
  }

  // region Cursor Loader - Show album images
  override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
    val projections = arrayOf(
      MediaStore.Images.Media._ID,
      MediaStore.Images.Media.DATE_ADDED,
      MediaStore.Images.Media.DATA,
      MediaStore.Images.Media.MIME_TYPE,
    )

    // Unfiltered query of external images, newest first, so an image added later sorts ahead of
    // one added earlier.
    return CursorLoader(
      context,
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null,
      "${MediaStore.Images.Media.DATE_ADDED} DESC"
    )
  }

  override fun onLoaderReset(loader: Loader<Cursor>) {
    // The loader is about to release its cursor, so the adapter drops its reference to it.
    mediaStoreAdapter.mCursor = null
  }

  override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
    // Each delivered result replaces the adapter's cursor, and that result may be null.
    mediaStoreAdapter.mCursor = data
  }

  private fun initCursorLoader() {
    // initLoader reuses an existing loader with this id, which delivers its last result instead of
    // querying again.
    loaderManager.initLoader(MEDIA_STORE_LOADER_ID, null, this)
  }
  // endregion

  // region Intents for external apps
  private fun openPermissionSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
      data = Uri.fromParts("package", context.packageName, null)
    }
    context.startActivity(intent)

    dismiss()
  }
  // endregion
}
