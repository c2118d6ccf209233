/*
 * Builds spannable text from a nullable string, with emoji parsing on by default, and pulls media
 * links out of an existing builder.
 */
package com.ixtadex.mobile.domain.interfaces

import android.text.SpannableStringBuilder
import com.ixtadex.mobile.domain.model.post.MediaLink

interface RichTextFormatter {
    fun format(value: String?, parseEmoji: Boolean = true): SpannableStringBuilder

    fun findMediaLinks(builder: SpannableStringBuilder, removeMediaUrlAtEnd: Boolean = true): List<MediaLink>
}
