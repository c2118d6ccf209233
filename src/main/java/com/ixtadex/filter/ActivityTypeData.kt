/*
 * Wraps a PostActivityType with its localized title, resolved once from string resources at
 * construction. Any type other than recognition or redemptions, including ALL, shows the "all"
 * title.
 */
package com.ixtadex.filter

import android.content.Context
import com.ixtadex.mobile.domain.interfaces.DisplayableTitle
import com.ixtadex.mobile.domain.model.post.PostActivityType

class ActivityTypeData(
    context: Context,
    val activityType: PostActivityType,
) : DisplayableTitle {
    override val displayableTitle: String = context.getString(
        when (activityType) {
            PostActivityType.RECOGNITION -> R.string.recognition
            PostActivityType.REDEMPTIONS -> R.string.redemptions
            PostActivityType.ALL -> R.string.all
            else -> R.string.all
        }
    )
}
