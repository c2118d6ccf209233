package com.ixtadex.common_ui.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import com.ixtadex.mobile.domain.model.post.MediaLink

@MainThread
fun Spannable.replaceSpan(oldSpan: ClickableSpan, newSpan: ClickableSpan) {
    // Positions must be read before removeSpan, since a removed span no longer reports its range.
    val start = getSpanStart(oldSpan)
    val end = getSpanEnd(oldSpan)
    removeSpan(oldSpan)
    setSpan(newSpan, start, end, 0)
}

@MainThread
fun Spannable.parseMentionSpans() {
    val spans: Array<URLSpan> = getSpans(0, length, URLSpan::class.java)
    spans.filter { urlSpan ->
        urlSpan.isForMention()
    }.forEach { urlSpan ->
        val userId = urlSpan.url.substringAfterLast('/')
        this.replaceSpan(urlSpan, ClickableMentionSpan(userId))
    }
}

fun URLSpan.isForMention(): Boolean {
    return this.url.startsWith("/users")
}

fun Spannable.findMediaLinks(): List<MediaLink> {
    val links = mutableListOf<MediaLink>()
    spans@ for (span in getSpans(0, length, URLSpan::class.java)) {
        val mediaLink = MediaLink.parseFromUrl(span.url) ?: continue@spans
        links.add(mediaLink)
    }
    return links
}

fun Spannable.isSpanAtEnd(span: URLSpan) = length == getSpanEnd(span)


fun SpannableStringBuilder.removeMediaLinkSpanAtEnd() {
    getSpans(0, length, URLSpan::class.java)
        .maxByOrNull { getSpanEnd(it) }
        ?.takeIf { urlSpan ->
            isSpanAtEnd(urlSpan) && MediaLink.parseFromUrl(urlSpan.url) != null
        }?.let { wantedSpan ->
            val end = getSpanEnd(wantedSpan)
            val start = getSpanStart(wantedSpan)
            removeSpan(wantedSpan)
            delete(start, end)
        }
}

/**
 * Converts a [String] to [Spannable] after it's been HTML-ified and Linkified.
 *
 * Whenever Android tries to convert an HTML to a [Spannable] using [HtmlCompat.fromHtml],
 * certain spans from the [URLSpan] type will be lost. One way to fix this is to find the lost spans
 * and re-add them ourselves.
 *
 * This method does the linking and parsing for you, which will keep those lost spans.
 */
@CheckResult
@MainThread
fun String.linkifyAndParseAsHtml(linkifyMask: Int): Spannable {
    // LinkifyCompat.addLinks drops existing URLSpans, so the HTML link spans are collected first
    // and re-added after linkifying.
    val spanned = HtmlCompat.fromHtml(this, 0)
    val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    val spannable = SpannableStringBuilder(spanned) as Spannable
    LinkifyCompat.addLinks(spannable, linkifyMask)
    urlSpans.forEach {
        // Offsets come from the parsed HTML, which holds the same text as the builder, so they
        // still line up.
        spannable.setSpan(it, spanned.getSpanStart(it), spanned.getSpanEnd(it), 0)
    }
    return spannable
}

fun <T> Spanned.findSpanAtOffset(offset: Int, spanType: Class<T>): T? {
    return getSpans(0, length, spanType).firstOrNull { span ->
        offset in getSpanStart(span)..getSpanEnd(span)
    }
}
