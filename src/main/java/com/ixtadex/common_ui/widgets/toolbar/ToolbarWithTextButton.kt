/*
 * Compound toolbar with a back button, a title and a Chip action button, where every property
 * reads and writes the inflated views directly instead of keeping its own state. The init block
 * maps XML attributes onto those properties. When an attribute is absent, the back button and chip
 * are visible, the fill is system blue, the text is white and there is no stroke. Resource-id
 * setters, a back-click hook and direct access to the Chip cover what the properties do not.
 */
package com.ixtadex.common_ui.widgets.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ToolbarWithTextButtonBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector
import kotlin.LazyThreadSafetyMode

class ToolbarWithTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarWithTextButtonBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    /**
     * Reads visibility from the view, so only VISIBLE counts as shown; INVISIBLE and GONE both
     * read as false.
     */
    var showBackButton: Boolean
        get() = viewBinding.backButton.visibility == VISIBLE
        set(value) {
            viewBinding.backButton.showIf(value)
        }

    var showToolbarButton: Boolean
        get() = viewBinding.toolbarButton.visibility == VISIBLE
        set(value) {
            viewBinding.toolbarButton.showIf(value)
        }

    var title: CharSequence?
        get() = viewBinding.toolbarTitle.text
        set(value) = viewBinding.toolbarTitle.setText(value)

    var buttonText: CharSequence?
        get() = viewBinding.toolbarButton.text
        set(value) {
            viewBinding.toolbarButton.text = value
        }

    /**
     * The getter reports only the color list's default color, not the colors it holds for other
     * states.
     */
    var buttonColor: Int?
        get() = viewBinding.toolbarButton.chipBackgroundColor?.defaultColor
        set(value) {
            viewBinding.toolbarButton.chipBackgroundColor =
                value?.asDefaultButtonSelector(context)
        }

    var buttonTextColor: Int
        get() = viewBinding.toolbarButton.textColors.defaultColor
        set(value) {
            viewBinding.toolbarButton.setTextColor(value)
        }

    var buttonStrokeColor: Int?
        get() = viewBinding.toolbarButton.chipStrokeColor?.defaultColor
        set(value) {
            // Zero maps to null, so no stroke list is set; Color.TRANSPARENT is 0, so the init
            // default yields null, while for example 0xFF000000 becomes a single-color list.
            viewBinding.toolbarButton.chipStrokeColor = value
                .takeIf { it != 0 }
                ?.asColorStateList()
        }

    init {
        useAttrs(attrs, R.styleable.ToolbarWithTextButton) {
            showBackButton =
                it.getBoolean(R.styleable.ToolbarWithTextButton_showBackButton, true)
            // The back icon is replaced only when the attribute supplies a drawable; otherwise the
            // layout's own icon stays.
            it.getDrawable(R.styleable.ToolbarWithTextButton_toolbarBackIcon)?.let { backIcon ->
                viewBinding.backButton.setImageDrawable(backIcon)
            }
            showToolbarButton =
                it.getBoolean(R.styleable.ToolbarWithTextButton_showToolbarButton, true)
            title = it.getString(R.styleable.ToolbarWithTextButton_toolbarTitle)
            buttonText = it.getString(R.styleable.ToolbarWithTextButton_toolbarButtonText)
            buttonColor = it.getColor(
                R.styleable.ToolbarWithTextButton_toolbarButtonColor,
                getResColor(R.color.system_blue)
            )
            buttonTextColor = it.getColor(
                R.styleable.ToolbarWithTextButton_toolbarButtonTextColor,
                getResColor(R.color.white)
            )
            buttonStrokeColor = it.getColor(
                R.styleable.ToolbarWithTextButton_toolbarButtonStrokeColor,
                Color.TRANSPARENT
            )
        }
    }

    fun setTitleRes(@StringRes id: Int) = viewBinding.toolbarTitle.setText(id)

    fun setButtonTextRes(@StringRes id: Int) = viewBinding.toolbarButton.setText(id)

    fun setBackIcon(@DrawableRes iconRes: Int) = viewBinding.backButton.setImageResource(iconRes)

    /**
     * The clicked view is passed as the lambda's receiver; a new call replaces any earlier
     * listener.
     */
    fun setOnBackPressedListener(l: View.() -> Unit) =
        viewBinding.backButton.setOnClickListener { l(it) }

    /**
     * Exposes the Chip itself for settings the properties lack; changes made through it show up in
     * the getters, since they read the same view.
     */
    val toolbarButton: Chip get() = viewBinding.toolbarButton
}
