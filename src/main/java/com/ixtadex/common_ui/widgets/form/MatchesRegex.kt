/*
 * Passes only when the whole input text matches the pattern, and null text is checked as an empty
 * string.
 */
package com.ixtadex.common_ui.widgets.form

import android.view.View
import java.util.regex.Pattern

open class MatchesRegex<T>(
  input: T,
  pattern: Pattern,
  errorRes: Int
) : Validation<T>(
  input,
  errorRes,
  { pattern.matcher(input.valueText ?: "").matches() }
) where T : View, T : FormInput
