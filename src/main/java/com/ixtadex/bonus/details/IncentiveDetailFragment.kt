/*
 * Shows the detail page of an incentive and collects proof of completion (a comment, a link or an
 * image) before the user claims it. The view model pushes page state, which renderData redraws in
 * full, and one-off events, which onViewCreated turns into navigation, errors, the proof dialog or
 * scrolling. User input goes back through the action lambdas carried on each IncentiveDetailData
 * item. Image proof comes from the media dialog directly, or from a camera or gallery activity
 * whose result returns through onActivityResult under request codes 22 and 23. The camera path
 * works only because capturedImage is set before that activity is started.
 */
package com.ixtadex.bonus.details

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.loader.app.LoaderManager
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.signature.ObjectKey
import com.ixtadex.bonus.R
import com.ixtadex.bonus.databinding.FragmentIncentiveDetailBinding
import com.ixtadex.bonus.dialogs.IncentiveProofDialog
import com.ixtadex.bonus.models.IncentiveDetailData
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.MediaStoreAdapter
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.util.checkPermission
import com.ixtadex.common_ui.util.createImageFile
import com.ixtadex.common_ui.util.getFileUri
import com.ixtadex.common_ui.util.addKeyboardStateListener
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.createCaptureImageIntent
import com.ixtadex.common_ui.util.createPickImageIntent
import com.ixtadex.common_ui.util.canBeOpened
import com.ixtadex.common_ui.util.safeDelayMainThread
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.setEllipsized
import com.ixtadex.common_ui.util.isEllipsized
import com.ixtadex.common_ui.util.getKey
import com.ixtadex.common_ui.util.setKey
import com.ixtadex.common_ui.util.setErrorAsHelperText
import com.ixtadex.common_ui.util.setHintWhenInFocus
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class IncentiveDetailFragment :
    BaseFragment(R.layout.fragment_incentive_detail) {

    private val viewModel: IncentiveDetailViewModel by viewModel()
    private val appBuildConfig: AppBuildConfig by inject()
    private val binding by viewBinding { FragmentIncentiveDetailBinding.bind(it) }

    /**
     * Replaced with a new instance on each openProofDialog call that gets past the showing check,
     * and cleared in onDestroyView.
     */
    private var proofDialog: IncentiveProofDialog? = null
    /**
     * Holds the file URI handed to the camera; a request-22 result is read from this field, not
     * from the returned intent.
     */
    private var capturedImage: Uri? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // While the keyboard is up, the action buttons are hidden and, after a 200 ms delay, the
        // scroll view moves down by the keyboard height.
        addKeyboardStateListener { keyboardHeight, visible ->
            binding.actionButtonLayout.showIf(!visible)
            if (visible) {
                safeDelayMainThread(200, TimeUnit.MILLISECONDS) {
                    binding.scrollView.smoothScrollTo(0, keyboardHeight)
                }
            }
        }

        // Every emission re-runs renderData on the main thread, so rendering must tolerate being
        // repeated for the same views.
        viewModel.observePageData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                renderData(it)
            }
            .disposeWith(disposables)

        // The error consumer only logs; under RxJava an error also ends this subscription, so no
        // later events are handled.
        viewModel.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is UiEvent.PopBackStack -> {
                            // This finishes the whole host activity rather than popping a single
                            // destination.
                            activity?.finish()
                        }
                        is UiEvent.Navigate -> {
                            navigateTo(it.route)
                        }
                        is UiEvent.ShowError -> {
                            showBannerError(it.message.asString(requireContext()))
                        }
                        is UiEvent.OpenDialog -> {
                            openProofDialog()
                        }
                        is UiEvent.CustomAction -> {
                            // Any CustomAction scrolls to the top; its payload is not inspected.
                            scrollUp()
                        }
                        else -> {
                            // no-op
                        }
                    }
                },
                Timber::e
            )
            .disposeWith(disposables)
    }

    /**
     * The dialog is dismissed before the reference is dropped, so a showing dialog is not left
     * attached to the destroyed view.
     */
    override fun onDestroyView() {
        closeProofDialog()
        proofDialog = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing, and capturedImage keeps its last value.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 23) {
            // The gallery URI may be null when the result carries no data; it is forwarded
            // unchanged.
            viewModel.updateProofFile(data?.data)
        }
        if (requestCode == 22) {
            // The camera result is ignored when no capture file was prepared.
            capturedImage?.also {
                viewModel.updateProofFile(it)
            }
        }
    }

    private fun renderData(item: IncentiveDetailData) = binding.apply {
        backButtonImageView.setOnClickListener {
            item.backPressedAction?.invoke()
        }

        toolbarImage.loadFromUrlItem(this@IncentiveDetailFragment, item, true, true)

        largeTitleTextView.showIf(item.titleText.hasValue(context)) {
            text = item.titleText?.asString(context)
        }

        pointsValueTextView.showIf(item.pointsTag.hasValue(context)) {
            text = item.pointsTag?.asString(context)
        }

        descriptionTextView.showIf(item.descriptionText.hasValue(context)) {
            setEllipsized(item.descriptionText?.asFormattedText(context), DESCRIPTION_LINES_COUNT)
        }

        // Both checks are used, so either signal is enough; for example, a description the helper
        // has cut at three lines shows the expand button.
        val ellipsized = descriptionTextView.isEllipsized() || descriptionTextView.lineCount > DESCRIPTION_LINES_COUNT

        expandTextButton.showIf(ellipsized) {
            text = item.expandButtonText.asString(context)
            setOnClickListener {
                item.expandAction?.invoke()
            }
        }

        // In the expanded state the full formatted text overwrites the three-line version set
        // above.
        if (item.isDescriptionExpended) {
            renderExpendedDescription(item)
        }

        automaticClaimBox.root.isVisible = item.hasAutomaticClaimMessage
        automaticClaimBox.boxMessageTextView.text = item.automaticClaimText.asString(requireContext())

        completionProofLayout.showIf(item.hasCompletionProofSection) {
            proofLabelTextView.text = item.completionLabelText.asString(context)
            proofExplainerTagTextView.text = item.explainerTagText.asString(context)

            commentInput.showIf(item.hasCommentProofField) {
                hint = item.commentProofHintText.asString(context)
                helperText = item.commentProofHelperText.asString(context)

                setErrorAsHelperText(item.commentProofErrorMessage?.asString(context), helperText)
                // The text watcher is attached only once per view, because doAfterTextChanged adds
                // another watcher on every call. The attached watcher keeps the action from the
                // item of the render that added it.
                editText?.also { editText ->
                    // The text watcher is attached only once per view
                    if (!editText.getKey("key")) {
                        editText.doAfterTextChanged {
                            item.proofCommentInputAction?.invoke(it)
                        }
                        editText.setKey("key", true)
                    }
                }
            }

            imageProofInput.showIf(item.hasImageProofField) {
                hint = getString(R.string.uploading_image)
                setErrorAsHelperText(item.imageProofErrorMessage?.asString(context))

                // The click listener is replaced on every render, so it always calls the current
                // item's action.
                editText?.setOnClickListener {
                    item.proofRequirementAction?.invoke()
                }

                proofThumbnailCard.showIf(item.hasProofFileAttached) {
                    // Adding the current time to the signature gives every render a new cache key,
                    // so Glide reloads the image even when the URI has not changed.
                    glideRequestManager
                        ?.load(item.savedProofImageUri)
                        ?.signature(ObjectKey("${item.savedProofImageUri}${Date()}"))
                        ?.into(binding.proofThumbnail)
                }
            }

            linkInput.showIf(item.hasLinkProofField) {
                hint = item.linkProofHintText.asString(context)
                editText?.setHintWhenInFocus(item.linkProofEditHintText.asString(context))

                setErrorAsHelperText(item.linkProofErrorMessage?.asString(context))
                // The link field uses the same "key" flag as the comment field, but each flag is
                // stored on its own EditText, so the two checks are independent.
                editText?.also { editText ->
                    // The text watcher is attached only once per view
                    if (!editText.getKey("key")) {
                        editText.doAfterTextChanged {
                            item.proofLinkInputAction?.invoke(it)
                        }
                        editText.setKey("key", true)
                    }
                }
            }
        }

        privacySwitchLayout.showIf(item.hasPrivacyCheck) {
            privacyTagTextView.text = item.privacyText.asString(context)
            // The state is assigned before the new listener is set, so the listener from the
            // previous render is the one still attached when isChecked changes.
            privacySwitch.isChecked = item.isPublic
            privacySwitch.setOnCheckedChangeListener { _, isChecked ->
                item.privacyCheckAction?.invoke(isChecked)
            }
        }

        explicitMessageTextView.showIf(item.explicitMessageCanBeShown(requireContext())) {
            text = item.explicitMessageText?.asString(context)
        }

        primaryButton.showIf(item.primaryButtonCanBeShown) {
            enableIf(item.isPrimaryButtonEnabled)
            buttonText = item.primaryButtonText?.asString(context)
            // Taps within 3000 ms of an accepted tap are dropped, so the primary action is not
            // triggered twice.
            clickWithDebounce(3000L) {
                item.primaryClickAction?.invoke()
            }
        }
    }

    private fun renderExpendedDescription(item: IncentiveDetailData) = binding.apply {
        descriptionTextView.text = item.descriptionText?.asFormattedText(requireContext())
    }

    private fun openProofDialog() {
        // Opening is skipped while a dialog is already showing, so dialogs do not stack.
        if (proofDialog?.isShowing == true) {
            return
        }

        // A new dialog is built for each open, with this fragment's LoaderManager and a callback
        // that sends picks back to the view model.
        proofDialog = IncentiveProofDialog(requireContext(), LoaderManager.getInstance(this), MediaCallback())

        // From API 33 the image-specific media permission is requested; older versions use the
        // general storage read permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else Manifest.permission.READ_EXTERNAL_STORAGE

        activity?.also {
            // The dialog is shown only from the permission callback, after the permission check
            // completes.
            it.checkPermission(permission) {
                proofDialog?.show()
            }
        }
    }

    private fun closeProofDialog() {
        proofDialog?.also {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun scrollUp() = binding.scrollView.apply {
        // Scrolls to the view's own top coordinate within its parent, not to a fixed zero.
        scrollTo(0, top)
    }

    private fun navigateTo(route: String) {
        // Only the confetti route is handled; any other route is ignored.
        when (route) {
            "incentive_navigate_to_confetti" -> {
                // Falls back to the bonus-claimed string when there is no page state or no
                // completion title.
                val pageTitle = viewModel.currentPageState?.completePageTitleText?.asString(requireContext())
                    ?: getString(R.string.bonus_claimed)
                val directions = IncentiveDetailFragmentDirections.actionToComplete(pageTitle, null)
                findNavController().navigate(directions)
            }
        }
    }

    companion object {
        private const val DESCRIPTION_LINES_COUNT = 3
    }

    /**
     * All three handlers close the dialog, even when no activity could be opened.
     */
    private inner class MediaCallback : MediaStoreAdapter.OnMediaClickListener {
        override fun onImageClick(media: MediaStoreAdapter.Media) {
            viewModel.updateProofFile(media.uri)
            closeProofDialog()
        }

        override fun onCaptureImageClick() {
            context?.also { context ->
                val fileUri = context.getFileUri(appBuildConfig, context.createImageFile()).also {
                    capturedImage = it
                }

                val intent = createCaptureImageIntent(fileUri)
                // When no app can handle the intent, nothing is launched, but capturedImage still
                // points to the new file.
                if (intent.canBeOpened(context)) {
                    startActivityForResult(intent, 22)
                }
            }
            closeProofDialog()
        }

        override fun onOpenGalleryClick() {
            context?.also { context ->
                val intent = createPickImageIntent()
                if (intent.canBeOpened(context)) {
                    // The picked image comes back as the result intent's data under request 23.
                    startActivityForResult(intent, 23)
                }
            }
            closeProofDialog()
        }
    }
}
