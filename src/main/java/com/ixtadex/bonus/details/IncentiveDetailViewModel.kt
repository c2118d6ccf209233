/*
 * Drives the incentive claim detail screen by keeping one immutable IncentiveDetailData snapshot
 * in a BehaviorSubject and replacing it with a copied, changed state through pushUpdate on each
 * action. Subscribing to observePageData fills that snapshot from BonusRepo's selected bonus and
 * puts the private handlers into it as UI callbacks. Proof edits recompute that field's error
 * message and then enable submit only if no error message is set. An image proof is compressed and
 * uploaded before it counts. One-shot navigation, dialog, scroll and error requests go out through
 * a separate PublishSubject, and each is logged to analytics.
 */
package com.ixtadex.bonus.details

import android.app.Application
import android.net.Uri
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixtadex.bonus.R
import com.ixtadex.bonus.models.IncentiveDetailData
import com.ixtadex.bonus.models.getCommentProofErrorMessage
import com.ixtadex.bonus.models.getImageProofErrorMessage
import com.ixtadex.bonus.models.getRequiredProof
import com.ixtadex.bonus.models.getUrlLinkProofErrorMessage
import com.ixtadex.bonus.models.isResponseDataValid
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.compressImage
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.bonus.IIncentive
import com.ixtadex.mobile.domain.model.bonus.IncentiveInput
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import java.util.UUID
import timber.log.Timber

