/*
 * Pairs a relationship type with its localized title by choosing the matching string resource
 * once, when the object is created.
 */
package com.ixtadex.filter

import android.content.Context
import com.ixtadex.mobile.domain.interfaces.DisplayableTitle
import com.ixtadex.mobile.domain.model.user.RelationshipType

class RelationTypeData(context: Context, val relationshipType: RelationshipType) : DisplayableTitle {
    override val displayableTitle: String = context.getString(
        when (relationshipType) {
            RelationshipType.ALL -> R.string.all
            RelationshipType.PEOPLE_I_FOLLOW -> R.string.people_I_follow
            RelationshipType.DIRECT_REPORTS -> R.string.direct_reports
            RelationshipType.FULL_REPORTING_CHAIN -> R.string.reporting_chain
        }
    )
}
