/*
 * Holds one bonus category as read from JSON: an id, a name and an optional description.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.domain.model.bonus.IBonusCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusCategory(
    override val id: String,
    override val name: String,
    override val description: String?
) : IBonusCategory
