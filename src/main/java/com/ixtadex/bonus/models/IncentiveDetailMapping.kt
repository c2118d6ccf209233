/*
 * Derives proof-submission state from IncentiveDetailData: which proof values to send, whether all
 * required proof is filled in, and a message for each field. Every function reads the incentive's
 * proofTypesRequires, or its null check, together with the stored proofComment,
 * savedProofUploadId, savedProofImageUri or proofLink. The error functions take an explicit value
 * so a field being edited can be checked before it is stored. Otherwise they fall back to the
 * stored value.
 */
package com.ixtadex.bonus.models

import android.net.Uri
import com.ixtadex.bonus.R
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.isValidUrl
import com.ixtadex.mobile.domain.model.bonus.ProofType

// Returns null when proof isn't required or any required proof value is missing.
fun IncentiveDetailData.getRequiredProof(): List<Pair<ProofType, String>>? {
    val incentive = this.incentive ?: return null
    if (!incentive.isProofRequired) return null
    val proofRequires = incentive.proofTypesRequires

    // Because map is inline, each "?: return null" returns from getRequiredProof itself, so the
    // first missing value discards the whole list. An empty proofTypesRequires gives an empty
    // list, not null.
    return proofRequires.map { proofType ->
        when (proofType) {
            ProofType.TEXT_COMMENT -> Pair(
                proofType,
                this.proofComment ?: return null
            )

            // Image proof is sent as the upload id, not the local image uri.
            ProofType.IMAGE_PROOF -> Pair(
                proofType,
                this.savedProofUploadId ?: return null
            )

            ProofType.URL_LINK -> Pair(
                proofType,
                this.proofLink ?: return null
            )
        }
    }
}

/**
 * A null receiver or incentive gives false. isProofRequired is not read here, and an empty
 * proofTypesRequires gives true.
 */
fun IncentiveDetailData?.isResponseDataValid(): Boolean {
    if (this == null) return false
    val incentive = this.incentive ?: return false
    val proofRequires = incentive.proofTypesRequires

    for (proofType in proofRequires) {
        val isValid = when (proofType) {
            ProofType.TEXT_COMMENT -> {
                !this.proofComment.isNullOrBlank()
            }

            ProofType.IMAGE_PROOF -> {
                // Both the local uri and the upload id must be set, so an image picked but not yet
                // uploaded fails.
                this.savedProofImageUri != null && this.savedProofUploadId != null
            }

            ProofType.URL_LINK -> {
                this.proofLink.let { it.isNullOrBlank().not() && it.isValidUrl }
            }
        }
        if (!isValid) {
            return false
        }
    }
    return true
}

/**
 * An explicit value wins even when it is blank. For example, "" with a valid stored link still
 * gives the required message, and "abc" gives field_error_url if isValidUrl rejects it.
 */
fun IncentiveDetailData?.getUrlLinkProofErrorMessage(explicitValue: CharSequence? = null): UiString? {
    if (this == null || this.incentive == null) return null
    val urlInput = explicitValue ?: this.proofLink

    return if (urlInput.isNullOrBlank()) {
        UiString.StringResource(R.string.proof_required_to_submit_claim)
    } else {
        if (!urlInput.toString().isValidUrl) {
            UiString.StringResource(R.string.field_error_url)
        } else {
            null
        }
    }
}

fun IncentiveDetailData?.getCommentProofErrorMessage(explicitValue: CharSequence? = null): UiString? {
    if (this == null || this.incentive == null) return null
    val currentValue = explicitValue ?: this.proofComment
    return if (currentValue.isNullOrBlank()) {
        UiString.StringResource(R.string.proof_required_to_submit_claim)
    } else {
        null
    }
}

fun IncentiveDetailData?.getImageProofErrorMessage(explicitValue: Uri? = null): UiString? {
    if (this == null || this.incentive == null) return null

    // The elvis operator binds tighter than ==, so this tests whether (explicitValue ?:
    // savedProofImageUri) is null.
    return if (explicitValue ?: this.savedProofImageUri == null) {
        UiString.StringResource(R.string.proof_required_to_submit_claim)
    } else {
        null
    }
}
