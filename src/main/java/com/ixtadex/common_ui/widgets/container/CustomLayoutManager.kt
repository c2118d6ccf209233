/*
 * Linear layout manager for a RecyclerView, with predictive item animations turned off.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
