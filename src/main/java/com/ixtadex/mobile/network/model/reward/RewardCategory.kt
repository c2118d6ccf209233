/*
 * One reward category; id and name are required, while description may be null.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardCategory(
    override val id: String,
    val name: String,
    val description: String?
) : Identifiable
