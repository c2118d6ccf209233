/*
 * Shows a grid of device images for choosing photo proof of a bonus, or a prompt to open app
 * settings when image read permission is missing. The mode comes from the arguments written by
 * newInstance, and for proof of completion the labels are filled from the shared
 * BonusDetailViewModel and a second button either removes the current photo or switches to URL
 * entry. Each resume rechecks the permission, toggles which views are visible and, when it is
 * granted, attaches the adapter and starts a loader that queries MediaStore images. Loader results
 * become the adapter's cursor, and adapter clicks either store the chosen image in the view model
 * or ask BonusDetailActivity to capture or pick one.
 */
package com.ixtadex.bonus

import android.Manifest
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.ixtadex.bonus.databinding.FragmentBonusProofPhotoBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.MEDIA_STORE_LOADER_ID
import com.ixtadex.common_ui.util.MediaStoreAdapter
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.hasPermission
import com.ixtadex.common_ui.util.openPermissionSettings
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BonusPhotosFragment : BaseFragment(R.layout.fragment_bonus_proof_photo),
    LoaderManager.LoaderCallbacks<Cursor>,
    MediaStoreAdapter.OnMediaClickListener {

    private val binding by viewBinding(FragmentBonusProofPhotoBinding::bind)

    /**
     * Looked up with findViewById on every access, so requireView throws if these are read before
     * the view exists or after it is destroyed.
     */
    private val missingPermissionLayout get() = requireView().findViewById<View>(R.id.missing_permission_layout)
    private val goToSettingsButton get() = requireView().findViewById<TextView>(R.id.go_to_settings_button)

    private val viewModel: BonusDetailViewModel by sharedViewModel()

    /**
     * Created once on first use, which happens in onResume or a loader callback, so requireContext
     * is only called while the fragment is attached.
     */
    private val mediaStoreAdapter by lazy { MediaStoreAdapter(requireContext(), this) }

    /**
     * Reverses newInstance: the stored enum name, such as "PROOF_OF_COMPLETION", goes back through
     * valueOf, which throws if the argument is absent or not a Type name.
     */
    private val type by lazy { requireArguments().getString(ARG_TYPE)!!.let { BonusBottomSheetDialogFragment.Type.valueOf(it) } }

    companion object {
        private const val ARG_TYPE = "arg_type"

        fun newInstance(type: BonusBottomSheetDialogFragment.Type): BonusPhotosFragment {
            val fragment = BonusPhotosFragment()
            fragment.arguments = bundleOf(
                ARG_TYPE to type.name
            )
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        goToSettingsButton.run {
            val primaryColor = getBrandingData().primaryColor
            backgroundTintList = primaryColor.asDefaultButtonSelector(context)
            setTextColor(getBrandingData().primaryTextColor)
        }

        when (type) {
            BonusBottomSheetDialogFragment.Type.PROOF_OF_COMPLETION -> {
                binding.titleLabel.text = getString(R.string.proof_of_completion)
                binding.subtitleLabel.text = getString(R.string.only_visible_to_admins)
                binding.descriptionLabel.text = viewModel.bonus?.requiredProof

                // If a photo is already chosen, the button removes it; any other proof state
                // offers URL entry instead.
                if (viewModel.proofSubject.value is BonusDetailViewModel.BonusProof.Photo) {
                    setAlternativeButtonForRemovePhoto()
                } else {
                    setAlternativeButtonForUrl()
                }

            }
            BonusBottomSheetDialogFragment.Type.SOCIAL_PHOTO -> TODO("add details for social photo")
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // From API 33 image access needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        // A detached fragment has a null context, which counts as no permission. Because the check
        // runs on every resume, coming back from settings after granting access refreshes the
        // screen.
        val hasPermission = context?.hasPermission(permission) == true
        binding.photoLibraryRecycler.showIf(hasPermission)
        binding.descriptionLabel.showIf(hasPermission)
        missingPermissionLayout.showIf(hasPermission.not())
        goToSettingsButton.run {

            // The click listener is only set when showIf returns true for the no-permission case.
            if (showIf(hasPermission.not())) {
                setOnClickListener {
                    analytics.logButtonClickEvent("BonusPhotosFragment", "go to settings button")

                    activity?.openPermissionSettings()
                }
            }
        }

        // initLoader reuses an existing loader with the same id, so a later resume gets the cached
        // cursor instead of running a new query.
        if (hasPermission) {
            binding.photoLibraryRecycler.adapter = mediaStoreAdapter
            initCursorLoader()
        }

    }

    private fun setAlternativeButtonForUrl() {
        binding.alternativeButton.run {
            text = getString(R.string.add_url)
            setTextColor(ContextCompat.getColor(context, R.color.system_blue))
            setOnClickListener {
                analytics.logButtonClickEvent("BonusPhotosFragment", "alternative url button")

                showAddUrlFragment()
            }
        }
    }

    private fun setAlternativeButtonForRemovePhoto() {
        binding.alternativeButton.run {
            text = context.getString(R.string.remove_photo)
            setTextColor(ContextCompat.getColor(context, R.color.system_red))
            setOnClickListener {
                analytics.logButtonClickEvent("BonusPhotosFragment", "alternative remove photo button")

                // Clearing the proof to None and then switching to URL mode keeps the button
                // matched to the choice onViewCreated would make.
                viewModel.proofSubject.onNext(BonusDetailViewModel.BonusProof.None)

                setAlternativeButtonForUrl()
            }
        }
    }

    /**
     * Added to the back stack, so pressing back returns from URL entry to this picker.
     */
    private fun showAddUrlFragment() {
        parentFragmentManager.beginTransaction()
            .replace(R.id.content_container, BonusUrlProofFragment.newInstance())
            .addToBackStack("BonusUrlProofFragment")
            .commit()
    }

    private fun initCursorLoader() {
        LoaderManager.getInstance(this).initLoader(MEDIA_STORE_LOADER_ID, null, this)
    }

    /**
     * The query has no selection, so it covers every external image, and sorting on DATE_ADDED
     * descending puts the newest images first.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE
        )
        return CursorLoader(
            requireContext(),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
    }

    /**
     * Drops the adapter's reference to the cursor, which the loader is about to release.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
        mediaStoreAdapter.mCursor = null
    }

    /**
     * data can be null, and it is passed to the adapter as is.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        mediaStoreAdapter.mCursor = data
    }

    override fun onImageClick(media: MediaStoreAdapter.Media) {
        analytics.logButtonClickEvent("BonusPhotosFragment", "image button")
        viewModel.setProofPhoto(media)
    }

    /**
     * With as?, a host other than BonusDetailActivity makes this click only log the event and do
     * nothing else.
     */
    override fun onCaptureImageClick() {
        analytics.logButtonClickEvent("BonusPhotosFragment", "capture image button")

        (activity as? BonusDetailActivity)?.captureImageForProof()
    }

    override fun onOpenGalleryClick() {
        analytics.logButtonClickEvent("BonusPhotosFragment", "open gallery button")

        (activity as? BonusDetailActivity)?.pickImageForProof()
    }
}
