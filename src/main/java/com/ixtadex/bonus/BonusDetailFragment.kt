/*
 * Shows one behavior bonus from the shared BonusDetailViewModel and lets the user attach proof,
 * enter a wellness value and redeem it. onViewCreated binds the bonus, then wires the motion
 * header, the keyboard stream, the earn button, upload progress and wellness form data. The proof
 * stream, upload progress and wellness data all come from the view model, and each is re-rendered
 * into the binding as it emits. The earn button runs validateFields before it calls redeemBonus.
 * Opening the proof bottom sheet first checks for the media read permission, and Dexter requests
 * it when it is missing.
 */
package com.ixtadex.bonus

import android.Manifest
import android.app.ProgressDialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.ixtadex.bonus.databinding.FragmentBonusDetailBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.KeyboardState
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.hasPermission
import com.ixtadex.common_ui.util.hideIf
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.wellness.wellnessApiProvider
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.hasWellnessGoal
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * A description longer than this many lines is collapsed to exactly this many, with a read more
 * button to expand it.
 */
private const val SHORT_DESC_LINES = 3
private const val LONG_DESC_LINES = Int.MAX_VALUE

class BonusDetailFragment : BaseFragment(R.layout.fragment_bonus_detail) {

    private val binding: FragmentBonusDetailBinding by viewBinding(FragmentBonusDetailBinding::bind)

    private val wellnessApi by wellnessApiProvider()

    private val viewModel: BonusDetailViewModel by sharedViewModel()

