/*
 * Hosts the bonus detail screen and offers methods that start a camera capture or a gallery pick.
 * Each method passes its own request code, which marks both the action and whether the image is
 * for proof or a social photo. A capture writes into a file URI that is created first and kept in
 * captureImageUri, and the result handler reads it from there. A gallery pick returns its URI in
 * the result intent. onActivityResult wraps the proof results in Media with two null fields and
 * passes them to the view model's setProofPhoto.
 */
package com.ixtadex.bonus

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.common_ui.util.createImageFile
import com.ixtadex.common_ui.util.getFileUri
import com.ixtadex.common_ui.util.openImageCamera
import com.ixtadex.common_ui.util.pickImageFromGallery
import com.ixtadex.common_ui.util.MediaStoreAdapter.Media
import com.ixtadex.mobile.domain.AppBuildConfig
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusDetailActivity : BaseAuthenticatedActivity() {
    /**
     * URI of the file most recently handed to the camera. It is read back when the capture result
     * arrives.
     */
    private var captureImageUri: Uri? = null
    private val viewModel: BonusDetailViewModel by viewModel()
    private val appBuildConfig: AppBuildConfig by inject()

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_bonus_detail)
    }

    fun captureImageForProof() =
        captureImage(REQUEST_CODE_CAPTURE_PROOF_ID)

    fun captureImageForSocialPhoto() =
        captureImage(REQUEST_CODE_CAPTURE_FOR_SOCIAL_PHOTO)

    fun pickImageForProof() =
        pickImageFromGallery(REQUEST_CODE_PICK_PROOF_ID)

    fun pickImageForSocialPhoto() =
        pickImageFromGallery(REQUEST_CODE_PICK_FOR_SOCIAL_PHOTO)

    /**
     * Creates the file and turns it into a URI with appBuildConfig. The result is stored even when
     * it is null, which overwrites any earlier URI. The camera opens only for a non-null URI.
     */
    private fun captureImage(requestCode: Int) {
        createImageFile().let {
            getFileUri(appBuildConfig, it)
        }.also {
            captureImageUri = it
        }?.let {
            openImageCamera(it, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled or not OK are ignored entirely.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_PICK_PROOF_ID -> {
                    // The gallery returns the picked image's URI in data.data. When there is no
                    // intent or no URI, no photo is set.
                    data?.data?.let {
                        viewModel.setProofPhoto(
                            Media(
                                it,
                                null,
                                null
                            )
                        )
                    }
                }
                REQUEST_CODE_CAPTURE_PROOF_ID -> {
                    // Uses the stored URI, which stays null when no capture was started in this
                    // activity.
                    captureImageUri?.also {
                        viewModel.setProofPhoto(
                            Media(
                                it,
                                null,
                                null
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The four codes (17 to 20) are distinct, so onActivityResult can tell which action and
         * which purpose produced a result.
         */
        private const val REQUEST_CODE_PICK_PROOF_ID = 19
        private const val REQUEST_CODE_CAPTURE_PROOF_ID = 17
        private const val REQUEST_CODE_PICK_FOR_SOCIAL_PHOTO = 20
        private const val REQUEST_CODE_CAPTURE_FOR_SOCIAL_PHOTO = 18

        fun newIntent(context: Context) = Intent(context, BonusDetailActivity::class.java)
    }
}
