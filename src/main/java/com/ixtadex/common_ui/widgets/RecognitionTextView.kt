/*
 * Text view that cuts long messages with a read-more suffix and reacts to touches only when they
 * land on a clickable span. setFormattedMessage measures the message with a StaticLayout built
 * from the view's current width and text settings, then truncates it if it would exceed maxLines.
 * onTouchEvent consults isSpanTouch, so taps elsewhere return false and fall through to the
 * parent.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.text.Layout
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.ixtadex.common_ui.util.findSpanAtOffset

class RecognitionTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
        ) : AppCompatTextView(context, attrs) {

    fun setFormattedMessage(message: CharSequence) {
        val layout = computeLayout(message)
        val lineCount = layout.lineCount
        val maxLineCount = maxLines
        if (lineCount > maxLineCount) {
            // Keeps the text up to the end of the last allowed line, minus the suffix length plus
            // four; for example, a visible end of 120 gives 120 - 17 = 103 characters before the
            // suffix is appended.
            val endOfText = layout.getLineVisibleEnd(maxLineCount - 1) - AMOUNT_TO_CUT
            if (endOfText <= 0) {
                text = message
                return
            }

            val substring = message.subSequence(0, endOfText)
            text = TextUtils.concat(substring, READ_MORE)
        } else {
            text = message
        }
    }

    private fun computeLayout(text: CharSequence): StaticLayout = StaticLayout(
            text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
            lineSpacingExtra, includeFontPadding)


    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSpanTouch(event)) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    private fun isSpanTouch(event: MotionEvent): Boolean {
        val text = text
        val spannedString = SpannedString.valueOf(text)
        val offset =
                layout.getOffsetForHorizontal(layout.getLineForVertical(event.y.toInt()), event.x)
        val isWhitespace = spannedString.getOrNull(offset)?.isWhitespace()
        // True only when the offset is in range and the character there is not whitespace.
        if (isWhitespace != true && isWhitespace != null) {
            return spannedString.findSpanAtOffset(offset, ClickableSpan::class.java) != null
        }
        return false
    }

    companion object {
        val READ_MORE = "... Read More"
        val AMOUNT_TO_CUT = READ_MORE.length + 4
    }
}
