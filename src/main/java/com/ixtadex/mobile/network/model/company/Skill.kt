package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.domain.model.post.ISkill
import com.squareup.moshi.Json

/**
 * A skill attached to a recognition. Skills that come from the API already exist, so isNew is false.
 */
data class Skill(
    @Json(name = "id") val _id: String,
    override val name: String
) : ISkill {
    override val id: String
        get() = _id

    override val isNew: Boolean
        get() = false
}
