/*
 * Holds the feed filter choices; hasAnySelected reports whether any of them departs from its
 * default.
 */
package com.ixtadex.mobile.domain.model.post

import com.ixtadex.mobile.domain.model.user.RelationshipType

data class FeedFilterSelections(
	val activityType: PostActivityType,
	val relationshipType: RelationshipType,
	val groupFilterIds: Set<String>
)

/**
 * True if activity or relationship is not ALL or any group id is set; ALL, ALL and an empty set
 * give false.
 */
fun FeedFilterSelections.hasAnySelected(): Boolean =
	activityType != PostActivityType.ALL
			|| relationshipType != RelationshipType.ALL
			|| groupFilterIds.isNotEmpty()
