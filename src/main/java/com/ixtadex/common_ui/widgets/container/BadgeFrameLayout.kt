/*
 * Frame layout that carries a badge view from an inflated binding, with the badge's visibility and
 * position driven by two properties. Both setters touch the lazily inflated binding, so whichever
 * runs first, normally from the init block reading layout attributes, inflates the badge into this
 * layout.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.BadgeFrameLayoutBinding
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs

open class BadgeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    companion object {
        /**
         * These values match the integer read from the badgeFrameGravity attribute.
         */
        const val BADGE_GRAVITY_TOP_RIGHT = 0
        const val BADGE_GRAVITY_LEFT = 1
    }

    /**
     * NONE mode skips locking, so the binding must only be touched from one thread.
     */
    private val viewBinding: BadgeFrameLayoutBinding by lazy (mode = LazyThreadSafetyMode.NONE) {
        val systemInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        BadgeFrameLayoutBinding.inflate(systemInflater, this)
    }

    var badgeGravity: Int = BADGE_GRAVITY_TOP_RIGHT
        set(value) {
            field = value
            viewBinding.badge.run {
                // The cast requires the badge to sit directly in a FrameLayout, and the params are
                // written back so the new gravity is laid out.
                val params = layoutParams as FrameLayout.LayoutParams
                // Any value other than the two constants throws IllegalArgumentException.
                params.gravity = when(value) {
                    BADGE_GRAVITY_TOP_RIGHT -> Gravity.TOP or Gravity.END
                    BADGE_GRAVITY_LEFT -> Gravity.CENTER_VERTICAL or Gravity.START
                    else -> throw IllegalArgumentException("Unknown badge gravity $value")
                }
                layoutParams = params
            }
        }

    @JvmName("updateShowBadge")
    fun setShowBadge(value: Boolean) { showBadge = value }

    var showBadge: Boolean = false
        set(value) {
            field = value
            viewBinding.badge.showIf(value)
        }

    init {
        useAttrs(attrs, R.styleable.BadgeFrameLayout) { typedArray ->
            showBadge = typedArray.getBoolean(
                R.styleable.BadgeFrameLayout_showBadge, false
            )
            badgeGravity = typedArray.getInt(
                R.styleable.BadgeFrameLayout_badgeFrameGravity, BADGE_GRAVITY_TOP_RIGHT
            )
        }
    }
}
