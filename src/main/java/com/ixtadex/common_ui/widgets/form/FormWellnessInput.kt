/*
 * A form field for a wellness measurement that shows a value under a floating hint, a helper or
 * error line, and controls for linking a health data app. Every state property setter, and any
 * text typed into the field, goes through updateViews, which recomputes visibility, texts, colors
 * and icons from the current flags and texts, so the setters can be called in any order. The field
 * reports value changes through valueChangedListener, the hook FormValidator attaches to, and
 * clears its error whenever the value changes. XML attributes seed the initial state during
 * construction.
 */
package com.ixtadex.common_ui.widgets.form

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.FormInputWellnessBinding
import com.ixtadex.common_ui.util.showIf

class FormWellnessInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), FormInput, TextWatcher {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FormInputWellnessBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    /**
     * Error red tints both the helper line and the underline while errorText is non-blank;
     * otherwise the helper line uses helperTextColor and the underline uses unfocusedColor.
     */
    private val errorTextColor = ContextCompat.getColor(context, R.color.system_red)
    private val helperTextColor = ContextCompat.getColor(context, R.color.Asphalt)
    private val unfocusedColor = ContextCompat.getColor(context, R.color.Shark)

    var canConnectToHealthApi: Boolean = false
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Renamed on the JVM because the Kotlin property hintText already generates a setHintText
     * setter, and the two signatures would clash; the same applies to the other update functions
     * below.
     */
    @JvmName("updateHintText")
    fun setHintText(value: CharSequence?) { hintText = value }

    override var hintText: CharSequence?
        get() = viewBinding.inputHint.text
        set(value) {
            viewBinding.inputHint.text = value
        }

    @JvmName("updateValueText")
    fun setValueText(value: CharSequence?) { valueText = value }

    override var valueText: CharSequence?
        get() = viewBinding.inputText.text
        set(value) {
            // Setting a value from code also wipes any error and notifies the listener, so a
            // validator re-checks the new value.
            viewBinding.inputText.setText(value)

            errorText = null
            updateViews()
            valueChangedListener?.invoke(value)
        }

    @JvmName("updateHelperText")
    fun setHelperText(value: CharSequence?) { helperText = value }

    override var helperText: CharSequence? = null
        set(value) {
            field = value
            updateViews()
        }

    @JvmName("updateErrorText")
    fun setErrorText(value: CharSequence?) { errorText = value }

    override var errorText: CharSequence? = null
        set(value) {
            field = value
            updateViews()
        }

    var connectToWellnessAppText
        get() = viewBinding.connectHealthAppButton.text
        set(value) {
            viewBinding.connectHealthAppButton.text = value
        }

    var wellnessAttributionText
        get() = viewBinding.dataAttributionLabel.text
        set(value) {
            viewBinding.dataAttributionLabel.text = value
        }

    var isConnectedToHealthApi: Boolean = false
        set(value) {
            field = value
            updateViews()
        }

    var isWellnessAppConnected: Boolean = false
        set(value) {
            field = value
            updateViews()
        }

    var isManualEntry: Boolean = false
        set(value) {
            field = value
            updateViews()
        }

    override var valueChangedListener: ((value: CharSequence?) -> Unit)? = null

    init {
        // Attributes are applied before the text watcher is attached, so seeding valueText from
        // XML does not go through afterTextChanged.
        setupAttributes(attrs)
        addTextWatcher()
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.FormWellnessInput, 0, 0)
            .apply {
                hintText = getString(R.styleable.FormWellnessInput_hintText)
                helperText = getString(R.styleable.FormWellnessInput_helperText)
                valueText = getString(R.styleable.FormWellnessInput_valueText)
                // Read after valueText because the valueText setter clears errorText; reading it
                // first would discard an error given in XML.
                errorText = getString(R.styleable.FormWellnessInput_errorText)
                connectToWellnessAppText =
                    getString(R.styleable.FormWellnessInput_connectToWellnessAppText)
                wellnessAttributionText =
                    getString(R.styleable.FormWellnessInput_dataAttributionText)
                isWellnessAppConnected =
                    getBoolean(R.styleable.FormWellnessInput_isWellnessAppConnected, false)
                isManualEntry =
                    getBoolean(R.styleable.FormWellnessInput_isManualEntry, false)
            }.recycle()
    }

    fun setConnectHealthListener(l: (View) -> Unit) {
        viewBinding.connectHealthAppButton.setOnClickListener(l)
    }

    fun setManualEntryListener(l: (View) -> Unit) {
        viewBinding.manualEntryClickView.setOnClickListener(l)
    }

    private fun updateViews() {
        // Blank counts as empty: a value of only spaces hides the input text and keeps the hint
        // unfloated.
        val hasValue = !valueText.isNullOrBlank()
        val hasError = !errorText.isNullOrBlank()

        val connectAppText = context.getText(
            if (canConnectToHealthApi) R.string.connect_with_health_api
            else R.string.connect_with_google_fit
        )
        val connectedHealthApi =
            if (isConnectedToHealthApi) R.drawable.icn_health_connect
            else R.drawable.fit
        val attributionText =
            context.getText(
                if (isConnectedToHealthApi) R.string.data_collected_from_health_api
                else R.string.data_collected_from_google_fit
            )

        with(viewBinding.healthAppIcon) {
            // The app icon and attribution need a connected app, no manual entry and a value; with
            // isManualEntry true, both stay hidden even when a value is present.
            showIf(isWellnessAppConnected && !isManualEntry && hasValue)
            setBackgroundResource(connectedHealthApi)
        }

        with(viewBinding.dataAttributionLabel) {
            showIf(isWellnessAppConnected && !isManualEntry && hasValue)
            text = attributionText
        }

        with(viewBinding.connectHealthAppButton) {
            // The connect button is only visible and enabled while no wellness app is connected.
            showIf(!isWellnessAppConnected)
            isEnabled = !isWellnessAppConnected
            text = connectAppText
        }

        viewBinding.inputText.showIf(hasValue)

        viewBinding.inputHint.isFloating = hasValue

        with(viewBinding.errorHelperLabel) {
            // A non-blank error replaces the helper text, so errorText "Required" with helperText
            // "kg" shows a red "Required".
            setTextColor(if (hasError) errorTextColor else helperTextColor)
            text = if (hasError) errorText else helperText
        }

        viewBinding.underline.setBackgroundColor(if (hasError) errorTextColor else unfocusedColor)
    }

    private fun addTextWatcher() {
        viewBinding.inputText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        // Typing notifies the listener with the new string and then clears the error, which
        // re-renders the helper line.
        valueChangedListener?.invoke(s?.toString())
        errorText = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
