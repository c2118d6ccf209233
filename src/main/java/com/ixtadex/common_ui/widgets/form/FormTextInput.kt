/*
 * A labelled text field built from an inflated TextInputLayout and EditText that implements
 * FormInput. XML attributes are read once in init and routed through property setters, most of
 * which push straight into the inner views. The view watches its own EditText, so every text
 * change, typed or set through valueText, reaches valueChangedListener and clears the error.
 * Inflation happens when editText is first initialised, so viewBinding must stay declared before
 * any property that touches it.
 */
package com.ixtadex.common_ui.widgets.form

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.FormTextInputBinding
import com.ixtadex.common_ui.util.setPaddingPx
import com.ixtadex.common_ui.util.showKeyboard
import com.ixtadex.common_ui.util.useAttrs

open class FormTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), FormInput, TextWatcher {

    /**
     * The first access inflates the layout with this FrameLayout as its parent.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        FormTextInputBinding.inflate(inflater, this)
    }

    /**
     * Replaces every existing input filter with a single LengthFilter. The default applies only
     * once the setter runs, as init does.
     */
    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            val filterArray =
                arrayOf(InputFilter.LengthFilter(value)) // for char limit in the edit text
            editText.filters = filterArray
        }

    /**
     * Reading viewBinding here triggers the inflation.
     */
    var editText: EditText = viewBinding.editText

    /**
     * The equality check in these three setters skips redundant TextInputLayout updates.
     */
    override var errorText: CharSequence? = null
        set(value) {
            if (field != value) {
                field = value
                viewBinding.til.error = value
            }
        }

    override var helperText: CharSequence? = null
        set(value) {
            if (field != value) {
                field = value
                viewBinding.til.helperText = value
            }
        }

    override var hintText: CharSequence? = null
        set(value) {
            if (field != value) {
                field = value
                viewBinding.til.hint = value
            }
        }

    init {
        useAttrs(attrs, R.styleable.FormTextInput) {
            // A generated id is used when none is given, so instances don't share the layout's
            // fixed id.
            editText.id = it.getResourceId(
                R.styleable.FormTextInput_uniqueEditTextId,
                View.generateViewId()
            )
            helperText = it.getString(R.styleable.FormTextInput_helperText)
            // hintText is set before labelText below, because labelText copies the hint into the
            // placeholder.
            hintText = it.getString(R.styleable.FormTextInput_hintText)
            errorText = it.getString(R.styleable.FormTextInput_errorText)
            // This is set before addTextWatcher runs, so initial XML text fires no change
            // callback.
            valueText = it.getString(R.styleable.FormTextInput_valueText)
            inputType = it.getInt(R.styleable.FormTextInput_android_inputType, 0)
            imeOptions = it.getInt(R.styleable.FormTextInput_android_imeOptions, 0)
            maxLines =
                it.getInt(R.styleable.FormTextInput_android_maxLines, Integer.MAX_VALUE)
            passwordToggleEnabled =
                it.getBoolean(R.styleable.FormTextInput_passwordToggleEnabled, false)

            textPaddingForEndView = it.getDimensionPixelSize(
                R.styleable.FormTextInput_textPaddingForEndView,
                0
            )

            isCounterEnabled = it.getBoolean(R.styleable.FormTextInput_counterEnabled, false)

            counterMax = it.getInteger(R.styleable.FormTextInput_counterMax, 0)

            maxLength =
                it.getInteger(R.styleable.FormTextInput_android_maxLength, Integer.MAX_VALUE)

            labelText = it.getString(R.styleable.FormTextInput_label)

            // Its setPadding call sets all four sides, so when true it resets the end padding set
            // by textPaddingForEndView above to zero.
            includeBoxStroke = it.getBoolean(R.styleable.FormTextInput_includeBoxStroke, false)
        }

        addTextWatcher()
    }

    /*
    propagate the enabled state to the inner editText
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    /**
     * Both no-ops are required by TextWatcher; only afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    private fun addTextWatcher() {
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        // Because valueText goes through setText, programmatic changes also reach here. Set
        // errorText after valueText, or the error is wiped.
        valueChangedListener?.invoke(s?.toString())
        errorText = null // clear error after every change (if any)
    }

    var alternateInputClickListener: OnClickListener? = null
        set(value) {
            field = value
            // A listener makes the field non-focusable, so a tap runs it instead of opening the
            // keyboard. Null restores focus and removes the click listener. In FormPickList,
            // setting this replaces the tap that opens the list.
            editText.isFocusable = value == null
            editText.setOnClickListener(value)
        }

    /**
     * JvmName keeps these setter functions from clashing with the JVM setters generated for the
     * properties.
     */
    @JvmName("updateErrorText")
    fun setErrorText(value: CharSequence?) { errorText = value }

    @JvmName("updateHelperText")
    fun setHelperText(value: CharSequence?) { helperText = value }

    @JvmName("updateHintText")
    fun setHintText(value: CharSequence?) { hintText = value }

    var includeBoxStroke: Boolean = false
        set(value) {
            field = value
            // Only true changes anything; setting false does not undo the filled transparent box
            // or the padding.
            if (value) {
                val smallPadding =
                    context.resources.getDimension(R.dimen.half_default_edge_margin).toInt()
                val largePadding =
                    context.resources.getDimension(R.dimen.double_default_edge_margin).toInt()
                val newBackgroundStyle = TextInputLayout.BOX_BACKGROUND_FILLED
                val newBackgroundColor = Color.TRANSPARENT
                viewBinding.til.boxBackgroundMode = newBackgroundStyle
                viewBinding.til.setBoxBackgroundColor(newBackgroundColor)

                editText.setPadding(0, largePadding, 0, smallPadding)
            }

        }

    var labelText: CharSequence? = null
        set(value) {
            field = value

            // A null or blank label leaves the layout untouched. Otherwise the label takes the
            // hint slot and the hint moves into the placeholder, using a space when there is no
            // hint. A later hintText change writes til.hint again and replaces the label.
            if (value != null && !value.isBlank()) {
                viewBinding.til.hint = value

                viewBinding.til.placeholderText = hintText ?: " "
                viewBinding.til.isExpandedHintEnabled = false

                viewBinding.til.isHintEnabled = true
            }
        }

    var suffixText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.til.suffixText = value
        }

    var tailingIcon: Drawable? = null
        set(value) {
            field = value
            // Switches to a custom end icon even when value is null.
            viewBinding.til.endIconMode = TextInputLayout.END_ICON_CUSTOM
            viewBinding.til.endIconDrawable = value
            viewBinding.til.setEndIconContentDescription(0)
        }

    fun showHelperTextAsError() {
        // The next text change clears this again through afterTextChanged.
        errorText = helperText
    }

    fun showKeyboard() = editText.showKeyboard()

    var textPaddingForEndView: Int = 0
        set(value) {
            field = value
            editText.setPaddingPx(right = value)
        }

    @JvmName("updateValueChangedListener")
    fun setValueChangedListener(value: ((CharSequence?) -> Unit)?) { valueChangedListener = value }

    override var valueChangedListener: ((CharSequence?) -> Unit)? = null
        set(value) {
            field = value
            // Fires at once with the current text, so a new listener starts with the value; null
            // fires nothing.
            value?.invoke(valueText)
        }

    @JvmName("updateValueText")
    fun setValueText(value: CharSequence?) { valueText = value }

    override var valueText: CharSequence?
        get() {
            return editText.text?.toString()
        }
        set(text) {
            // Comparing as strings skips setText for equal text, which would otherwise move the
            // cursor and fire the watcher again, for example when a listener writes back the value
            // it received.
            if (editText.text?.toString() != text?.toString()) {
                editText.setText(text)
            }
        }

    /* properties proxied directly to the inner editText and input layout */
    var inputType: Int
        get() = editText.inputType
        set(value) {
            editText.inputType = value
        }

    var imeOptions: Int
        get() = editText.imeOptions
        set(value) {
            editText.imeOptions = value
        }

    var maxLines: Int
        get() = editText.maxLines
        set(value) {
            editText.maxLines = value
        }

    var passwordToggleEnabled
        get() = viewBinding.til.isPasswordVisibilityToggleEnabled
        set(value) {
            viewBinding.til.isPasswordVisibilityToggleEnabled = value
        }

    var isCounterEnabled
        get() = viewBinding.til.isCounterEnabled
        set(value) {
            viewBinding.til.isCounterEnabled = value
        }

    var counterMax
        get() = viewBinding.til.counterMaxLength
        set(value) {
            viewBinding.til.counterMaxLength = value
        }

}
