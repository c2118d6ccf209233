/*
 * Enables the pull-to-refresh gesture only while refreshing is allowed and the app bar reports no
 * offset, or while a refresh is running. Each of the three inputs calls syncEnabledState, and
 * offsets arrive only once this layout is registered as a listener on an AppBarLayout.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout

/** SwipeRefreshLayout that only allows pulling to refresh while the
 * AppBarLayout it listens to is fully expanded. */
class AppbarSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

    private var mCanRefresh = true
    private var appbarExtended = true

    fun setCanRefresh(enabled: Boolean) {
        mCanRefresh = enabled
        syncEnabledState()
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        syncEnabledState()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appbarExtended = verticalOffset == 0
        syncEnabledState()
    }

    private fun syncEnabledState() {
        // && binds tighter than ||, so a running refresh keeps the layout enabled even after the
        // app bar collapses.
        isEnabled = isRefreshing || appbarExtended && mCanRefresh
    }
}
