/*
 * Checkbox-style pill card whose checked state lives in the inflated checkbox and is copied into
 * the shared SelectionOption. Clicks on the inner click view toggle it. Each change repaints the
 * background and calls onChanged.
 */
package com.ixtadex.common_ui.widgets.pill

import android.content.Context
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.SelectionOption
import com.ixtadex.common_ui.databinding.ItemCheckboxPillBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.mobile.domain.interfaces.DisplayableTitle
import kotlin.LazyThreadSafetyMode.NONE

class CheckboxPill<T : DisplayableTitle>(
  context: Context,
  private val selectionOption: SelectionOption<T>,
  private val onChanged: () -> Unit
) : CardView(context), Checkable {

  /**
   * Inflates into this card on first access, which the init block triggers; NONE skips locking, so
   * it must be used only from the UI thread.
   */
  private val viewBinding by lazy(NONE) {
    ItemCheckboxPillBinding.inflate(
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
      viewBinding.checkboxLabel.text = value
    }

  init {
    setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    // Sets the checkbox directly instead of calling setChecked, so onChanged is not fired during
    // construction.
    viewBinding.checkbox.isChecked = selectionOption.isSelected
    text = selectionOption.item.displayableTitle
    viewBinding.clickView.setOnClickListener { toggle() }

    applyState()
  }

  override fun isChecked(): Boolean {
    return viewBinding.checkbox.isChecked
  }

  override fun setChecked(checked: Boolean) {
    viewBinding.checkbox.isChecked = checked
    selectionOption.isSelected = checked
    applyState()
    // Fires on every call, even when the value did not change, unlike RadioPill, which reports
    // only real changes.
    onChanged()
  }

  override fun toggle() {
    setChecked(!isChecked)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)

    viewBinding.clickView.isEnabled = enabled
    viewBinding.checkbox.isEnabled = enabled
  }

  /**
   * Checked pills get the Dove color on the click view, and unchecked ones are transparent.
   */
  private fun applyState() {
    viewBinding.clickView.setCardBackgroundColor(
      getResColor(
        if (isChecked) R.color.Dove else android.R.color.transparent
      ).asColorStateList()
    )
  }
}
