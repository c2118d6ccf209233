/*
 * Shows one of two child views depending on whether there is content: the empty-state view for
 * STATE_EMPTY and the normal view for STATE_NORMAL. Their IDs are read once from required XML
 * attributes in init. The views are looked up by ID on each state change, so they only need to be
 * in the hierarchy when state is set.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.getResourceIdOrThrow
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs

class DataStateContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var emptyStateViewId: Int = 0
    private var normalStateViewId: Int = 0

    /**
     * findViewById returns null when no descendant has this ID, and the setter's safe calls then
     * skip that view.
     */
    private val emptyStateView get() = findViewById<View?>(emptyStateViewId)
    private val normalStateView get() = findViewById<View?>(normalStateViewId)

    /**
     * Renamed for the JVM so it does not clash with the setState accessor that Kotlin generates
     * for the state property.
     */
    @JvmName("updateState")
    fun setState(value: Int) { state = value }

    /**
     * The initial STATE_EMPTY is assigned without running the setter, so neither view changes
     * visibility until state is first set.
     */
    var state: Int = STATE_EMPTY
        set(value) {
            field = value
            emptyStateView?.showIf(state == STATE_EMPTY)
            normalStateView?.showIf(state == STATE_NORMAL)
        }

    init {
        useAttrs(attrs, R.styleable.DataStateContainer) {
            // Both attributes are mandatory: a missing one makes getResourceIdOrThrow throw while
            // the view is being constructed.
            emptyStateViewId =
                it.getResourceIdOrThrow(R.styleable.DataStateContainer_emptyStateView)
            normalStateViewId =
                it.getResourceIdOrThrow(R.styleable.DataStateContainer_normalStateView)
        }
    }

    fun setStateFromItemCount(itemCount: Int) {
        // Any count of zero or less counts as empty, e.g. 0 gives STATE_EMPTY and 3 gives
        // STATE_NORMAL.
        state = if (itemCount > 0) STATE_NORMAL else STATE_EMPTY
    }

    companion object {
        const val STATE_EMPTY = 0
        const val STATE_NORMAL = 1
    }
}