internal class IncentiveDetailViewModel(
    private val bonusRepo: BonusRepo,
    private val application: Application,
    private val terminologyManager: ITerminologyManager,
    private val analytics: IAnalytics
) : RxViewModel() {

    /**
     * Starts with only a random UUID string set, with every other field at its IncentiveDetailData
     * default until initializePage runs; the subject replays the latest snapshot to each new
     * subscriber.
     */
    private val pageSubject = BehaviorSubject.createDefault(IncentiveDetailData(UUID.randomUUID().toString()))
    /**
     * A PublishSubject keeps no history, so an event emitted while nothing observes events is
     * dropped.
     */
    private val eventSubject = PublishSubject.create<UiEvent>()

    val events: Observable<UiEvent> = eventSubject

    /**
     * Nullable because BehaviorSubject.getValue is, which is why every reader below uses safe
     * calls or nullable receiver extensions.
     */
    val currentPageState get() = pageSubject.value

    /**
     * initializePage runs on every subscription, so each new subscriber re-reads
     * bonusRepo.selectedBonus and sets isPrimaryButtonEnabled back to true.
     */
    fun observePageData(): Observable<IncentiveDetailData> = pageSubject
        .doOnSubscribe { initializePage() }

    private fun initializePage() {
        val selectedBonus = bonusRepo.selectedBonus
        // A selected bonus that is not an IIncentive leaves incentive null and isPublic false, so
        // a later submit stops at the id lookup without calling the repository.
        pageSubject.pushUpdate {
            it.copy(
                incentive = selectedBonus as? IIncentive,
                terms = terminologyManager,
                isPublic = (selectedBonus as? IIncentive)?.defaultPrivacy == IPrivacy.PUBLIC,
                isPrimaryButtonEnabled = true,
                backPressedAction = ::navigateUp,
                expandAction = ::onDescriptionExpand,
                proofRequirementAction = ::openProofDialog,
                proofCommentInputAction = ::onProofCommentUpdate,
                proofLinkInputAction = ::onProofLinkUpdate,
                privacyCheckAction = ::onPrivacyUpdate,
                primaryClickAction = ::onSubmit,
            )
        }
    }

    private fun onDescriptionExpand() {
        pageSubject.pushUpdate {
            it.copy(
                isDescriptionExpended = it.isDescriptionExpended.not()
            )
        }
    }

    private fun onProofCommentUpdate(proofComment: CharSequence?) {
        // Null always goes through so that clearing the field is applied; a non-null value equal
        // to the stored one is ignored, so a repeated callback with the same text emits nothing.
        if (proofComment != null && proofComment == currentPageState?.proofComment) return
        pageSubject.pushUpdate {
            it.copy(
                proofComment = proofComment?.toString(),
                commentProofErrorMessage = currentPageState.getCommentProofErrorMessage(
                    proofComment
                )
            )
        }
        updateSubmitStateIfErrorsAreShown()
    }

    private fun onProofLinkUpdate(proofLink: CharSequence?) {
        if (proofLink != null && proofLink == currentPageState?.proofLink) return
        pageSubject.pushUpdate {
            it.copy(
                proofLink = proofLink?.toString(),
                linkProofErrorMessage = currentPageState.getUrlLinkProofErrorMessage(
                    proofLink
                )
            )
        }
        updateSubmitStateIfErrorsAreShown()
    }

    // Compresses the picked image and uploads it as the claim proof
    fun updateProofFile(proofUri: Uri?) {
        // A URI equal to the saved one does nothing, and this includes null when no image is
        // saved; otherwise null clears the image proof and sets the required-proof error.
        if (proofUri == currentPageState?.savedProofImageUri) return
        if (proofUri == null) {
            onEmptyFileProofUpdate()
            return
        }
        // Compression and upload run on the io scheduler, and no observeOn is applied, so the
        // callbacks run on whichever thread the upload emits on; on failure the earlier proof
        // stays in place.
        compressProofToFile(proofUri)
            .subscribeOn(Schedulers.io())
            .flatMap { bonusRepo.uploadIncentiveProofFile(it) }
            .subscribe(
                { onSuccessfulFileProofUpdate(proofUri, it) },
                {
                    showErrorDialog()
                    Timber.e(it)
                })
            .disposeWith(disposables)
    }

    /**
     * The local URI is kept for the duplicate check in updateProofFile, and the upload id is kept
     * for the claim.
     */
    private fun onSuccessfulFileProofUpdate(proofImageUri: Uri, proofId: String) {
        pageSubject.pushUpdate {
            it.copy(
                savedProofImageUri = proofImageUri,
                savedProofUploadId = proofId,
                imageProofErrorMessage = null
            )
        }
        updateSubmitStateIfErrorsAreShown()
    }

    private fun onEmptyFileProofUpdate() {
        pageSubject.pushUpdate {
            it.copy(
                savedProofImageUri = null,
                savedProofUploadId = null,
                imageProofErrorMessage = UiString.StringResource(R.string.proof_required_to_submit_claim),
            )
        }
        updateSubmitStateIfErrorsAreShown()
    }

    /**
     * Glide fits the image to 1700 by 1700 and center-crops it, and both caches are off so each
     * picked image is decoded fresh.
     */
    private fun compressProofToFile(proofImage: Uri): Single<File> {
        return RequestOptions()
            .override(MAX_OPTIONS_SIZE).centerCrop()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .let { application.compressImage(proofImage, it, MAX_OPTIONS_QUALITY) }
    }

    private fun onPrivacyUpdate(isPublic: Boolean) {
        // Skips the update when the value is unchanged, so no identical snapshot is emitted.
        if (currentPageState?.isPublic == isPublic) return
        pageSubject.pushUpdate {
            it.copy(isPublic = isPublic)
        }
    }

    private fun onSubmit() {
        // A wellness claim that is not manual only closes the screen and sends no claim.
        if (currentPageState?.isWellnessClaim == true && currentPageState?.isManualClaim == false) {
            navigateUp()
            return
        }
        // Invalid input disables the button and shows every error at once; the button comes back
        // only when a later proof edit leaves all three error messages null.
        if (!currentPageState.isResponseDataValid()) {
            setPrimaryButtonState(isButtonEnabled = false)
            updateAllProofErrorMessages()
            scrollToTheTop()
            return
        }
        bonusRepo.claimIncentive(
            IncentiveInput(
                id = currentPageState?.incentive?.id ?: return,
                proofData = currentPageState?.getRequiredProof(),
                publicFlag = currentPageState?.isPublic ?: true
            )
        ).doOnSubscribe { setPrimaryButtonState(isButtonEnabled = false) }
            .subscribe(
                {
                    setPrimaryButtonState(isButtonEnabled = true)
                    navigateToConfettiPage()
                },
                {
                    setPrimaryButtonState(isButtonEnabled = true)
                    showErrorDialog()
                    Timber.e(it)
                }
            )
            .disposeWith(disposables)
    }

    private fun updateSubmitStateIfErrorsAreShown() {
        // Only checks messages already set, so a field never validated does not block submit; a
        // null state counts as error-free.
        val noErrors = currentPageState?.let {
            it.linkProofErrorMessage == null &&
                    it.commentProofErrorMessage == null &&
                    it.imageProofErrorMessage == null
        } ?: true
        setPrimaryButtonState(isButtonEnabled = noErrors)
    }

    private fun setPrimaryButtonState(isButtonEnabled: Boolean) {
        pageSubject.pushUpdate { it.copy(isPrimaryButtonEnabled = isButtonEnabled) }
    }

    /**
     * The calls without arguments validate the values already stored in the snapshot, not new
     * input.
     */
    private fun updateAllProofErrorMessages() {
        pageSubject.pushUpdate {
            it.copy(
                commentProofErrorMessage = currentPageState.getCommentProofErrorMessage(),
                linkProofErrorMessage = currentPageState.getUrlLinkProofErrorMessage(),
                imageProofErrorMessage = currentPageState.getImageProofErrorMessage()
            )
        }
    }

    private fun navigateUp() {
        logEvent("user returned back to admin menu")
        eventSubject.onNext(UiEvent.PopBackStack)
    }

    private fun navigateToConfettiPage() {
        logEvent("user successfully claimed an incentive and navigated to confetti")
        eventSubject.onNext(
            UiEvent.Navigate(
                route = DETAILS_NAVIGATE_TO_CONFETTI
            )
        )
    }

    private fun showErrorDialog(message: String? = null) {
        logEvent("error shown to user")
        // With no message the generic string resource is shown; none of the calls in this class
        // passes a message.
        val errorMessage = message?.let { UiString.DynamicString(it) }
            ?: UiString.StringResource(R.string.something_went_wrong)
        eventSubject.onNext(UiEvent.ShowError(errorMessage))
    }

    private fun openProofDialog() {
        logEvent("user opened dialog to submit proof")
        eventSubject.onNext(UiEvent.OpenDialog(DETAIL_OPEN_PROOF_DIALOG, null))
    }

    private fun scrollToTheTop() {
        logEvent("page scrolled to the top to show errors")
        eventSubject.onNext(UiEvent.CustomAction(argument = DETAIL_SCROLL_UP_ACTION))
    }

    private fun logEvent(action: String) {
        // Every event is tagged with this class's simple name as the screen, with the action text
        // as the detail.
        analytics.logButtonClickEvent(IncentiveDetailViewModel::class.java.simpleName, action)
    }

    companion object {
        internal const val DETAILS_NAVIGATE_TO_CONFETTI = "incentive_navigate_to_confetti"
        internal const val DETAIL_OPEN_PROOF_DIALOG = "incentive_open_proof_dialog"
        internal const val DETAIL_SCROLL_UP_ACTION = "incentive_detail_scroll_up"
        /**
         * Pixel bound for Glide's override, while the quality value is passed straight to
         * compressImage.
         */
        const val MAX_OPTIONS_SIZE = 1700
        const val MAX_OPTIONS_QUALITY = 100
    }
}
