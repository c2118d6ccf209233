/*
 * Wraps an inflated button and progress bar in a FrameLayout and shows one of three states:
 * enabled, disabled, or loading with the text cleared and the spinner visible. Assigning state,
 * buttonText or buttonTextRes reruns syncState, which updates the text, the inner button's enabled
 * flag and the spinner's visibility together. The color and rounding setters write straight to the
 * inner views. The init block feeds XML attributes through these setters, so the first setter that
 * runs inflates the layout.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.LoadingButtonBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector
import kotlin.LazyThreadSafetyMode.NONE

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private const val DEFAULT_BUTTON_TEXT_RES = android.R.string.ok
    }

    /**
     * Inflated into this FrameLayout on first access, which happens in the first setter that
     * touches a child view.
     */
    private val viewBinding by lazy(NONE) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        LoadingButtonBinding.inflate(inflater, this)
    }

    var state: State = State.ENABLED
        set(value) {
            field = value

            syncState()
        }

    var buttonBackgroundColor: Int = 0
        set(value) {
            field = value

            viewBinding.button.backgroundTintList = value.asDefaultButtonSelector(context, false)
        }

    var buttonTextColor: Int = 0
        set(value) {
            field = value

            viewBinding.button.setTextColor(value)
            // The spinner takes the text color, so it matches the text it replaces while loading.
            viewBinding.progressBar.indeterminateTintList = value.asColorStateList()
        }

    /**
     * JvmName avoids a JVM signature clash with the buttonText property's own setter, while Kotlin
     * callers still write setButtonText.
     */
    @JvmName("updateButtonText")
    fun setButtonText(value: CharSequence?) { buttonText = value }

    /**
     * Takes precedence over buttonTextRes unless it is null or blank.
     */
    var buttonText: CharSequence? = null
        set(value) {
            field = value
            syncState()
        }

    @JvmName("updateButtonTextRes")
    fun setButtonTextRes(value: Int) { buttonTextRes = value }

    var buttonTextRes: Int = DEFAULT_BUTTON_TEXT_RES
        set(value) {
            field = value
            syncState()
        }

    var rounded: Boolean = true
        set(value) {
            field = value
            viewBinding.button.cornerRadius = if (field) {
                resources.getDimensionPixelSize(R.dimen.large_button_corner_radius)
            } else 0
        }

    init {
        useAttrs(attrs, R.styleable.LoadingButton) {
            buttonBackgroundColor = ContextCompat.getColor(
                context,
                it.getResourceId(R.styleable.LoadingButton_buttonBackgroundColor, R.color.system_blue)
            )
            buttonTextColor = ContextCompat.getColor(
                context,
                it.getResourceId(R.styleable.LoadingButton_buttonTextColor, R.color.white)
            )

            // This assignment calls syncState, which applies the default ENABLED state to the
            // views.
            buttonTextRes = it.getResourceId(
                R.styleable.LoadingButton_buttonText, DEFAULT_BUTTON_TEXT_RES
            )

            rounded = it.getBoolean(R.styleable.LoadingButton_rounded, true)
        }
    }

    /**
     * Listeners go to the inner button, so the disabled flag set in DISABLED and LOADING also
     * blocks clicks.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.button.setOnClickListener(l)
    }

    /**
     * Only switches between ENABLED and DISABLED, so a LOADING button is replaced by one of them.
     */
    fun enableIf(condition: Boolean) {
        if (condition) setEnabledState() else setDisabledState()
    }

    fun setEnabledState() {
        state = State.ENABLED
    }

    fun setDisabledState() {
        state = State.DISABLED
    }

    fun setLoadingState() {
        state = State.LOADING
    }

    private fun syncState() {
        when (state) {
            State.ENABLED -> {
                updateButtonText()
                viewBinding.button.isEnabled = true
                viewBinding.progressBar.makeGone()
            }
            State.DISABLED -> {
                updateButtonText()
                viewBinding.button.isEnabled = false
                viewBinding.progressBar.makeGone()
            }
            State.LOADING -> {
                updateButtonText(texted = false)
                viewBinding.button.isEnabled = false
                viewBinding.progressBar.makeVisible()
            }
        }
    }

    private fun updateButtonText(texted: Boolean = true) {
        val buttonTextVal = buttonText

        if (!texted) {
            viewBinding.button.text = null
        } else {
            // Blank text falls back to the resource: a buttonText of " " with the default resource
            // shows the platform OK string.
            if (buttonTextVal.isNullOrBlank()) {
                viewBinding.button.setText(buttonTextRes)
            } else {
                viewBinding.button.text = buttonText
            }
        }
    }

    enum class State { ENABLED, DISABLED, LOADING }
}
