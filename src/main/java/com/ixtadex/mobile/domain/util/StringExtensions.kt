package com.ixtadex.mobile.domain.util

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.webkit.MimeTypeMap

import io.wax911.emojify.parser.EmojiParser

/**
 * Matching is a case-sensitive prefix check, so only these four spellings count; "Po Box 5" does
 * not match.
 */
val PO_BOX_PREFIXES = arrayOf("P.O.", "PO", "po", "p.o.")
fun CharSequence?.isPOBox(): Boolean {
    return this != null && (PO_BOX_PREFIXES.any {
        startsWith(it) && (it.last() == '.' || length == it.length || !this[it.length].isLetterOrDigit())
    })
}
/**
 * A null receiver is reported as not a PO box.
 */
fun CharSequence?.isNotPOBox() = !isPOBox()

/**
 * If [value] is not null or blank, appends [value] and a new line [\n] to this char sequence.
 *
 * @return This [StringBuilder] for chaining.
 */
fun StringBuilder.appendNotBlankLn(value: String?) : StringBuilder {
    value?.let {
        if (it.isNotBlank()) {
            this.append(it)
            this.append('\n')
        }
    }
    return this
}

/**
 * Converts a string that contains Unicode characters or partial codes to their Unicode representations (emoticons)
 *
 * @return This [String] where all emoji codes have been converted to their Unicode representations.
 */
fun String.convertEmojiCodes(): String = EmojiParser.parseToUnicode(this)

/**
 * Converts all line breaks (\n) to their HTML representation (<br>).
 *
 * @return This [String] with all line breaks converted to <br>.
 */
fun String.convertLineBreaksToHtml(): String = this.replace("\n", "<br>")

/**
 * Gets the file extension from a URL string. Example: https://files.example/photo.jpg returns "jpg".
 *
 * @return The file extension of the URL if found, or the empty string if not.
 */
fun String.getUrlFileExtension(): String = MimeTypeMap.getFileExtensionFromUrl(this)

/**
 * Gets the mime type from a URL string. Example: https://files.example/photo.jpg returns "image/jpeg".
 *
 * @return The mime type of the URL if found, or null if not.
 */
fun String.getUrlMimeType(): String? {

    var fileExtension: String? = this.getUrlFileExtension()
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
}

/**
 * Checks whether this URL string is an image URL. If the extension appears to be for an image.
 *
 * @return True if the extension appears to be for a supported image type, false if not.
 */
fun String.isImageUrl(): Boolean {
    return when (this.getUrlMimeType()) {
        "image/jpeg", "image/gif", "image/png" -> true
        else -> false
    }
}

/**
 * Checks whether a string is blank. If so, returns null. Otherwise, returns the string.
 *
 * @return Null if the string is blank. The string if it has any non-blank characters.
 */
fun String.nullIfEmpty(): String? {
    return if (this.isNullOrBlank()) null
    else this
}

fun String.formatInternalMentions() : String {
    // This regex finds internal mention tags ('@'). It matches the placeholder value
    //  in the format @[mentionName](referenceId)
    val re = Regex("@\\[.*?(]\\().*?\\)")

    return re.replace(this, transform = { result: MatchResult ->
        val placeholder = result.value
        val openBracketIndex = placeholder.indexOf('[')
        val closeBracketIndex = placeholder.indexOf(']')
        val mentionName = placeholder.substring(openBracketIndex + 1, closeBracketIndex)
        "@${mentionName}"
    })
}

fun String.asUrlLink(url: String): Spanned {
    val link: Spannable = SpannableString.valueOf(this)
    // The span covers the whole text, so the entire string becomes one link.
    link.setSpan(URLSpan(url), 0, link.length, 0)
    return link
}

fun String.asHtmlAnchorTag(url: String): String {
    return "<a href=\"${url}\">${this}</a>"
}
