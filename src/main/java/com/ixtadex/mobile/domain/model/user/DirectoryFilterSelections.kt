/*
 * Value object for directory filters, with a factory for the default "show all" state.
 */
package com.ixtadex.mobile.domain.model.user

/**
 * Aggregated filter selections.
 */
data class DirectoryFilterSelections(
    val relationshipType: RelationshipType,
    val groupFilterIds: Set<String>,
    val nameFilter: String? = null,
) {
    /**
     * Only the relationship type and group ids are checked, so a selection with just a nameFilter
     * still returns false.
     */
    fun hasAnySelected(): Boolean =
        relationshipType != RelationshipType.ALL ||
            groupFilterIds.isNotEmpty()

    companion object {
        // The nameFilter defaults to null, so this value's hasAnySelected returns false.
        fun createEmpty() = DirectoryFilterSelections(
            relationshipType = RelationshipType.ALL,
            groupFilterIds = emptySet(),
        )
    }
}
