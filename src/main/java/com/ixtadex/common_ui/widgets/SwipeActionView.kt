/*
 * Renders one swipe action as a label with an optional icon above it, drawn over a solid
 * background color. Each public property writes straight through to the inflated binding or to
 * this view's background. The init block fills them from styleable attributes, falling back to a
 * system blue background and start plus center-vertical gravity. setActionText resolves a string
 * resource into actionText.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.SwipeActionBinding
import com.ixtadex.common_ui.util.useAttrs

class SwipeActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewBinding: SwipeActionBinding by lazy(LazyThreadSafetyMode.NONE) {
        SwipeActionBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this
        )
    }

    var actionText: String?
        get() = viewBinding.actionLabel.text?.toString()
        set(value) {
            viewBinding.actionLabel.text = value
        }

    @ColorInt
    var actionBackgroundColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            // This colors the whole view, not only the label.
            setBackgroundColor(field)
        }

    /**
     * Icon resource to display
     */
    @DrawableRes
    var actionIcon: Int = 0
        set(value) {
            field = value
            // The icon goes in the top slot, above the text; a value of 0 leaves the top drawable
            // empty.
            viewBinding.actionLabel.setCompoundDrawablesWithIntrinsicBounds(0, field, 0, 0)
        }

    var actionGravity: Int
        get() = viewBinding.actionLabel.gravity
        set(value) {
            viewBinding.actionLabel.apply {
                // This positions the label inside this FrameLayout through its layout params. The
                // cast needs FrameLayout.LayoutParams and throws ClassCastException for any other
                // params type.
                layoutParams = layoutParams.let { it as LayoutParams }.apply {
                    gravity = value
                }
            }
        }

    init {
        useAttrs(attrs, R.styleable.SwipeActionView) {
            actionText = it.getString(R.styleable.SwipeActionView_actionText)
            actionBackgroundColor =
                it.getColor(
                    R.styleable.SwipeActionView_actionBackgroundColor,
                    ContextCompat.getColor(context, R.color.system_blue)
                )
            actionIcon = it.getResourceId(R.styleable.SwipeActionView_actionIcon, 0)
            // This reads the framework gravity attribute, so android:gravity in XML decides where
            // the label sits.
            actionGravity =
                it.getInteger(R.styleable.SwipeActionView_android_gravity, Gravity.START or Gravity.CENTER_VERTICAL)
        }
    }

    fun setActionText(@StringRes id: Int) {
        actionText = context.getString(id)
    }
}
