/*
 * Input filter that accepts an edit only if the full resulting text parses as an Int within the
 * inclusive range. Returning null keeps the edit, and returning an empty string drops it.
 */
package com.ixtadex.common_ui.util

import android.text.InputFilter
import android.text.Spanned
import timber.log.Timber

class RangeInputFilter(start: Int, end: Int) : InputFilter {

    private val range = IntRange(start, end)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // With range 1..12, typing "3" after "1" gives "13", which is rejected. Deleting every
        // character gives "", which fails to parse and is also rejected. A lone "-" or a value
        // past Int limits throws as well and is logged.
        try {
            // the text as it would look after the edit
            val input = (dest.subSequence(0, dstart).toString() +
                    source.subSequence(start, end).toString() +
                    dest.subSequence(dend, dest.length).toString()).toInt()
            if (range.contains(input))
                return null
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe)
        }
        return ""
    }

}
