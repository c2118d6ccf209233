package com.ixtadex.mobile.domain.model.user

/**
 * Kind of relationship between users.
 *
 * DIRECT_REPORTS and FULL_REPORTING_CHAIN apply to managers only.
 */
enum class RelationshipType {
    /**
     * Each new constant must also be classified in appliesToManagersOnly.
     */
    ALL,
    PEOPLE_I_FOLLOW,
    DIRECT_REPORTS,
    FULL_REPORTING_CHAIN,
}
