/*
 * Lets the signed-in user edit their profile photo, bio, birthday and start date, then save them.
 * onViewCreated fills the form from the profile held by authManager and the data source in the
 * shared view model, and locks or hides fields based on feature flags and values already stored. A
 * new photo comes from the camera or gallery through startActivityForResult, and onActivityResult
 * puts it in imageToSave. saveData reads the form, sends it with that image through the shared
 * view model, and closes the screen when the save succeeds.
 */
package com.ixtadex.profile

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.loader.app.LoaderManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.chip.Chip
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.afterMeasured
import com.ixtadex.common_ui.util.canBeOpened
import com.ixtadex.common_ui.util.createCaptureImageIntent
import com.ixtadex.common_ui.util.createImageFile
import com.ixtadex.common_ui.util.createPermissionSettingsIntent
import com.ixtadex.common_ui.util.createPickImageIntent
import com.ixtadex.common_ui.util.getFileUri
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.hasPermission
import com.ixtadex.common_ui.util.hideIf
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.user.UpdateProfileInput
import com.ixtadex.mobile.domain.model.user.bestImagePath
import com.ixtadex.mobile.domain.model.user.hasDobLockedFromIntegration
import com.ixtadex.mobile.domain.model.user.hasStartDateLockedFromIntegration
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.hasAll
import com.ixtadex.profile.databinding.FragmentEditProfileBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class EditProfileFragment : BaseFragment(R.layout.fragment_edit_profile) {

    private val binding: FragmentEditProfileBinding by viewBinding { binding ->
        FragmentEditProfileBinding.bind(binding)
    }

    private val backButton: View
        get() = binding.toolbar.findViewById(R.id.back_button)

    /**
     * Looked up in the toolbar on each access, so it can only be read while the view binding is
     * alive.
     */
    val saveButton: Chip
        get() = binding.toolbar.findViewById(R.id.toolbar_button)

    private val sharedViewModel: ProfileSharedViewModel by sharedViewModel()
    private val authManager: AuthManager by inject()

    private val featureManager: IRecognitionFeatureManager by inject()

    /**
     * Read once when the fragment is constructed, which triggers the lazy injection of
     * featureManager, so a flag change only takes effect on a new fragment instance.
     */
    private val canEditPhoto = featureManager.allowProfilePictureUploads
    private val canShareInfo = featureManager.allowUsersToShareInfo


    /**
     * Tracks at most one dialog, because showLoading dismisses any earlier one before replacing
     * it.
     */
    private var progressDialog: ProgressDialog? = null

    // Setting a new image also shows it in the profile image view
    private var imageToSave: Uri? = null
        set(value) {
            // The Glide signature joins the URI with the current time, so each assignment gets a
            // fresh cache key and the view reloads even when the same URI is set twice.
            field = value
            glideRequestManager?.load(value)
                ?.signature(ObjectKey(value.toString() + Date()))
                ?.apply(RequestOptions().circleCrop())
                ?.into(binding.viewerImage)
        }

    private val appBuildConfig by inject<AppBuildConfig>()

    /**
     * Set just before the camera starts, because the capture result is read back from this field
     * rather than from the result intent.
     */
    private var captureImageUri: Uri? = null
    /**
     * Locale.US keeps the digits and pattern fixed whatever the device locale is: four-digit year,
     * then zero-padded month and day, joined by hyphens.
     */
    private val saveDateFormatter by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.US) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the null check below so the toolbar still has a working back button
        // when setup stops early.
        backButton.setOnClickListener {
            analytics.logButtonClickEvent(
                screenName = this::class.java.simpleName,
                buttonName = "back button"
            )
            activity?.onBackPressed()
        }

        val viewerProfile = authManager.myProfile
        val aboutUserDataSource = sharedViewModel.aboutUserDataSource?.getCurrentValue()
        // Without both sources the form cannot be filled, so the error is reported and the screen
        // closes before any other listener is set.
        if (viewerProfile == null || aboutUserDataSource == null) {
            handleError(IllegalStateException("User data was null!"))
            activity?.onBackPressed()
            return
        }


        // Photo
        if (canEditPhoto) {
            binding.editPhotoButton.setOnClickListener {
                analytics.logButtonClickEvent(
                    screenName = this::class.java.simpleName,
                    buttonName = "edit photo button"
                )
                showPhotoBottomSheet()
            }
        }

        setPhotoLocked(!canEditPhoto)
        // Deferred until the view is measured because bestImagePath picks a URL from the view's
        // real width and height, which are zero before layout.
        binding.viewerImage.afterMeasured {
            val imageView = this
            val imageUrl = viewerProfile.bestImagePath(
                width = imageView.width,
                height = imageView.height
            )
            // A null URL means the user has no picture yet, so the label offers to add a photo
            // instead of editing one.
            binding.editPhotoLabel.setText(if (imageUrl == null) R.string.add_photo else R.string.edit_photo)
            glideRequestManager?.load(imageUrl)
                ?.signature(ObjectKey(viewerProfile.getImageCacheKey(imageUrl, viewerProfile.id)))
                ?.apply(RequestOptions().circleCrop())
                ?.into(imageView)
        }


        // Name
        binding.viewerNameLabel.text = viewerProfile.name


        // Group
        val avatarGroup = viewerProfile.primaryGroupName
        // The visibility helper's result is used as the condition, so the text is set only when a
        // group name exists.
        if (binding.viewerGroupLabel.showIf(avatarGroup != null)) {
            binding.viewerGroupLabel.text = avatarGroup
        }


        // Birthday
        val hasLockedBirthdayDate = hasAll(aboutUserDataSource.dobDay, aboutUserDataSource.dobMonth)
        // Two separate reasons lock the birthday: a month and day already in the data source, or a
        // lock from an integration.
        val hasLockedIntegrationBirthdayDate = viewerProfile.hasDobLockedFromIntegration()

        val isBirthdayDateHidden = featureManager.hasFeatureHideBirthdays
        setDobHidden(isBirthdayDateHidden)

        // The privacy checkbox depends only on canShareInfo, so the user can still change birthday
        // visibility while the date itself is locked.
        setDobLocked(!canShareInfo || hasLockedBirthdayDate || hasLockedIntegrationBirthdayDate)
        binding.dobPrivateCheckbox.isEnabled = canShareInfo
        binding.dobPrivateCheckbox.isChecked = aboutUserDataSource.isDobRestricted

        if (hasLockedBirthdayDate) {
            val dobMonth = aboutUserDataSource.dobMonth
            val dobDay = aboutUserDataSource.dobDay
            if (dobMonth != null && dobDay != null) {
                // GregorianCalendar treats the month as zero-based and the year here is a fixed
                // value, so only the month and day carry meaning. For example, a dobMonth of 1 and
                // a dobDay of 15 is shown as February 15.
                binding.dobInput.dateValue = GregorianCalendar(2016, dobMonth, dobDay).time
            }
        } else {
            binding.dobInput.dateValue = null
        }

        // Bio
        setBioLocked(!canShareInfo)
        binding.bioInput.valueText = aboutUserDataSource.about


        // Start date
        val hasLockedStartDate = aboutUserDataSource.startDate != null
        // The start date stays editable only while sharing is allowed, nothing has been stored
        // yet, and no integration has locked it. Once a start date is saved, it becomes read-only
        // on later visits.
        val hasLockedIntegrationStartDate = viewerProfile.hasStartDateLockedFromIntegration()
        setStartDateLocked(
            if (canShareInfo && !hasLockedStartDate && !hasLockedIntegrationStartDate) {
                false
            } else {
                true
            }
        )
        binding.startDatePrivateCheckbox.isEnabled = canShareInfo

        binding.startDateInput.dateValue = aboutUserDataSource.startDate
        binding.startDatePrivateCheckbox.isChecked = aboutUserDataSource.isStartDateRestricted

        // Save
        saveButton.setOnClickListener {
            analytics.logButtonClickEvent(
                screenName = this::class.java.simpleName,
                buttonName = "save button"
            )
            saveData()
        }
    }

    private fun setPhotoLocked(isLocked: Boolean) {
        // The camera icon is swapped for a lock icon, and the label is hidden only when uploads
        // are turned off by the feature flag.
        binding.editPhotoButton.isEnabled = !isLocked
        binding.cameraIcon.setImageResource(
            when {
                isLocked -> R.drawable.icn_lock
                else -> R.drawable.icn_camera
            }
        )
        binding.editPhotoLabel.hideIf(!canEditPhoto)
    }

    private fun setBioLocked(isLocked: Boolean) {
        binding.bioInput.isEnabled = !isLocked
        binding.bioLock.showIf(isLocked)
    }

    private fun setStartDateLocked(isLocked: Boolean) {
        binding.startDateInput.isEnabled = !isLocked
        binding.startDateLock.showIf(isLocked)
    }

    private fun setDobLocked(isLocked: Boolean) {
        binding.dobInput.isEnabled = !isLocked
        binding.dobLock.showIf(isLocked)
    }

    private fun setDobHidden(isHidden: Boolean) {
        binding.dobInput.hideIf(isHidden)
        binding.dobPrivateCheckbox.hideIf(isHidden)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }


    /**
     * Not cancelable, so the user cannot dismiss it while the save request is still running.
     */
    private fun showLoading() {
        progressDialog?.dismiss()
        val dialog = ProgressDialog(requireContext())
        dialog.setMessage(getString(R.string.loading))
        dialog.setCancelable(false)
        dialog.show()
        progressDialog = dialog
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
    }

    private fun saveData() {
        // Locked fields are still read and sent with their current values, so a locked date is
        // saved unchanged.
        val bioText = binding.bioInput.valueText.toString()

        val startDateString = binding.startDateInput.dateValue?.let {
            saveDateFormatter.format(it)
        }

        val dobString = binding.dobInput.dateValue?.let {
            saveDateFormatter.format(it)
        }
        // The checkboxes mean "private", so their state is inverted to get the display flags the
        // input expects.
        val shouldShowBirthday = !binding.dobPrivateCheckbox.isChecked
        val shouldShowStartDate = !binding.startDatePrivateCheckbox.isChecked

        val inputModels = UpdateProfileInput(
            about = bioText,
            startDate = startDateString,
            birthDate = dobString,
            displayDob = shouldShowBirthday,
            displayStartDate = shouldShowStartDate,
        )
        // autoDispose ties the subscription to the fragment, so leaving the screen cancels the
        // save.
        autoDispose {
            sharedViewModel
                .saveViewerProfile(
                    context = requireContext(),
                    input = inputModels,
                    profilePic = imageToSave
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs on the thread that subscribes, here the main thread of
                    // the click handler, so changing the UI is allowed even though it comes before
                    // observeOn. Disabling save stops a second request from starting.
                    hideKeyboard()
                    showLoading()
                    saveButton.isEnabled = false
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the dialog is always
                    // dismissed and the button re-enabled.
                    hideLoading()
                    saveButton.isEnabled = true
                }
                .subscribe(
                    {
                        showSuccessBanner()
                    },
                    {
                        Timber.e(it, "Failed to save user settings")
                        handleError(it)
                    }
                )
        }

    }

    /**
     * The banner is created from the activity before the back press, so it stays on screen after
     * this fragment closes.
     */
    private fun showSuccessBanner() {
        activity?.let { activity ->
            Banner.create(activity)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.system_green))
                .setMessageGravity(Gravity.CENTER)
                .setMessage(getString(R.string.profile_updated_message))
                .setActionText(null)
                .show()
            activity.onBackPressed()
        }
    }

    private fun showPhotoPicker() {
        // Each picker action points back into this fragment: a selected picture becomes
        // imageToSave, and camera or gallery choices start the matching activity.
        val profileImagePicker = ProfileImagePicker(
            context = requireContext(),
            activityLoader = LoaderManager.getInstance(this),
            onPermissionDenied = { openPermissionSettings() },
            onPictureSelected = { pictureInput ->
                imageToSave = pictureInput.uri
            },
            onTakePictureClicked = {
                launchCamera()
            },
            onPickPictureClicked = {
                openGallery()
            }
        )
        profileImagePicker.show()
    }


    /**
     * From Android 13 on, gallery access needs READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private fun showPhotoBottomSheet() {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }

        // A detached fragment has no activity, which counts here as permission not granted.
        val isPermissionGranted = activity?.hasPermission(permission) ?: false

        if (isPermissionGranted) {
            showPhotoPicker()
        } else {
            Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        showPhotoPicker()
                    }

                    // The picker opens only when the permission is permanently denied. A denial
                    // that can still be asked again is just logged, and the screen stays as it is.
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        Timber.i("Permission was denied: " + response.permissionName + " permanently = " + response.isPermanentlyDenied)
                        if (response.isPermanentlyDenied) {
                            showPhotoPicker()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // The request continues to the system prompt without showing a custom
                        // rationale first.
                        token.continuePermissionRequest()
                        Timber.i("Permission Rational should be shown " + permission.name)
                    }
                })
                .check()
        }
    }

    private fun openPermissionSettings() {
        context?.let { context ->
            startActivityForResult(context.createPermissionSettingsIntent(), REQUEST_CODE_APP_SETTINGS)
        }
    }

    private fun launchCamera() {
        context?.let { context ->
            val imageFile = context.createImageFile()
            val captureImageUri = context.getFileUri(appBuildConfig, imageFile)
            this.captureImageUri = captureImageUri
            // If no app can handle the capture intent, nothing starts, but captureImageUri still
            // holds the new file's URI.
            captureImageUri.createCaptureImageIntent().takeIf { it.canBeOpened(context) }?.also {
                startActivityForResult(it, REQUEST_CODE_TAKE_PHOTO)
            }
        }
    }

    private fun openGallery() {
        context?.let { context ->
            createPickImageIntent().takeIf { it.canBeOpened(context) }?.also {
                startActivityForResult(it, REQUEST_CODE_OPEN_GALLERY)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the previous imageToSave is kept.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Assigning imageToSave also shows the image through its setter. The camera result
            // uses the URI stored before launch, while the gallery result takes it from the
            // returned intent's data.
            REQUEST_CODE_TAKE_PHOTO -> {
                captureImageUri?.let { captureImageUri ->
                    imageToSave = captureImageUri
                }

            }
            REQUEST_CODE_OPEN_GALLERY -> {
                if (data != null) {
                    val selectedImage = data.data
                    if (selectedImage != null) {
                        imageToSave = selectedImage
                    }
                }
            }
        }
    }

}

private const val REQUEST_CODE_TAKE_PHOTO = 22
private const val REQUEST_CODE_OPEN_GALLERY = 23
/**
 * No branch of onActivityResult handles this code, so returning from settings changes nothing on
 * screen.
 */
private const val REQUEST_CODE_APP_SETTINGS = 2
