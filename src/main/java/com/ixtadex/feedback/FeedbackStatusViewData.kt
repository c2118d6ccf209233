/*
 * Holds an optional icon resource, its colour and styled text for one status line.
 */
package com.ixtadex.feedback

import android.text.Spanned

data class FeedbackStatusViewData(
    val icon: Int?,
    val iconColor: Int,
    val text: Spanned
)
