package com.ixtadex.common_ui.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.util.convertEmojiCodes
import com.ixtadex.mobile.domain.util.convertLineBreaksToHtml

class RichTextFormatterImpl(val context: Context) : RichTextFormatter {

    override fun format(
        value: String?,
        parseEmoji: Boolean
    ): SpannableStringBuilder {
        val trimmedValue = value.orEmpty().trim()
        // The steps run in order: trim, optional emoji, then HTML line breaks before parsing. The
        // cast requires the parse result to be a SpannableStringBuilder, otherwise it throws
        // ClassCastException.
        val parsedText = if (parseEmoji) {
            trimmedValue.convertEmojiCodes()
        } else {
            trimmedValue
        }.convertLineBreaksToHtml().linkifyAndParseAsHtml(Linkify.ALL) as SpannableStringBuilder
        // Mention spans are applied in place on the parsed builder.
        return parsedText.also { builder ->
            builder.parseMentionSpans()
        }
    }

    override fun findMediaLinks(
        builder: SpannableStringBuilder,
        removeMediaUrlAtEnd: Boolean
    ): List<MediaLink> {
        // Links are collected before the trailing media link is removed, so the returned list
        // still contains it.
        return builder.findMediaLinks().also { links ->
            // make sure not to remove the links at end if no links were found
            // otherwise, you may end up with weird wrapping
            if (removeMediaUrlAtEnd && links.isNotEmpty()) {
                // check for media urls at the end to populate our media view
                // and exclude them from the text
                builder.removeMediaLinkSpanAtEnd()
            }
        }
    }

}
