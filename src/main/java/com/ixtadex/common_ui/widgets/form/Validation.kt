/*
 * Pairs a form input with an error resource and a check; callers run validator, then call
 * showError or clearError.
 */
package com.ixtadex.common_ui.widgets.form

import android.view.View

open class Validation<T>(
  val input: T,
  val errorRes: Int,
  val validator: () -> Boolean
) where T : View, T : FormInput {

  fun showError() {
    input.setErrorRes(errorRes)
  }

  fun clearError() {
    input.errorText = null
  }
}
