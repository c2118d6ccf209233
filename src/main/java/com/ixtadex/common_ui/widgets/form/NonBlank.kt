/*
 * Fails when the input text is null, empty or only whitespace, and by default shows the
 * required-field error.
 */
package com.ixtadex.common_ui.widgets.form

import android.view.View
import com.ixtadex.common_ui.R

class NonBlank<T>(
  input: T,
  errorRes: Int = R.string.required_field
) : Validation<T>(
  input, errorRes,
  { input.valueText?.isNotBlank() == true }
) where T : View, T : FormInput
