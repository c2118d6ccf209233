/*
 * Bottom sheet for choosing a profile photo. When the app can read images, onBindView starts a
 * loader that queries device images, newest first, and the loader callbacks give the cursor to
 * MediaStoreAdapter or clear it on reset. The adapter reports gallery, camera and image taps, and
 * each is forwarded to the matching constructor callback before the sheet closes. Without
 * permission no loader starts, and tapping the description calls onPermissionDenied.
 */
package com.ixtadex.profile

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.ixtadex.common_ui.common.BaseBottomSheetDialog
import com.ixtadex.common_ui.util.MEDIA_STORE_LOADER_ID
import com.ixtadex.common_ui.util.MediaStoreAdapter
import com.ixtadex.common_ui.util.hasPermission
import com.ixtadex.profile.databinding.PhotoBottomSheetBinding

/**
 * Sheet for a new profile photo: take one with the camera, pick one from the gallery, or tap one
 * of the recent photos listed. Without permission to read images it offers the settings instead.
 */
class ProfileImagePicker(
    context: Context,
    private val activityLoader: LoaderManager,
    private val onPermissionDenied: () -> Unit,
    private val onPictureSelected: (MediaStoreAdapter.Media) -> Unit,
    private val onTakePictureClicked: () -> Unit,
    private val onPickPictureClicked: () -> Unit
) : BaseBottomSheetDialog(context, R.layout.photo_bottom_sheet),
    LoaderManager.LoaderCallbacks<Cursor>,
    MediaStoreAdapter.OnMediaClickListener {

    /**
     * The adapter reports its clicks back to this object through OnMediaClickListener.
     */
    private val mediaStoreAdapter = MediaStoreAdapter(context, this)

    /**
     * On API 33 (TIRAMISU) and later, reading images needs READ_MEDIA_IMAGES; earlier versions
     * check READ_EXTERNAL_STORAGE. The permission is checked again on each read.
     */
    private val hasStoragePermission: Boolean
        get() = context.hasPermission(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )

    override fun onBindView(view: View) {
        val binding = PhotoBottomSheetBinding.bind(view.findViewById(R.id.photo_bottom_sheet_root))
        binding.photoLibraryRecycler.adapter = mediaStoreAdapter
        if (hasStoragePermission) {
            binding.descriptionLabel.setText(R.string.profile_photo_description)
            // The LoaderManager passed in decides the loader's lifetime. initLoader reuses a
            // loader that already has this id and delivers its last cursor; otherwise it calls
            // onCreateLoader.
            activityLoader.initLoader(MEDIA_STORE_LOADER_ID, null, this)
        } else {
            // The camera and gallery buttons stay; the description leads to the app's settings.
            binding.descriptionLabel.setText(R.string.profile_photo_permission_needed)
            binding.descriptionLabel.setOnClickListener {
                onPermissionDenied()
                dismiss()
            }
        }
    }

    /**
     * The query asks for the id, date added, file path and MIME type of images. It has no
     * selection, so every image matches, and it is sorted by DATE_ADDED descending.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> = CursorLoader(
        context,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE
        ),
        null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC"
    )

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // The loader keeps ownership of the cursor. The adapter only reads it, and the cursor is
        // not closed here.
        mediaStoreAdapter.mCursor = data
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // The old cursor is about to be closed, so the adapter drops its reference to it.
        mediaStoreAdapter.mCursor = null
    }

    override fun onOpenGalleryClick() {
        onPickPictureClicked()
        dismiss()
    }

    override fun onCaptureImageClick() {
        onTakePictureClicked()
        dismiss()
    }

    /**
     * The callback runs before dismiss, so the picked media is handed over while the sheet is
     * still open.
     */
    override fun onImageClick(media: MediaStoreAdapter.Media) {
        onPictureSelected(media)
        dismiss()
    }
}
