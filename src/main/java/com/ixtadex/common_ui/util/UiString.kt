/*
 * Holds text that can be built without a Context and resolved later. Each subclass carries either
 * a literal or resource ids with arguments, and asString turns it into a plain String through the
 * Context's resources. Combined arguments and custom-term values that are themselves UiString go
 * back through asString, so nesting resolves from the inside out. asFormattedText builds on
 * asString and parses the result as HTML, unless a RichTextResource brings its own formatter.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter

sealed class UiString {

    data class DynamicString(val value: String) : UiString()

    class StringResource(
        @StringRes val resId: Int,
        vararg val args: Any,
    ) : UiString()

    class PluralsResource(
        @PluralsRes val resId: Int,
        val pluralArg: Int,
    ) : UiString()

    class CombinedStringResource(
        @StringRes val mainResId: Int,
        vararg val args: UiString,
    ) : UiString()

    class CustomTermResource(
        @StringRes val resId: Int,
        val customTerm: String? = null,
        @StringRes val defaultId: Int,
        vararg val values: Any,
    ) : UiString()

    class RichTextResource(
        val planeResource: UiString,
        val richTextFormatter: RichTextFormatter? = null,
    ) : UiString()

    fun asString(context: Context): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId, *args)
            is PluralsResource -> context.resources.getQuantityString(resId, pluralArg, pluralArg)
            is CombinedStringResource -> {
                val args = this.args.map { it.asString(context) }.toTypedArray()
                context.getString(mainResId, *args)
            }
            is CustomTermResource -> {
                // UiString values are resolved first and every other value becomes its toString,
                // so numbers reach getCustomTermString already as text.
                val formattedValues = values.map { value ->
                    if (value is UiString) value.asString(context) else value.toString()
                }.toTypedArray()
                context.getCustomTermString(
                    resId = resId,
                    customTerm = customTerm,
                    defaultId = defaultId,
                    *formattedValues
                )
            }
            // Nested rich text is not resolved to a plain string
            is RichTextResource -> if (planeResource is RichTextResource) "" else planeResource.asString(context)
        }
    }

    fun asFormattedText(context: Context): CharSequence = when (this) {
        is RichTextResource -> {
            val htmlText = planeResource.asString(context)
            // A non-null formatter result is used as is. HtmlCompat legacy parsing runs when the
            // formatter is null or returns null.
            richTextFormatter?.format(htmlText, true)
                ?: HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        else -> HtmlCompat.fromHtml(asString(context), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
