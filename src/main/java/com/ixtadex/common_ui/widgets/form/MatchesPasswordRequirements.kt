package com.ixtadex.common_ui.widgets.form

import android.view.View
import com.ixtadex.common_ui.R
import java.util.regex.Pattern

class MatchesPasswordRequirements<T>(
  input: T,
  errorRes: Int = R.string.password_requirements
) : MatchesRegex<T>(input, passwordPattern, errorRes) where T : View, T : FormInput {

  companion object {
    // 24-128 characters without three identical characters in a row, or 8-23 characters
    // mixing lower case, upper case and a non-letter
    private const val passwordRegex =
      "(?!.*(.)\\1\\1).{24,128}|(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z]).{8,23}"
    /**
     * matches() needs the whole value to fit one branch, so anything over 128 characters fails,
     * and "." does not match line breaks.
     */
    private val passwordPattern = Pattern.compile(passwordRegex)
  }
}
