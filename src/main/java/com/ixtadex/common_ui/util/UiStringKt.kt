/*
 * Helpers around UiString: wrapping raw strings, checking whether text resolves to something
 * non-blank, and a Context-free description built from ids and arguments.
 */
package com.ixtadex.common_ui.util

import android.content.Context

fun String.asUiString(): UiString = UiString.DynamicString(this)

@JvmName("dynamicUiString")
fun asUiString(value: String): UiString = value.asUiString()

fun UiString?.hasValue(context: Context?): Boolean {
	if (context == null) return false
	// A missing Context, a null receiver or a blank result all give false, so DynamicString("  ")
	// has no value.
	return !this?.asString(context).isNullOrBlank()
}

val UiString.testString: String
	get() = when (this) {
		is UiString.DynamicString -> value
		is UiString.StringResource -> resId.toString() + " " + args.asList().toString()
		is UiString.PluralsResource -> resId.toString() + " " + pluralArg.toString()
		is UiString.CombinedStringResource -> mainResId.toString() + " " + args.asList().toString()
		is UiString.CustomTermResource -> "resId:${resId} ${customTerm} defaultId:${defaultId} ${values.asList()}"
		is UiString.RichTextResource -> planeResource.toString() + " " + richTextFormatter.toString()
		else -> "else"
	}
