package com.ixtadex.common_ui.mention

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import com.ixtadex.common_ui.util.ClickableMentionSpan

/**
 * Handles the logic for adding / removing / and moving mention spans.
 */
class MentionSpanWatcher(
    private val callback: OnQueryCallback,
) : TextWatcher {
    /**
     * These are set in beforeTextChanged and read in afterTextChanged of the same edit.
     */
    var tokenCheckEnd = -1
    var isAdding = true
    var affectedSpan: ClickableMentionSpan? = null

    interface OnQueryCallback {
        /** Called when the @token is detected and a name is being queried. */
        fun onQuery(term: String?)
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        affectedSpan = null

        // A same-length replacement counts as a deletion.
        isAdding = after > count
        tokenCheckEnd = start + after

        // Check to see if we've removed a span.
        // When we delete, we should start at the end of a span.
        // When we add, we should check right before that span.
        // This requires checking down to this specific character.
        val deletedCharIndex = if (isAdding) {
            // Example: for a span over 5..8, inserting at 5 gives a check start of 6, so typing
            // before the '@' leaves the span intact, while inserting at 6 hits it.
            start + count
        } else {
            // Backspace at the span end deletes index 8, which lies inside 5..8.
            start + count - 1
        }

        // Removing a mention span cancels the request to show a user!
        val spannable = text as Spannable
        spannable.getSpans(0, text.length, ClickableMentionSpan::class.java).forEach {
            val spanStart = spannable.getSpanStart(it) + if (isAdding) 1 else 0
            val spanEnd = spannable.getSpanEnd(it)
            if (spanStart <= deletedCharIndex && deletedCharIndex < spanEnd) {
                affectedSpan = it
            }
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Not used.
    }

    override fun afterTextChanged(text: Editable) {
        val affected = affectedSpan
        if (affected == null) {
            // We didn't affect a span. Check for an @token.
            val end = tokenCheckEnd
            val start = text.subSequence(0, end).lastIndexOf('@')
            // Needs at least one character after the '@'.
            if (start >= 0 && start < end - 1) {
                val range = start + 1..<end
                val search = text.subSequence(range).toString()

                // Tokens probably won't have newlines.
                // Stop after too many spaces! It's probably not intentional by then.
                val invalid = search.length >= 15 ||
                        "\n" in search || "\r" in search ||
                        search.count { it.isWhitespace() } >= 2
                // Accepts under 15 characters, no line break, and at most one whitespace: "Ann
                // Lee" passes, "Ann Lee Ray" does not.
                if (!invalid) {
                    callback.onQuery(search)
                    return
                }
            }
        } else {
            // We affected a span. Remove it.
            text.removeSpan(affected)
        }

        // We didn't find an @token or we affected a span. Stop the user search.
        callback.onQuery(null)
    }
}
