/*
 * Base fragment for entering a point amount on the shared number-pad layout, with a balance label
 * chosen by the subclass. onViewCreated registers the fragment as the pad's callback, so pad
 * events reach the subclass's NumberPad.Callback methods. It also styles the header with branding
 * colors and sets it up as a save screen. The view getters read through the binding, so they only
 * work while the fragment's view exists.
 */
package com.ixtadex.common_ui.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.FragmentNumberEntryBinding
import com.ixtadex.common_ui.util.applyCompanyPrimaryColor
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.button.NumberPad
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector

import java.text.NumberFormat
import java.util.Locale

abstract class BaseNumberPadFragment(@StringRes val balanceLabelResId: Int) : BaseFragment(R.layout.fragment_number_entry), NumberPad.Callback {

    private val binding by viewBinding(FragmentNumberEntryBinding::bind)
    /**
     * Uses the device locale captured when the fragment is constructed, so grouping and decimal
     * separators follow that locale.
     */
    val formatter: NumberFormat = NumberFormat.getInstance(Locale.getDefault())

    val headerActionButton: AppCompatTextView
        get() = binding.headerView.actionButton

    val headerPointBalanceLabel: AppCompatTextView
        get() = binding.headerView.pointBalanceLabel

    val headerPointBalanceAmountLabel: AppCompatTextView
        get() = binding.headerView.pointBalanceAmountLabel

    val pointsLabel: AppCompatTextView
        get() = binding.pointsLabel

    val pointValueLabel: AppCompatTextView
        get() = binding.pointValueLabel

    val headerCloseButton: ImageView
        get() = binding.headerView.closeButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is set before any styling, so pad input is forwarded from the moment the
        // view is ready.
        binding.numberPad.callback = this
        headerActionButton.applyCompanyPrimaryColor()
        pointsLabel.setTextColor(getBrandingData().primaryTextColor)
        pointValueLabel.setTextColor(getBrandingData().primaryTextColor)
        // Builds a state-based tint from the branding primary color rather than a single flat
        // color.
        headerActionButton.setBackgroundTintList(getBrandingData().primaryColor.asDefaultButtonSelector(requireContext()))
        headerCloseButton.setImageResource(R.drawable.icn_back)
        headerActionButton.setText(R.string.save)
        headerPointBalanceLabel.makeVisible()
        headerPointBalanceAmountLabel.makeVisible()
        headerPointBalanceLabel.setText(balanceLabelResId)
        // Enabled unconditionally here; subclasses that need it disabled must change it after this
        // call.
        headerActionButton.isEnabled = true
    }

    /**
     * Writes straight to the pad through the binding, so call it only after onViewCreated.
     */
    protected fun setInitialValue(value: Long) {
        binding.numberPad.pointValue = value
    }
}
