/*
 * Builds a two-part welcome message from string resources and styles only the second part, using a
 * bold header text appearance and the branding primary color.
 */
package com.ixtadex.feed

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import com.ixtadex.common_ui.util.brandingData

fun TextView.setStyledFeedWelcomeMessage() {
    // extract strings to utilize in text
    val normalPartOfString = context.getString(R.string.welcome_message_part_normal) + " "
    val emphasizedPartOfString = context.getString(R.string.welcome_message_part_emphasized)

    // define spannable String
    val fullString = normalPartOfString + emphasizedPartOfString
    // The spans cover only the emphasized part; for example, a 7-character normal part plus the
    // space gives start 8, and a 5-character emphasized part gives end 13.
    val start = normalPartOfString.length
    val end = fullString.length
    val spannable =
        SpannableString(normalPartOfString + emphasizedPartOfString)

    // init text appearance
    spannable.setSpan(
        TextAppearanceSpan(context, R.style.HeaderL_BOLD),
        start,
        end,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // init color
    spannable.setSpan(
        ForegroundColorSpan(brandingData.primaryColor),
        start,
        end,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // assign text
    text = spannable
}
