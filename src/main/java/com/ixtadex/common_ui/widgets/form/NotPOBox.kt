/*
 * Passes only when the input has text and isNotPOBox accepts it, so null text always fails.
 */
package com.ixtadex.common_ui.widgets.form

import android.view.View
import com.ixtadex.common_ui.R
import com.ixtadex.mobile.domain.util.isNotPOBox

class NotPOBox<T>(
  input: T,
  errorRes: Int = R.string.cannot_ship_to_po_box
) : Validation<T>(
  input, errorRes,
  { input.valueText?.isNotPOBox() == true }
) where T : View, T : FormInput
