/*
 * An address picker row built from a floating hint, an address label, a red-or-grey helper/error
 * line and optional radio, dive-down and edit controls. Setting address formats it into valueText,
 * and the valueText setter shows or hides the label, floats the hint, clears any error and
 * notifies valueChangedListener. Helper and error text live in private fields, and
 * updateHelperErrorState merges them into a single label. XML attributes are applied in init in a
 * fixed order, so every field that init reads must be declared above it.
 */
package com.ixtadex.common_ui.widgets.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.FormAddressSelectorBinding
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.model.common.IAddress
import com.ixtadex.mobile.domain.model.common.format

class FormAddressSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle : Int = 0
) : ConstraintLayout(context, attrs, defStyle), FormInput {
    private val viewBinding: FormAddressSelectorBinding by lazy(LazyThreadSafetyMode.NONE) {
        FormAddressSelectorBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }
    /**
     * These colors sit above init because init already repaints the helper label. Declared below
     * it, they would still be 0 when read.
     */
    private val errorTextColor = ContextCompat.getColor(
        context, R.color.system_red
    )
    private val helperTextColor = ContextCompat.getColor(
        context, R.color.Asphalt
    )
    private val unfocusedColor = ContextCompat.getColor(
        context, R.color.Shark
    )
    private var _errorText: CharSequence? = null
    private var _helperText: CharSequence? = null

    /**
     * Any value other than the three constants hides both the radio button and the dive-down icon.
     */
    var mode = MODE_NONE
        set(value) {
            field = value
            viewBinding.radioButton.showIf(value == MODE_SELECTION)
            viewBinding.diveDownIcon.showIf(value == MODE_DIVE_DOWN)
        }

    var showEditButton = false
        set(value) {
            field = value
            viewBinding.editButton.showIf(value)
        }
    /**
     * This is still null while init applies the XML value, so that value reaches no listener.
     */
    override var valueChangedListener: ((CharSequence?) -> Unit)? = null


    init {
        setupAttributes(attrs)
    }

    companion object {
        const val MODE_NONE = 0
        const val MODE_DIVE_DOWN = 1
        const val MODE_SELECTION = 2
    }

    override var hintText: CharSequence?
        get() = viewBinding.hintLabel.text
        set(value) {
            viewBinding.hintLabel.text = value
        }

    override var helperText: CharSequence?
        get() = _helperText
        set(value) {
            _helperText = value
            updateHelperErrorState()
        }

    /**
     * The errorText property already generates a JVM setErrorText, so this function takes another
     * JVM name to avoid a clash while Kotlin callers keep a method form.
     */
    @JvmName("updateErrorText")
    fun setErrorText(value: CharSequence?) { errorText = value }

    override var errorText: CharSequence?
        get() = _errorText
        set(value) {
            _errorText = value
            updateHelperErrorState()
        }

    @JvmName("updateAddress")
    fun setAddress(value: IAddress?) { address = value }

    /**
     * Its initializer runs after init but stores into the field directly, bypassing the setter, so
     * the valueText set from XML survives. A null address yields a null valueText.
     */
    var address: IAddress? = null
        set(value) {
            field = value
            valueText = value?.format()
        }

    override var valueText: CharSequence?
        get() = viewBinding.addressLabel.text
        set(value) {
            val isNotEmpty = value.isNullOrBlank().not()
            val addressLabel = viewBinding.addressLabel
            addressLabel.showIf(isNotEmpty)
            addressLabel.text = value
            // Every assignment wipes the error, even one that repeats the same value.
            // setupAttributes applies errorText after valueText, so an error from XML is not lost
            // here.
            errorText = null
            viewBinding.hintLabel.isFloating = isNotEmpty
            valueChangedListener?.invoke(value)
        }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.FormAddressSelector, 0, 0
        ).apply {
            // mode goes first so that isChecked, set last, sees the final mode.
            mode = getInt(R.styleable.FormAddressSelector_formType, MODE_NONE)
            showEditButton = getBoolean(R.styleable.FormAddressSelector_showEditButton, false)
            hintText = getString(R.styleable.FormAddressSelector_hintText)
            helperText = getString(R.styleable.FormAddressSelector_helperText)
            valueText = getString(R.styleable.FormAddressSelector_valueText)
            errorText = getString(R.styleable.FormAddressSelector_errorText)
            // For example, checked true with formType 1 stays unchecked, because only
            // MODE_SELECTION allows checking.
            isChecked = getBoolean(R.styleable.FormAddressSelector_android_checked, false)
            recycle()
        }
    }

    // Errors take precedence over helper text; the label hides when neither is set.
    private fun updateHelperErrorState() {
        // Example: error "Required" with helper "Optional" shows "Required" in red and a red
        // underline. Clearing the error brings back "Optional" in the helper color and the
        // unfocused underline.
        val hasError = _errorText.isNullOrBlank().not()
        val hasHelper = _helperText.isNullOrBlank().not()
        viewBinding.errorHelperLabel.apply {
            setTextColor(if (hasError) errorTextColor else helperTextColor)
            text = if (hasError) _errorText else _helperText
            showIf(hasError or hasHelper)
        }
        viewBinding.underline.setBackgroundColor(if (hasError) errorTextColor else unfocusedColor)
    }

    var isChecked: Boolean
        get() = viewBinding.radioButton.isChecked
        set(value) {
            // A request made while mode is not MODE_SELECTION is dropped, not remembered for a
            // later change of mode.
            viewBinding.radioButton.isChecked = value && mode == MODE_SELECTION
        }


    fun setOnEditClickListener(l : (View) -> Unit) {
        viewBinding.editButton.setOnClickListener { l(it) }
    }

    fun setClickListener(l: (View) -> Unit) {
        viewBinding.clickView.setOnClickListener { l(it) }
    }
}
