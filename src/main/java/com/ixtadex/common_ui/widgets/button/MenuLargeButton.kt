/*
 * Presents an icon, a title label and a badge count as one clickable FrameLayout whose properties
 * push values straight into the inflated child views. The init block reads XML attributes and
 * assigns each one through its setter. Because of this, the stored icon tint is already adjusted
 * and the badge visibility is already applied when init finishes.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.MenuButtonLargeBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.mobile.domain.util.formatted
import com.ixtadex.mobile.domain.util.protectContrastAgainstWhite
import com.ixtadex.mobile.domain.util.withAlpha
import kotlin.LazyThreadSafetyMode.NONE

class MenuLargeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewBinding by lazy(NONE) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        MenuButtonLargeBinding.inflate(inflater, this)
    }

    @DrawableRes
    var iconRes: Int = R.drawable.icn_check
        set(@DrawableRes value) {
            field = value
            viewBinding.icon.setImageResource(value)
        }

    /**
     * Named updateIconTint on the JVM to avoid clashing with the iconTint property setter.
     */
    @JvmName("updateIconTint")
    fun setIconTint(value: Int) { iconTint = value }

    /**
     * The initializer bypasses the setter, so this raw color stays stored until init assigns
     * iconTint again.
     */
    @ColorInt
    var iconTint: Int = getResColor(R.color.system_green)
        set(@ColorInt value) {
            // Stores the protectContrastAgainstWhite result, so reading iconTint may return a
            // color other than the one assigned; the background tint is that stored color passed
            // through withAlpha(0.2F).
            field = value.protectContrastAgainstWhite(getResColor(R.color.Night))

            viewBinding.icon.imageTintList = field.asColorStateList()
            viewBinding.icon.backgroundTintList =
                field.withAlpha(0.2F).asColorStateList()
        }

    var title: String? = null
        set(value) {
            field = value
            viewBinding.titleLabel.text = value
        }

    @JvmName("updateBadgeCount")
    fun setBadgeCount(value: Int) { badgeCount = value }

    var badgeCount: Int = 0
        set(value) {
            field = value
            // The text is rewritten only when showIf reports the badge as shown: a count of 3
            // updates it, while 0 or a negative count leaves the old text.
            if (viewBinding.badge.showIf(field > 0)) {
                viewBinding.badge.text = field.formatted()
            }
        }

    init {
        // Lets child views draw beyond this view's bounds and padding.
        clipChildren = false
        clipToPadding = false

        useAttrs(attrs, R.styleable.MenuLargeButton) {
            iconRes = it.getResourceId(R.styleable.MenuLargeButton_icon, R.drawable.icn_check)
            iconTint = it.getColor(R.styleable.MenuLargeButton_iconTint, getResColor(R.color.system_green))
            title = it.getString(R.styleable.MenuLargeButton_buttonLabel)
            badgeCount = it.getInt(R.styleable.MenuLargeButton_badgeCount, 0)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are received by clickView, not by this FrameLayout itself.
        viewBinding.clickView.setOnClickListener(l)
    }
}
