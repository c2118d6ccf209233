package com.ixtadex.common_ui.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ToolbarBasicBinding
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import kotlin.LazyThreadSafetyMode

/**
 * A custom [View] that acts as a basic toolbar for a screen
 * @constructor Creates a [BasicToolbar] instance
 * @param context The [Context] for the View
 * @param attrs The [AttributeSet] for the View
 */
class BasicToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Layout inflates into this view on first access, not at construction; NONE skips locking
     * because views are touched only on the main thread.
     */
    private val viewBinding: ToolbarBasicBinding by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarBasicBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    /**
     * Show or hide the back [ImageView]
     */
    var showBackButton: Boolean = true
        set(value) {
            // The initial true never passes through this setter, so the view keeps its layout
            // visibility until assigned.
            field = value
            viewBinding.basicBackButton.showIf(value)
        }

    /**
     * Change the icon in the back [ImageView] to be a close (X) icon
     */
    var useCloseIcon: Boolean = false
        set(value) {
            field = value
            // Only the drawable changes; the tint set through textColor stays on the image view.
            viewBinding.basicBackButton.setImageResource(
                if (value) R.drawable.icn_close
                else R.drawable.icn_back
            )
        }

    @JvmName("updateTitle")
    fun setTitle(value: CharSequence?) { title = value }

    /**
     * The title set on the toolbar
     */
    var title: CharSequence?
        get() = viewBinding.toolbarBasicTitle.text
        set(value) {
            viewBinding.toolbarBasicTitle.text = value
        }

    /**
     * The max lines to show on the toolbar title
     */
    var maxLines: Int
        get() = viewBinding.toolbarBasicTitle.maxLines
        set(value) {
            viewBinding.toolbarBasicTitle.maxLines = value
        }

    @JvmName("updateTextColor")
    fun setTextColor(value: Int) { textColor = value }

    /**
     * The color to set on the title text and icon
     */
    var textColor: Int = 0
        set(value) {
            field = value
            viewBinding.toolbarBasicTitle.setTextColor(value)
            viewBinding.basicBackButton.imageTintList = value.asColorStateList()
        }

    init {
        useAttrs(attrs, R.styleable.BasicToolbar) {
            // A missing attribute reads as false, overriding the declared true, so toolbars read
            // from XML hide the back button unless showBackButton is set.
            showBackButton = it.getBoolean(R.styleable.BasicToolbar_showBackButton, false)
            useCloseIcon = it.getBoolean(R.styleable.BasicToolbar_useCloseIcon, false)
            title = it.getString(R.styleable.BasicToolbar_toolbarTitle)
            maxLines = it.getInt(R.styleable.BasicToolbar_android_maxLines, 1)
            // Night is used when no textColor is given.
            textColor = it.getColor(
                R.styleable.BasicToolbar_android_textColor,
                getResColor(R.color.Night)
            )
        }
    }

    /**
     * Sets the on back pressed click listener
     * @param listener The [View.OnClickListener] that is set on the back button
     */
    fun setOnBackPressedListener(listener: (View) -> Unit) {
        // The same listener fires whether the icon shows back or close.
        viewBinding.basicBackButton.setOnClickListener(listener)
    }
}