    /**
     * Built lazily on first use, then reused for every upload. doFinally resets progress to 0 so
     * the next upload starts from an empty bar on the 0..100 scale.
     */
    private val uploadDialog by lazy {
        ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setTitle(R.string.uploading_image)
            isIndeterminate = false
            max = 100
            progress = 0
        }
    }

    /**
     * The setter keeps maxLines and the button label in step. true gives unlimited lines and the
     * "show less" label, and false gives three lines and "read more".
     */
    private var isDescriptionExpanded: Boolean = false
        set(value) {
            field = value
            binding.descriptionText.maxLines = if (value) Int.MAX_VALUE else SHORT_DESC_LINES
            binding.readMoreButton.setText(if (value) R.string.show_less else R.string.read_more)
        }
    private var isDescriptionLarge = false
    internal var motionProgress = 0f
    private var photoBottomSheet: BottomSheetDialogFragment? = null
    internal var isHeaderOpen = true
    /**
     * Each Open emission runs the motion layout to its end state. A Closed emission only records
     * the state and does not move the layout back.
     */
    private var keyboardState: KeyboardState = KeyboardState.Closed
        set(value) {
            field = value
            if (value is KeyboardState.Open) {
                binding.rootMotionLayout.transitionToEnd()
            }
        }
    /**
     * Read by the transition listener, which hides the keyboard when the user drags the layout
     * back toward its start.
     */
    internal val isKeyboardOpen: Boolean
        get() = keyboardState is KeyboardState.Open

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Every new view begins in the start state, so motionProgress starting at 0 matches
            // the layout.
            rootMotionLayout.transitionToStart()

            // The subscription is handed to autoDispose, and each emission goes through the
            // keyboardState setter.
            autoDispose {
                observeKeyboardState()
                    .subscribe { keyboardState = it }
            }

            bbPointsLabel.apply {
                backgroundTintList = ColorStateList.valueOf(brandingData.primaryColor)
                setTextColor(brandingData.primaryTextColor)
            }

            backButton.setOnClickListener {
                analytics.logButtonClickEvent(BonusDetailFragment::class.java.simpleName, "back button")
                activity?.onBackPressed()
            }

            earnButton.applyCompanyColor(earnButton.brandingData.primaryColor)

            bindBonus()

            rootMotionLayout.setTransitionListener(
                object : MotionLayout.TransitionListener {
                    override fun onTransitionStarted(
                        motionLayout: MotionLayout?,
                        startId: Int,
                        endId: Int
                    ) {
                    }

                    // Progress is compared with the previous callback's value. For example 0.8
                    // followed by 0.7 while isHeaderOpen is false counts as moving back toward the
                    // start, and an open keyboard is then hidden.
                    override fun onTransitionChange(
                        ml: MotionLayout,
                        startId: Int,
                        endId: Int,
                        progress: Float
                    ) {
                        // moving back towards the start while the header is collapsed
                        if (progress < motionProgress && !isHeaderOpen) {
                            if (isKeyboardOpen) {
                                hideKeyboard()
                            }
                        }

                        // Stored after the comparison, so the next callback compares against this
                        // frame's progress.
                        motionProgress = progress
                    }

                    override fun onTransitionCompleted(ml: MotionLayout, currentId: Int) {
                        // isHeaderOpen is true only when the layout settles on R.id.expanded.
                        // Settling on any other constraint set makes it false.
                        isHeaderOpen = currentId == R.id.expanded
                    }

                    override fun onTransitionTrigger(
                        motionLayout: MotionLayout?,
                        triggerId: Int,
                        positive: Boolean,
                        progress: Float
                    ) {
                    }
                }
            )

            proofClickView.setOnClickListener {
                analytics.logButtonClickEvent(BonusDetailFragment::class.java.simpleName, "proof button")
                hideKeyboard()
                showProofBottomSheet()
            }

            earnButton.setOnClickListener {
                analytics.logButtonClickEvent(BonusDetailFragment::class.java.simpleName, "earn button")

                // A failed check leaves the error text on the wellness input and sends no request.
                if (!validateFields()) {
                    return@setOnClickListener
                }

                // The click itself subscribes, so doOnSubscribe runs on the main thread. The
                // upload dialog appears only when a photo proof is attached. doFinally re-enables
                // the button and clears the dialog on both success and failure.
                viewModel.redeemBonus(
                    caption = captionEditText.text.toString(),
                    isPrivate = privateCheckbox.isChecked
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        earnButton.setLoadingState()
                        if (viewModel.hasPhotoProof) {
                            uploadDialog.show()
                        }
                    }
                    .doFinally {
                        earnButton.setEnabledState()
                        uploadDialog.dismiss()
                        uploadDialog.progress = 0
                    }
                    .subscribe(
                        {
                            // A successful redeem navigates to the completion screen with the
                            // bonus-claimed text and a null second argument.
                            findNavController().navigate(
                                BonusDetailFragmentDirections.actionBonusDetailFragmentToActionCompleteFragment(
                                    getString(R.string.bonus_claimed),
                                    null
                                )
                            )
                        },
                        {
                            Timber.e(it, "Failed to redeem behavior bonus")
                            showBannerError("Failed to Redeem Behavior Bonus")
                        }
                    )
                    .disposeWith(this@BonusDetailFragment)
            }

            // toInt drops any fraction, so 42.7 shows as 42 on the dialog's 0..100 bar.
            viewModel.uploadProgress
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    uploadDialog.progress = it.toInt()
                }
                .disposeWith(this@BonusDetailFragment)

            // Each emission re-renders the wellness input. doOnError passes failures to
            // handleError.
            autoDispose {
                viewModel.wellnessFormData
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { handleError(it) }
                    .subscribe { renderWellnessData(it) }
            }
        }
    }

    /**
     * Only bonuses with a wellness goal are checked. A missing or unparsable entry counts as 0.
     * For example, goal 10000 with input "8500" fails, and the input's helper text is shown as its
     * error.
     */
    private fun validateFields(): Boolean {

        var isValid = true

        if (viewModel.bonus?.hasWellnessGoal == true) {
            // A missing goal falls back to 0, so any non-negative entry passes.
            val goal = viewModel.bonus?.wellnessGoal ?: 0
            val value = binding.wellnessInput.valueText?.toString()?.toIntOrNull() ?: 0

            if (value < goal) {
                isValid = false
                binding.wellnessInput.setErrorText(binding.wellnessInput.helperText)
            }
        }

        return isValid
    }

    /**
     * When the view model has no bonus, nothing is bound and the views keep their layout defaults.
     */
    private fun bindBonus() = binding.apply {

        viewModel.bonus?.let { bb ->

            loadBBImage(bb)

            toolbarTitleLarge.text = bb.name
            cardTitle.text = bb.name
            // Points are prefixed with a plus sign, so 50 shows as "+50".
            bbPointsLabel.text = "+${bb.points}"
            descriptionText.text = bb.description

            // A RESTRICTED default hides the private toggle and shows the restricted notice
            // instead. The checkbox is then disabled and checked, so redeemBonus always receives
            // isPrivate true.
            val isRestrictedPrivacy = bb.defaultPrivacy == IPrivacy.RESTRICTED
            privateTil.hideIf(isRestrictedPrivacy)
            restrictedPrivacyLayout.showIf(isRestrictedPrivacy)

            privateCheckbox.isEnabled = isRestrictedPrivacy.not()
            // Both PRIVATE and RESTRICTED start checked. Any other privacy value starts unchecked.
            privateCheckbox.isChecked = when (bb.defaultPrivacy) {
                IPrivacy.PRIVATE, IPrivacy.RESTRICTED -> true
                else -> false
            }

            proofRootLayout.showIf(bb.documentationRequired)

            // A bonus that cannot be redeemed keeps the earn button disabled and shows the
            // redeemed message.
            if (bb.canBeRedeemed) {
                earnButton.setEnabledState()
                redeemedTextView.visibility = View.GONE
            } else {
                earnButton.setDisabledState()
                redeemedTextView.visibility = View.VISIBLE
            }

            if (bb.documentationRequired) {
                with(proofRootLayout) {
                    makeVisible()
                    // Every proof emission re-renders the proof area. The subscription lives in
                    // the fragment's disposables.
                    viewModel.proofSubject.subscribe { bindProofLayout(it) }
                        .disposeWith(disposables)
                }
            }

            // The text is unlimited here so that lineCount measures the full description before
            // the collapse decision.
            descriptionText.maxLines = Int.MAX_VALUE

            // Delay line count checks until after layout
            descriptionText.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Line counts mean nothing before the view has a size. The listener waits
                        // for a non-zero measurement, then removes itself, so the check runs once.
                        if (descriptionText.measuredWidth > 0 && descriptionText.measuredHeight > 0) {
                            descriptionText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // For example, a five-line description collapses to three lines and
                            // shows read more. Text of three lines or fewer stays unlimited, and
                            // the button keeps the visibility the layout gave it.
                            if (descriptionText.lineCount > SHORT_DESC_LINES) {
                                isDescriptionLarge = true
                                isDescriptionExpanded = false
                                readMoreButton.makeVisible()

                                readMoreButton.setOnClickListener {
                                    analytics.logButtonClickEvent(BonusDetailFragment::class.java.simpleName, "read more button")
                                    isDescriptionExpanded = isDescriptionExpanded.not()
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Photo and URL proofs are mutually exclusive, so each branch clears what the other shows.
     * Both dismiss an open bottom sheet. None only clears the views and leaves any sheet as it is.
     */
    private fun bindProofLayout(proof: BonusDetailViewModel.BonusProof) = binding.apply {
        when (proof) {

            is BonusDetailViewModel.BonusProof.Photo -> {
                photoBottomSheet?.dismiss()
                proofEditText.setText(null)
                proofThumbnailCard.makeVisible()
                // The selected media URI is loaded centre-cropped, with a cross-fade and the photo
                // library icon as placeholder.
                Glide.with(this.proofThumbnail)
                    .load(proof.media.uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.icn_photo_library)
                            .centerCrop()
                    )
                    .into(this.proofThumbnail)
            }

            is BonusDetailViewModel.BonusProof.Url -> {
                photoBottomSheet?.dismiss()
                proofEditText.setText(proof.url)
                proofThumbnailCard.makeGone()
                proofThumbnail.setImageDrawable(null)
            }

            is BonusDetailViewModel.BonusProof.None -> {
                proofEditText.setText(null)
                proofThumbnailCard.makeGone()
                proofThumbnail.setImageDrawable(null)
            }
        }
    }

    /**
     * None hides the input and Goal configures and shows it. Error only logs the throwable and
     * passes it to handleError, without changing the input's visibility.
     */
    private fun renderWellnessData(formData: BonusDetailViewModel.WellnessFormData) =
        binding.wellnessInput.apply {
            when (formData) {
                is BonusDetailViewModel.WellnessFormData.None -> makeGone()
                is BonusDetailViewModel.WellnessFormData.Goal -> {
                    canConnectToHealthApi = viewModel.canConnectToHealthApi
                    isConnectedToHealthApi = viewModel.isConnectedToHealthApi
                    isWellnessAppConnected = formData.isFitAppConnected
                    setHintText(formData.goal.getGoalDisplayName())
                    setHelperText(formData.goal.getGoalRequirementText())
                    // Manual entry is on exactly when the fitness app value is not used.
                    isManualEntry = formData.useFitnessAppValue.not()
                    // The displayed value comes from the fitness app or from manual entry,
                    // following the same flag. A null value is passed through as null.
                    setValueText(if (formData.useFitnessAppValue) formData.currentFitAppValue?.toString() else formData.currentManualValue?.toString())
                    makeVisible()

                    setManualEntryListener {
                        // Only in the manual-entry case, when the fitness app value is not used,
                        // does a tap open the manual entry screen. Otherwise the tap does nothing.
                        if ((formData as? BonusDetailViewModel.WellnessFormData.Goal)?.useFitnessAppValue == false) {
                            findNavController().navigate(R.id.action_bonusDetailFragment_to_wellnessManualEntryFragment)
                        }
                    }

                    setConnectHealthListener {
                        // Permission handling is delegated to the wellness API from
                        // wellnessApiProvider.
                        wellnessApi.requestApiPermissions()
                    }
                }

                is BonusDetailViewModel.WellnessFormData.Error -> {
                    Timber.e(formData.throwable)
                    handleError(formData.throwable)
                }
            }
        }

    private fun loadBBImage(bb: IBehaviorBonus) {
        binding.toolbarImage.loadFromUrlItem(this, bb, true, true)
    }

    /**
     * Always opens the sheet as PROOF_OF_COMPLETION.
     */
    internal fun showProofBottomSheet() =
        showPhotoBottomSheet(BonusBottomSheetDialogFragment.Type.PROOF_OF_COMPLETION)

    private fun showPhotoBottomSheet(
        type: BonusBottomSheetDialogFragment.Type
    ) {

        // TIRAMISU and later read images through READ_MEDIA_IMAGES. Older releases use
        // READ_EXTERNAL_STORAGE.
        val permissionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // When the permission is already held, the sheet opens at once with no Dexter request.
        if (activity?.hasPermission(permissionType) == true) {
            showBottomSheet(type)
        } else {
            Dexter.withActivity(activity)
                .withPermission(permissionType)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        // Re-enters through showProofBottomSheet, and with the permission now held
                        // the check passes and opens the sheet.
                        showProofBottomSheet()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        Timber.i(
                            "Permission was denied: ${response.permissionName} permanently = ${response.isPermanentlyDenied}"
                        )
                        // A permanent denial still opens the sheet. An ordinary denial only logs
                        // and shows nothing.
                        if (response.isPermanentlyDenied) {
                            showBottomSheet(type)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // The request continues straight to the system prompt, with no custom
                        // rationale shown first.
                        token.continuePermissionRequest()
                        Timber.i("Permission Rational should be shown ${permission.name}")
                    }
                }).check()
        }
    }

    private fun showBottomSheet(
        type: BonusBottomSheetDialogFragment.Type
    ) {
        // Any earlier sheet is dismissed before a new one is created, so at most one sheet is
        // tracked in photoBottomSheet.
        photoBottomSheet?.dismiss()
        // showing the sheet after onSaveInstanceState throws
        // java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
        // so wrap in a try block
        try {
            photoBottomSheet = BonusBottomSheetDialogFragment.newInstance(type)
            photoBottomSheet?.show(childFragmentManager, "BonusBottomSheetDialogFragment")
        } catch (ex: Throwable) {
            Timber.e(ex, "Failed to show proof bottom sheet, this action may have been triggered after onSavedInstanceState was called")
        }
    }
}
