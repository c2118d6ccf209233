/*
 * Holds a list of Validation rules and reports whether all of them hold, through isValid and an
 * optional callback fired on every validation pass. validateAll stops at the first failing rule,
 * so only that rule's error is shown. With validateOnChanges, each added input re-validates
 * silently whenever its value changes.
 */
package com.ixtadex.common_ui.widgets.form

class FormValidator(private val validateOnChanges: Boolean) : FormValueChangedListener {
    private val validations = mutableListOf<Validation<*>>()

    private var validCallback: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            // A newly set callback gets the current isValid at once, which is false until
            // validateAll first runs.
            value?.invoke(isValid)
        }
    var isValid: Boolean = false
        private set(value) {
            field = value
            validCallback?.invoke(value)
        }

    fun addValidation(validation: Validation<*>) = this.apply {
        this.validations.add(validation)

        if (validateOnChanges) {
            // Replaces any valueChangedListener the input already had.
            with(validation.input as FormInput) {
                valueChangedListener = this@FormValidator::onValueChanged
            }
        }
    }

    fun onValidChanged(callback: (Boolean) -> Unit) = this.apply {
        this.validCallback = callback
    }

    fun validateAll(showErrors: Boolean = true) =
        validations
            .firstOrNull { !it.validator() }
            .let {
                if (it == null) {
                    isValid = true
                    true
                } else {
                    isValid = false

                    if (showErrors) {
                        it.showError()
                    }

                    false
                }
            }

    fun clearAllErrors() {
        validations.forEach {
            it.clearError()
        }
    }

    override fun onValueChanged(value: CharSequence?) {
        validateAll(false)
    }
}
