/*
 * Sets a form input view's error text from a string resource.
 */
@file:JvmName("FormValidatorKt")

package com.ixtadex.common_ui.widgets.form

import android.view.View
import androidx.annotation.StringRes

fun <T> T.setErrorRes(@StringRes errorRes: Int) where T : View, T : FormInput {
    errorText = context.getString(errorRes)
}
