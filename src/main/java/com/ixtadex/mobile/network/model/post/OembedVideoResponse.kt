/*
 * Holds oEmbed html and derives src from the first double-quoted src attribute in it. For example,
 * <iframe src="a.mp4"> gives a.mp4, and with no match src is empty.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.interfaces.IOembedVideoResponse
import com.squareup.moshi.JsonClass
import java.util.regex.Pattern

@Suppress("ConstructorParameterNaming")
@JsonClass(generateAdapter = true)
data class OembedVideoResponse (
        override val html: String
) : IOembedVideoResponse {
    companion object {
        val srcPatter: Pattern = Pattern.compile("src=\"([^\"]+)\"")
    }

    override val src: String
        get() {
            val matcher = srcPatter.matcher(html)
            return if (matcher.find()) matcher.group(1) else ""
        }
}
