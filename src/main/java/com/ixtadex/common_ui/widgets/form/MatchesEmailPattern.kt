/*
 * Passes the input and Android's email address pattern to MatchesRegex, with the email field error
 * as the default message.
 */
package com.ixtadex.common_ui.widgets.form

import android.util.Patterns
import android.view.View
import androidx.annotation.StringRes
import com.ixtadex.common_ui.R

class MatchesEmailPattern<T>(
    input: T,
    @StringRes errorRes: Int = R.string.field_error_email
) : MatchesRegex<T>(input, Patterns.EMAIL_ADDRESS, errorRes) where T : View, T : FormInput
