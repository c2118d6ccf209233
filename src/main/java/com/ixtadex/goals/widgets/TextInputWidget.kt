/*
 * A form text field that wraps one EditText with a label, suffix, helper or error line, divider
 * and trailing icon, and reports typed text through the FormInput contract. The widget registers
 * itself as the EditText's TextWatcher, so each edit flows to afterTextChanged, which notifies
 * valueChangedListener and then clears errorText. Most setters skip work when the value is
 * unchanged, and errorText reuses the helper line, recoloring it and the divider. Init reads
 * styled attributes into these properties and only then attaches the watcher.
 */
package com.ixtadex.goals.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.common_ui.widgets.form.FormInput
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.WidgetTextInputBinding

open class TextInputWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), FormInput, TextWatcher {

    private val viewBinding: WidgetTextInputBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetTextInputBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    val editText: EditText by lazy {
        viewBinding.inputEditText
    }

    var maxLength = Int.MAX_VALUE
        set(value) {
            field = value
            // Replaces the whole filter array with one LengthFilter, so any other filters on the
            // EditText are dropped. Init installs one with Int.MAX_VALUE when the attribute is
            // absent.
            editText.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    override var valueChangedListener: ((CharSequence?) -> Unit)? = null
        set(value) {
            field = value
            // A newly set listener is called at once with the current text, so it starts in sync
            // without waiting for an edit.
            value?.invoke(valueText)
        }

    override var hintText: CharSequence? = null
        set(value) {
            if (hintText != value) {
                field = value
                editText.hint = value
            }
        }

    override var errorText: CharSequence? = null
        set(value) {
            // Null picks the normal color and any other value picks red. The error is shown
            // through helperText, so setting or clearing an error replaces whatever helper text
            // was there.
            val colorResId = if (value == null) R.color.Robot else R.color.system_red
            if (errorText != value) {
                field = value
                helperText = value
                viewBinding.helperTextView.setTextColor(context.resources.getColor(colorResId))
                viewBinding.dividerView.setBackgroundColor(context.resources.getColor(colorResId))
            }
        }

    override var helperText: CharSequence? = null
        set(value) {
            if (helperText != value) {
                field = value
                if (viewBinding.helperTextView.showIf(!value.isNullOrBlank())) {
                    viewBinding.helperTextView.text = value
                }
            }
        }

    override var valueText: CharSequence?
        get() = editText.text?.toString()
        set(value) {
            // Comparing strings first avoids setText when the text already matches. For example,
            // setting "5" over "5" triggers no TextWatcher call, so there is no listener callback
            // and no error reset.
            if (editText.text?.toString() != value?.toString()) {
                editText.setText(value)
            }
        }

    var labelText: CharSequence? = null
        set(value) {
            if (labelText != value) {
                field = value
                if (viewBinding.labelTextView.showIf(!value.isNullOrBlank())) {
                    viewBinding.labelTextView.text = value
                }
            }
        }

    var suffixText: CharSequence? = null
        set(value) {
            if (suffixText != value) {
                field = value
                if (viewBinding.suffixTextView.showIf(!value.isNullOrBlank())) {
                    viewBinding.suffixTextView.text = value
                }
            }
        }

    /**
     * No backing field: maxLines, inputType and imeOptions read and write the EditText directly.
     */
    var maxLines: Int
        get() = editText.maxLines
        set(value) {
            editText.maxLines = value
        }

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

    var trailingIcon: Drawable? = null
        set(value) {
            field = value
            if (viewBinding.trailingIconImageView.showIf(value != null)) {
                viewBinding.trailingIconImageView.setImageDrawable(value)
            }
        }

    private fun addTextWatcher() {
        editText.addTextChangedListener(this)
    }

    // Only afterTextChanged is of interest
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * The listener runs before the error is cleared, so an errorText set from inside
     * valueChangedListener is reset to null right after it returns.
     */
    override fun afterTextChanged(s: Editable?) {
        valueChangedListener?.invoke(s?.toString())
        errorText = null
    }

    fun setOnIconClickListener(clickListener: OnClickListener) {
        viewBinding.trailingIconImageView.setOnClickListener(clickListener)
    }

    init {
        useAttrs(attrs, R.styleable.InputWidget) {
            // Falls back to a generated id so the EditText does not keep the fixed id from its
            // layout in every instance.
            editText.id = it.getResourceId(
                    R.styleable.InputWidget_uniqueEditTextId,
                    View.generateViewId()
            )
            helperText = it.getString(R.styleable.InputWidget_helperText)
            hintText = it.getString(R.styleable.InputWidget_hintText)
            // Applied after helperText, so a non-null error attribute replaces the helper
            // attribute in the helper line.
            errorText = it.getString(R.styleable.InputWidget_errorText)
            suffixText = it.getString(R.styleable.InputWidget_suffixText)
            valueText = it.getString(R.styleable.InputWidget_valueText)
            labelText = it.getString(R.styleable.InputWidget_label)
            trailingIcon = it.getDrawable(R.styleable.InputWidget_trailingIcon)

            maxLines = it.getInt(R.styleable.InputWidget_android_maxLines, Int.MAX_VALUE)
            imeOptions = it.getInt(R.styleable.InputWidget_android_imeOptions, EditorInfo.IME_NULL)
            maxLength = it.getInteger(R.styleable.InputWidget_android_maxLength, Int.MAX_VALUE)
            // Defaulting to the EditText's own inputType keeps the layout's type when the
            // attribute is absent.
            inputType = it.getInt(R.styleable.InputWidget_android_inputType, editText.inputType)

            // Attached last, so the initial valueText above reaches neither the listener nor the
            // error reset.
            addTextWatcher()
        }
    }

}
