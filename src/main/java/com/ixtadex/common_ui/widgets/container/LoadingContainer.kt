/*
 * Shows a progress bar in place of its other children while showLoading is true, and shows the
 * children again when it is false. The bar comes from a binding that is lazily inflated into this
 * container the first time the showLoading setter runs. Children added later take their visibility
 * from the current flag in onViewAdded.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.LoadingContainerBinding
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs

class LoadingContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * NONE skips synchronization, so the binding must only be touched from one thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        LoadingContainerBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    @JvmName("updateShowLoading")
    fun setShowLoading(value: Boolean) { showLoading = value }

    var showLoading = false
        set(value) {
            field = value
            viewBinding.progressBar.showIf(value)
            // Child 0 is the progress bar; the rest is the wrapped content
            for (index in 1 until childCount)
                getChildAt(index).showIf(!value)
        }

    init {
        useAttrs(attrs, R.styleable.LoadingContainer) {
            showLoading = it.getBoolean(R.styleable.LoadingContainer_isLoading, false)
        }
    }

    fun showLoadingIf(predicate: Boolean) {
        showLoading = predicate
    }

    /**
     * Keeps late or XML-inflated children consistent with the current flag: while loading, each
     * new child starts hidden.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.showIf(!showLoading)
    }
}
