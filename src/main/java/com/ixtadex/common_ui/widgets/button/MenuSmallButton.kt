/*
 * Shows an icon, a title label and a badge count in the MenuButtonSmallBinding layout, exposed as
 * one clickable FrameLayout. Each property setter writes its value straight into the matching
 * child view. The init block routes XML attributes through those setters, so the tint adjustment
 * and the badge visibility rule apply to the attribute values too.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.MenuButtonSmallBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.mobile.domain.util.formatted
import com.ixtadex.mobile.domain.util.protectContrastAgainstWhite
import com.ixtadex.mobile.domain.util.withAlpha
import kotlin.LazyThreadSafetyMode.NONE

class MenuSmallButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewBinding by lazy(NONE) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        MenuButtonSmallBinding.inflate(inflater, this)
    }

    /**
     * JvmName gives these explicit setters distinct JVM names so they do not clash with the
     * property setters of the same signature.
     */
    @JvmName("updateIconRes")
    fun setIconRes(value: Int) { iconRes = value }

    @DrawableRes
    var iconRes: Int = R.drawable.icn_check
        set(@DrawableRes value) {
            field = value
            viewBinding.icon.setImageResource(value)
        }

    @JvmName("updateIconTint")
    fun setIconTint(value: Int) { iconTint = value }

    /**
     * Until init reassigns it, this holds the unadjusted initializer color, because initializers
     * skip the custom setter.
     */
    @ColorInt
    var iconTint: Int = getResColor(R.color.system_green)
        set(@ColorInt value) {
            // The field keeps the protectContrastAgainstWhite output rather than the input, and
            // the icon background uses that color passed through withAlpha(0.2F).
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
            // showIf decides visibility and whether the text changes: 12 shows the badge with the
            // formatted 12, while 0 keeps the previous text.
            if (viewBinding.badge.showIf(field > 0)) {
                viewBinding.badge.text = field.formatted()
            }
        }

    init {
        // Child views may draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false

        useAttrs(attrs, R.styleable.MenuSmallButton) {
            iconRes = it.getResourceId(R.styleable.MenuSmallButton_icon, R.drawable.icn_check)
            iconTint = it.getColor(R.styleable.MenuSmallButton_iconTint, getResColor(R.color.system_green))
            title = it.getString(R.styleable.MenuSmallButton_buttonLabel)
            badgeCount = it.getInt(R.styleable.MenuSmallButton_badgeCount, 0)
        }
    }

    /**
     * The listener is attached to clickView, so the FrameLayout's own click handling is never set.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.clickView.setOnClickListener(l)
    }
}
