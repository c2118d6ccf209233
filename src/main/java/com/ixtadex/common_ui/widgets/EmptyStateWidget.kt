/*
 * Empty-state panel with an optional icon, title, message, action button and action link. Each
 * property setter stores its value and at once updates the matching bound view, hiding text views
 * for null or blank text and icon views for a zero resource. Button and link visibility are
 * recomputed by syncState from the two show flags, and both show-flag setters and the brandingType
 * setter trigger it. Attributes are applied in init through these same setters, so the first one
 * to run inflates the layout.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetEmptyStateBinding
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import kotlin.LazyThreadSafetyMode

class EmptyStateWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), CompanyBrandable {

    /**
     * The binding is lazy, so the layout is inflated by whichever setter runs first, normally the
     * iconRes assignment in init.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { WidgetEmptyStateBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this) }
    /**
     * The explicit setter functions get JVM names starting with update because setIconRes and the
     * similar names are already taken by the property setters.
     */
    @JvmName("updateIconRes")
    fun setIconRes(value: Int) { iconRes = value }

    var iconRes = 0
        set(value) {
            field = value
            // A zero resource hides both the image and its branding container, while a nonzero one
            // shows them and loads the drawable.
            viewBinding.imageBrandingContainer.showIf(value != 0)
            viewBinding.image.run {
                if (showIf(value != 0)) {
                    setImageResource(value)
                }
            }
        }
    var iconLinkRes = 0
        set(value) {
            field = value
            viewBinding.actionLinkImageView.run {
                if (showIf(value != 0)) {
                    setImageResource(value)
                }
            }
        }
    @JvmName("updateTitleText")
    fun setTitleText(value: CharSequence?) { titleText = value }

    var titleText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.title.run {
                if (showIf(!value.isNullOrBlank())) {
                    text = value
                }
            }
        }
    var messageText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.message.run {
                if (showIf(!value.isNullOrBlank())) {
                    text = value
                }
            }
        }
    @JvmName("updateActionButtonText")
    fun setActionButtonText(value: CharSequence?) { actionButtonText = value }

    var actionButtonText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.actionButton.stateButtonText = value
        }

    var actionButtonIcon: Int = 0
        set(value) {
            field = value
            viewBinding.actionButton.stateButtonIcon = value
        }

    @JvmName("updateShowActionButton")
    fun setShowActionButton(value: Boolean) { showActionButton = value }

    var showActionButton: Boolean = false
        set(value) {
            field = value
            syncState()
        }

    @JvmName("updateActionLinkText")
    fun setActionLinkText(value: CharSequence?) { actionLinkText = value }

    var actionLinkText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.actionLinkText.run {
                if (showIf(!value.isNullOrBlank())) {
                    text = value
                }
            }
        }

    var showActionLinkText = false
        set(value) {
            field = value
            syncState()
        }

    /**
     * The value is only stored, and changing it re-runs syncState without applying colors, which
     * applyBrandingColor does separately.
     */
    override var brandingType: Int = 0
        set(value) {
            field = value

            syncState()
        }

    init {
        useAttrs(attrs, R.styleable.EmptyStateWidget) {
            iconRes = it.getResourceId(R.styleable.EmptyStateWidget_emptyStateIcon, 0)
            titleText = it.getString(R.styleable.EmptyStateWidget_emptyStateTitle)
            messageText = it.getString(R.styleable.EmptyStateWidget_emptyStateMessage)
            brandingType = it.getInt(R.styleable.EmptyStateWidget_companyBrandingType, CompanyBrandable.BRANDING_TYPE_NONE)
            actionButtonText = it.getString(R.styleable.EmptyStateWidget_actionButtonText)
            actionButtonIcon = it.getResourceId(R.styleable.EmptyStateWidget_actionButtonIcon, 0)
            showActionButton = it.getBoolean(R.styleable.EmptyStateWidget_showActionButton, false)
            // This is read after syncState has already hidden the link, so at the end of init the
            // link's own non-blank check decides its visibility. The next syncState call resets
            // that to showActionLinkText.
            actionLinkText = it.getString(R.styleable.EmptyStateWidget_actionLinkText)
        }
    }

    fun applyBrandingColor(brandingColor: Int) {
        // SRC_IN keeps the container's drawn shape and replaces its color with brandingColor.
        viewBinding.imageBrandingContainer.setColorFilter(brandingColor, PorterDuff.Mode.SRC_IN)
    }

    fun setOnActionButtonClickListener(listener: OnClickListener?) {
        viewBinding.actionButton.setOnClickListener(listener)
    }

    fun setOnActionLinkClickListener(listener: OnClickListener?) {
        viewBinding.actionLinkText.setOnClickListener(listener)
    }

    private fun syncState() {
        viewBinding.run {
            // Both views follow only the flags here, overriding any visibility their text setters
            // chose.
            actionButton.showIf(showActionButton)
            actionLinkText.showIf(showActionLinkText)
        }
    }
}
