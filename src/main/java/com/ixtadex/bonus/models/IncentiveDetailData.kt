/*
 * Immutable state for an incentive detail screen. It holds the incentive, a terminology source,
 * the user's proof inputs with their error messages, and view callbacks. Every label, visibility
 * flag and button text is computed from those fields on each read. A null incentive turns each
 * flag false and each incentive text null or a fallback. Wording that names the incentive goes
 * through customTermFor or pluralTermFor. Because all fields are vals, any change in state means a
 * new instance.
 */
package com.ixtadex.bonus.models

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import com.ixtadex.bonus.R
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.model.bonus.FrequencyType
import com.ixtadex.mobile.domain.model.bonus.IIncentive
import com.ixtadex.mobile.domain.model.bonus.ProofType
import java.util.Date

/**
 * Data-class equality also compares the callback lambdas, and lambdas compare by reference, so two
 * states with equal values but fresh lambdas are unequal.
 */
data class IncentiveDetailData(
    override val id: String,
    val incentive: IIncentive? = null,
    val terms: ITerminologyManager? = null,
    val isPublic: Boolean = false,

    val savedProofImageUri: Uri? = null,
    val savedProofUploadId: String? = null,
    val proofComment: String? = null,
    val proofLink: String? = null,
    val commentProofErrorMessage: UiString? = null,
    val linkProofErrorMessage: UiString? = null,
    val imageProofErrorMessage: UiString? = null,
    val isDescriptionExpended: Boolean = false,
    val isPrimaryButtonEnabled: Boolean = false,

    val backPressedAction: (() -> Unit)? = null,
    val expandAction: (() -> Unit)? = null,
    val proofRequirementAction: (() -> Unit)? = null,
    val proofCommentInputAction: ((CharSequence?) -> Unit)? = null,
    val proofLinkInputAction: ((CharSequence?) -> Unit)? = null,
    val privacyCheckAction: ((Boolean) -> Unit)? = null,
    val primaryClickAction: (() -> Unit)? = null
) : Identifiable, ImageUrlProvider {
    /**
     * imageUpdatedAt is fixed at null, while the four URL getters pass through the incentive's
     * URLs and return null when there is no incentive.
     */
    override val imageUpdatedAt: Date? = null
    override val imageTinyUrl: String?
        get() = incentive?.imageTinyUrl
    override val imageSmallUrl: String?
        get() = incentive?.imageSmallUrl
    override val imageMediumUrl: String?
        get() = incentive?.imageMediumUrl
    override val imageLargeUrl: String?
        get() = incentive?.imageLargeUrl

    val isManualClaim: Boolean
        get() {
            // This is true only when autoApprove is exactly false, so a missing incentive gives
            // false.
            return incentive?.autoApprove == false
        }

    val isWellnessClaim: Boolean
        get() {
            return incentive?.isWellnessIncentive == true
        }

    val titleText: UiString?
        get() {
            return incentive?.name?.let { (UiString.DynamicString(it)) }
        }

    val pointsTag: UiString?
        get() {
            // Points are passed as text into the plus_points resource, for example 50 becomes
            // "50".
            return incentive?.let {
                UiString.StringResource(
                    R.string.plus_points, it.points.toString()
                )
            }
        }

    val descriptionText: UiString?
        get() {
            return incentive?.let {
                // Wellness incentives wrap their points and description in a template, while
                // others show the description alone, with a null description becoming an empty
                // string.
                if (it.isWellnessIncentive)
                    UiString.StringResource(
                        R.string.incentive_wellness_description, it.points.toString(), it.description.orEmpty()
                    )
                else
                    UiString.DynamicString(it.description.orEmpty())
            }
        }

    val expandButtonText: UiString
        get() {
            return UiString.StringResource(if (isDescriptionExpended) R.string.show_less else R.string.read_more)
        }

    val hasAutomaticClaimMessage: Boolean
        get() {
            return isWellnessClaim
        }

    val automaticClaimText: UiString
        get() {
            return customTermFor(R.string.wellness_automatic_claim_message)
        }

    val hasCompletionProofSection: Boolean
        get() {
            return incentive?.isProofRequired == true
        }

    val commentProofHintText: UiString
        get() {
            return UiString.StringResource(R.string.leave_comment_hint)
        }

    val commentProofHelperText: UiString
        get() {
            return UiString.StringResource(R.string.incentive_comment_message)
        }

    val hasCommentProofField: Boolean
        get() {
            return incentive?.proofTypesRequires?.contains(ProofType.TEXT_COMMENT) == true
        }

    val hasImageProofField: Boolean
        get() {
            return incentive?.proofTypesRequires?.contains(ProofType.IMAGE_PROOF) == true
        }

    val hasLinkProofField: Boolean
        get() {
            return incentive?.proofTypesRequires?.contains(ProofType.URL_LINK) == true
        }

    val hasProofFileAttached: Boolean
        get() {
            return savedProofImageUri != null
        }

    val proofHintText: UiString
        get() {
            return UiString.StringResource(R.string.upload_file)
        }

    val proofErrorMessage: UiString?
        get() {
            // This is non-null whenever no image URI is saved, whether or not image proof is
            // required, so callers check hasImageProofField as well.
            return if (hasProofFileAttached) null
            else
                UiString.StringResource(R.string.proof_required_to_submit_claim)
        }

    val linkProofHintText: UiString
        get() {
            return UiString.StringResource(R.string.share_link)
        }

    val linkProofEditHintText: UiString
        get() {
            return UiString.StringResource(R.string.http)
        }

    val completionLabelText: UiString
        get() {
            return UiString.StringResource(R.string.proof_of_completion)
        }

    val explainerTagText: UiString
        get() {
            return customTermFor(R.string.incentive_proof_requirement_message)
        }

    val hasPrivacyCheck: Boolean
        get() {
            // The privacy check appears only for wellness incentives that need manual approval.
            return isWellnessClaim && isManualClaim
        }

    val privacyText: UiString
        get() {
            return UiString.StringResource(R.string.public_tag)
        }

    val primaryButtonText: UiString?
        get() {
            // For an auto-approved wellness incentive the button uses the plural term. Otherwise,
            // 100 points gives earn_points with "100". Zero points, negative points or a null
            // incentive (which falls back to -1) give plain earn, so the "null" string from
            // points.toString() is never used.
            return if (isWellnessClaim && isManualClaim.not())
                pluralTermFor(R.string.return_to)
            else if ((incentive?.points ?: -1L) > 0L)
                (UiString.StringResource(R.string.earn_points, incentive?.points.toString()))
            else
                (UiString.StringResource(R.string.earn))
        }

    val primaryButtonCanBeShown: Boolean
        get() {
            // A null canBeRedeemed or a null incentive both count as not redeemable.
            return incentive?.canBeRedeemed ?: false
        }

    val explicitMessageText: UiString?
        get() {
            // The frequency-limit message exists only while claiming is blocked.
            if (primaryButtonCanBeShown) return null
            // Each frequency maps to a next-period phrase that fills the message placeholder; any
            // other or null frequency makes the whole getter return null.
            val term = when (incentive?.frequencyType) {
                FrequencyType.DAILY -> UiString.StringResource(R.string.tomorrow)
                FrequencyType.WEEKLY -> UiString.StringResource(R.string.next_week)
                FrequencyType.QUARTER -> UiString.StringResource(R.string.next_quarter)
                FrequencyType.MONTHLY -> UiString.StringResource(R.string.next_month)
                FrequencyType.YEARLY -> UiString.StringResource(R.string.next_year)
                else -> return null
            }
            return customTermFor(R.string.incentive_explicit_frequency_limit_message, term)
        }

    val completePageTitleText: UiString
        get() {
            return customTermFor(R.string.incentive_claim)
        }

    fun explicitMessageCanBeShown(context: Context): Boolean {
        // Context is needed because hasValue resolves the UiString to check its content.
        return primaryButtonCanBeShown.not() && explicitMessageText.hasValue(context)
    }

    /**
     * When terms or terms.incentive is null, the default R.string.incentive resource is passed for
     * the term to fall back on.
     */
    private fun customTermFor(@StringRes id: Int, vararg mapPlaceholders: UiString): UiString.CustomTermResource {
        return UiString.CustomTermResource(
            id, terms?.incentive, R.string.incentive, *mapPlaceholders
        )
    }

    private fun pluralTermFor(@StringRes id: Int, vararg mapPlaceholders: UiString): UiString.CustomTermResource {
        // This mirrors customTermFor but uses the plural term and the R.string.incentives default.
        return UiString.CustomTermResource(
            id, terms?.incentivePlural, R.string.incentives, *mapPlaceholders
        )
    }
}
