/*
 * Bottom sheet of text action buttons built through Builder. Each addAction inflates one button
 * into a shared container in call order. build sets that container as the sheet's content, and
 * show builds and displays it. Tapping any button runs its action and then dismisses the sheet.
 */
package com.ixtadex.common_ui.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixtadex.common_ui.R
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector

class BottomActionSheet(context: Context) : BottomSheetDialog(context) {

    class Builder(context: Context) {

        /**
         * One sheet and one container belong to each Builder, so every added action lands in the
         * same sheet.
         */
        private val sheet = BottomActionSheet(context)
        private val container = View.inflate(context, R.layout.action_sheet, null) as ViewGroup

        /**
         * @param color - text color from the res
         */
        fun addAction(
            @StringRes titleRes: Int,
            @ColorRes color: Int = R.color.system_blue,
            onClick: () -> Unit,
        ): Builder {
            val btn = (View.inflate(sheet.context, R.layout.action_sheet_button, null) as TextView).apply {
                // The resource color is resolved and then turned into a state selector for the
                // button text.
                setTextColor(ContextCompat.getColor(context, color).asDefaultButtonSelector(context))
                setText(titleRes)
            }
            btn.setOnClickListener {
                // The action runs before dismiss, so it still runs while the sheet is showing.
                onClick.invoke()
                sheet.dismiss()
            }
            container.addView(btn)
            return this
        }

        fun build(): BottomActionSheet {
            sheet.setContentView(container)
            return sheet
        }

        fun show() {
            build().show()
        }
    }
}
