/*
 * Common contract letting form widgets expose a text value, hint, error, helper text and a change
 * callback.
 */
package com.ixtadex.common_ui.widgets.form

interface FormInput {
    var valueText: CharSequence?
    var hintText: CharSequence?
    var errorText: CharSequence?
    var helperText: CharSequence?
    var valueChangedListener: ((CharSequence?) -> Unit)?
}
