/*
 * Compound toolbar whose properties write straight into inflated child views: a title, a back
 * arrow, an optional action label and one color shared by all three. The init block pushes each
 * XML attribute through its setter, and that first setter call is what inflates the lazy binding.
 * Callers attach click handlers afterwards through the two listener methods.
 */
package com.ixtadex.common_ui.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ToolbarWithActionTextBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import kotlin.LazyThreadSafetyMode

class ToolbarWithActionText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Created on first access, which is the first setter call in init; NONE skips synchronization,
     * so access is expected from a single thread, as usual for views.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarWithActionTextBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    var title: CharSequence? = null
        get() = viewBinding.toolbarTitle.text
        set(value) {
            field = value
            viewBinding.toolbarTitle.setText(value)
        }

    var showBackButton: Boolean = true
        set(value) {
            field = value
            viewBinding.backButtonImageView.showIf(value)
        }

    /**
     * A Kotlin property named textColor already generates a JVM setTextColor(int), so this
     * function gets another JVM name to avoid the clash; from Kotlin it simply forwards to the
     * property.
     */
    @JvmName("updateTextColor")
    fun setTextColor(value: Int) { textColor = value }

    var textColor: Int = 0
        set(value) {
            field = value
            viewBinding.run {
                toolbarTitle.setTextColor(value)
                backButtonImageView.imageTintList = value.asColorStateList()
                actionText.setTextColor(value)
            }
        }

    var actionText: CharSequence? = null
        get() = viewBinding.actionText.text
        set(value) {
            field = value
            // A null or blank value hides the label and leaves its old text in place, so the
            // getter can still return the previous string.
            viewBinding.actionText.run {
                // The text is only applied when the action view is shown
                if (showIf(value?.isNotBlank() == true)) text = value
            }
        }

    init {
        useAttrs(attrs, R.styleable.ToolbarWithActionText) {
            title = it.getString(R.styleable.ToolbarWithActionText_toolbarTitle)
            // Falls back to false when the attribute is absent, overriding the declared initial
            // value of true.
            showBackButton =
                it.getBoolean(R.styleable.ToolbarWithActionText_showBackButton, false)
            textColor = it.getColor(
                R.styleable.ToolbarWithActionText_android_textColor,
                getResColor(R.color.Night)
            )
            actionText = it.getString(R.styleable.ToolbarWithActionText_actionText)
        }
    }

    fun setOnBackPressedListener(listener: OnClickListener) =
        viewBinding.backButtonImageView.setOnClickListener(listener)

    fun setOnActionPressedListener(listener: OnClickListener) =
        viewBinding.actionText.setOnClickListener(listener)
}
