/*
 * Motion layout that registers with its AppBarLayout parent while attached and turns each scroll
 * offset into transition progress.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * [MotionLayout] whose progress follows the scroll offset of its parent [AppBarLayout].
 */
class CollapsibleMotionToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Null unless the direct parent is an AppBarLayout, in which case attach and detach register
     * nothing.
     */
    private val appBar: AppBarLayout?
        get() = parent as? AppBarLayout

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        appBar?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        appBar?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.let {
            // Offsets run from 0 down to minus the scroll range, so an offset of -100 with a range
            // of 200 gives progress 0.5.
            val normalizedOffset = -verticalOffset / appBarLayout.totalScrollRange.toFloat()
            setProgress(normalizedOffset)
        }
    }
}
