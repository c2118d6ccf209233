package com.ixtadex.common_ui.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.databinding.ToolbarBasicFeatureBinding
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.mobile.domain.model.user.IUser
import android.view.LayoutInflater
import kotlin.LazyThreadSafetyMode

/**
 * A custom [View] that acts as a feature [FeatureToolbar] for a screen
 * @constructor Creates a [BasicFeatureToolbar] instance
 * @param context The [Context] for the View
 * @param attrs The [AttributeSet] for the View
 */
class BasicFeatureToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), FeatureToolbar {

    /**
     * Layout inflates into this view on first access, not at construction; NONE skips locking
     * because views are touched only on the main thread.
     */
    private val viewBinding: ToolbarBasicFeatureBinding by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarBasicFeatureBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    /**
     * Show or hide the back [ImageView]
     */
    var showBackButton: Boolean = true
        set(value) {
            // The initial true never passes through this setter, so until assigned the button
            // keeps whatever visibility the layout gives it.
            field = value
            viewBinding.backButton.showIf(value)
        }

    /**
     * Show or hide the viewer avatar [ImageView]
     */
    var showViewerImageView: Boolean = true
        set(value) {
            // As with the back button, the initial true does not reach the view until this is
            // assigned.
            field = value
            viewBinding.viewerImageView.showIf(value)
        }

    /**
     * The title set on the toolbar
     */
    var title: CharSequence?
        get() = viewBinding.toolbarTitle.text
        set(value) {
            viewBinding.toolbarTitle.text = value
        }

    /**
     * The max lines to show on the toolbar title
     */
    var maxLines: Int
        get() = viewBinding.toolbarTitle.maxLines
        set(value) {
            viewBinding.toolbarTitle.maxLines = value
        }

    @JvmName("updateTextColor")
    fun setTextColor(value: Int) { textColor = value }

    /**
     * The color to set on the title text and icons
     */
    var textColor: Int = 0
        set(value) {
            field = value
            viewBinding.toolbarTitle.setTextColor(value)
            // The back icon takes the title color so text and icon always match.
            viewBinding.backButton.imageTintList = value.asColorStateList()
        }

    init {
        // Set before attributes are read so children added through the binding are laid out in a
        // row.
        orientation = HORIZONTAL

        useAttrs(attrs, R.styleable.BasicFeatureToolbar) {
            title = it.getString(R.styleable.BasicFeatureToolbar_toolbarTitle)
            // Falls back to a single-line title when the attribute is absent.
            maxLines = it.getInt(R.styleable.BasicFeatureToolbar_android_maxLines, 1)
            textColor = it.getColor(
                R.styleable.BasicFeatureToolbar_android_textColor,
                getResColor(R.color.Night)
            )

            // 0 means no accessory layout was given, and the stub is then never inflated. A
            // ViewStub can inflate only once, which holds because this runs only during
            // construction.
            val accessoryStubId = it.getResourceId(R.styleable.BasicFeatureToolbar_accessoryLayout, 0)
            if (accessoryStubId != 0) {
                viewBinding.accessoryStub.apply {
                    layoutResource = accessoryStubId
                    inflate()
                }
            }
        }
    }

    override fun setOnBackPressedListener(listener: (View) -> Unit) {
        viewBinding.backButton.setOnClickListener(listener)
    }

    override fun setBackButtonVisible(isVisible: Boolean) {
        showBackButton = isVisible
    }

    override fun setViewerAvatarVisible(isVisible: Boolean) {
        showViewerImageView = isVisible
    }

    override fun loadViewer(viewer: IUser, imageLoader: ImageLoader) {
        viewBinding.viewerImageView.loadUser(viewer, imageLoader)
    }
}
