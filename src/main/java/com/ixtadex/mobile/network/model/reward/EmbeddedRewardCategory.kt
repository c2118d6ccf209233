/*
 * Holds one reward category from the network. It converts the color strings to Android color ints
 * on first access and looks up the image key in the supplied resource map.
 */
package com.ixtadex.mobile.network.model.reward

import android.content.Context
import android.graphics.Color
import com.ixtadex.mobile.domain.model.reward.IEmbeddedRewardCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmbeddedRewardCategory(
    override val  id: String,
    override val  textColor: String,
    override val  backgroundColor: String,
    override val image: String,
    val imagesResourcesMap: Map<String, Int> = mapOf()
) : IEmbeddedRewardCategory {

    override var name: String? = ""

    /**
     * parseColor runs on first read, so a malformed color string throws there, not at
     * construction.
     */
    override val textColorInt: Int by lazy {
        Color.parseColor(textColor)
    }

    override val backgroundColorInt: Int by lazy {
        Color.parseColor(backgroundColor)
    }

    /**
     * An unknown key yields 0. The context argument is not used.
     */
    override fun findImage(context: Context): Int = imagesResourcesMap[image] ?: 0

}
