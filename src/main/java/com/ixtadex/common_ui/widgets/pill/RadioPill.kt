/*
 * Radio-style pill card whose checked state lives in the inflated radio circle and is copied into
 * the shared SelectionOption. Becoming checked reports this pill through onChecked, and becoming
 * unchecked is silent. A pill can optionally inflate a custom text input. That input is shown only
 * while the pill is checked, and the keyboard is hidden when the pill is unchecked. The custom
 * getters throw until setupCustomInput has run.
 */
package com.ixtadex.common_ui.widgets.pill

import android.content.Context
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.SelectionOption
import com.ixtadex.common_ui.databinding.ItemRadioPillBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.DisplayableTitle
import com.ixtadex.mobile.domain.util.nullIfEmpty
import kotlin.LazyThreadSafetyMode.NONE

class RadioPill<T : DisplayableTitle>(
  context: Context,
  val option: SelectionOption<T>,
  val onChecked: (RadioPill<T>) -> Unit
) : CardView(context), Checkable {

  private val viewBinding by lazy(NONE) {
    ItemRadioPillBinding.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
      this
    )
  }

  var text: CharSequence? = null
    get() {
      return field
    }
    set(value) {
      field = value
      viewBinding.radioLabel.text = value
    }

  var isCustom: Boolean = false
    private set

  init {
    setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    // Goes through setChecked, so an option that starts selected can call onChecked while the pill
    // is still being constructed.
    isChecked = option.isSelected
    text = option.item.displayableTitle
    // Clicking an already checked pill does nothing, so the user cannot uncheck it; only
    // setChecked(false) from code can.
    viewBinding.clickView.setOnClickListener { if (!isChecked) isChecked = true }

    applyState()
  }

  override fun isChecked(): Boolean {
    return viewBinding.radioCircle.isChecked
  }

  override fun setChecked(checked: Boolean) {
    // Repeated calls with the same value are ignored, so one selection never repeats onChecked or
    // the state update.
    if (isChecked != checked) {
      viewBinding.radioCircle.isChecked = checked
      option.isSelected = checked
      applyState()

      if (checked)
        onChecked(this)
    }
  }

  override fun toggle() {
    setChecked(!isChecked)
  }

  fun setupCustomInput() {
    isCustom = true
    // applyState afterwards hides the new input unless the pill is already checked.
    viewBinding.customInputStub.inflate()

    applyState()
  }

  fun getCustomInputLayout(): TextInputLayout {
    // isCustom is the only guard; the ids below exist only after the custom stub has been
    // inflated.
    if (!isCustom) {
      throw IllegalArgumentException("You must call setupCustomInput before calling this method!")
    }
    return findViewById(R.id.radio_pill_custom_til)
  }

  fun getCustomInput(): EditText {
    if (!isCustom) {
      throw IllegalArgumentException("You must call setupCustomInput before calling this method!")
    }
    return findViewById(R.id.radio_pill_custom_input)
  }

  /**
   * Empty text becomes null through nullIfEmpty, and like getCustomInput it throws unless
   * setupCustomInput has run.
   */
  fun getCustomInputText() = getCustomInput().text.toString().nullIfEmpty()

  private fun applyState() {
    viewBinding.clickView.setCardBackgroundColor(
      getResColor(
        if (isChecked) R.color.Dove else android.R.color.transparent
      ).asColorStateList()
    )

    // Skipped before setupCustomInput, because the custom views do not exist yet and the getters
    // would throw.
    if (isCustom) {
      with(getCustomInput()) {
        if (!isChecked) {
          context.hideKeyboard(this, true)
        }
      }
      getCustomInputLayout().showIf(isChecked)
    }
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)

    viewBinding.clickView.isEnabled = enabled
    if (isCustom) {
      // Uses a nullable lookup, so this does not throw if the custom input view cannot be found.
      findViewById<TextInputEditText>(R.id.radio_pill_custom_input)?.isEnabled =
        enabled
    }
  }
}
