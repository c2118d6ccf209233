/*
 * Fails validation with a required-field error unless the checkbox is checked.
 */
package com.ixtadex.common_ui.widgets.form

import com.ixtadex.common_ui.R

class IsChecked(input: FormSimpleCheckbox) : Validation<FormSimpleCheckbox>(
    input,
    R.string.required_field,
    { input.isChecked }
)
