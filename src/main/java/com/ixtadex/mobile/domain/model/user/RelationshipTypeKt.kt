package com.ixtadex.mobile.domain.model.user

/**
 * Returns true if the given [RelationshipType] can only be applied if the user
 * is a manager
 *
 * @return true if the user must be a manager, false otherwise.
 */
val RelationshipType.appliesToManagersOnly: Boolean
    get() {
        // There is no else branch, so adding a constant fails compilation until it is classified
        // here.
        return when (this) {
            RelationshipType.ALL -> false
            RelationshipType.PEOPLE_I_FOLLOW -> false
            RelationshipType.DIRECT_REPORTS -> true
            RelationshipType.FULL_REPORTING_CHAIN -> true
        }
    }
