/*
 * Lists the kinds of proof an IncentiveInput pair can carry.
 */
package com.ixtadex.mobile.domain.model.bonus

enum class ProofType {
    TEXT_COMMENT,
    URL_LINK,
    IMAGE_PROOF
}
