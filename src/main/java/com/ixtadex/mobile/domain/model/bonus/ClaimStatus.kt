package com.ixtadex.mobile.domain.model.bonus

/**
 * Incentive claims can be approved, denied or pending approval.
 */
enum class ClaimStatus {
    APPROVED,
    DENIED,
    PENDING_APPROVAL
}
