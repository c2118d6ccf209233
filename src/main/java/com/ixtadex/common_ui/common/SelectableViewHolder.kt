/*
 * Default behaviour for list rows whose check control mirrors a SelectionTracker: syncSelectMode
 * sets the check from the tracker, wires check changes to add or remove boundItem, and passes the
 * selection mode to showIf on the check view.
 */
package com.ixtadex.common_ui.common

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.transition.TransitionManager
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.Identifiable

interface SelectableViewHolder<T : Identifiable> {
    val tracker: SelectionTracker<T>
    var boundItem: T?
    val checkView: CompoundButton
    val checkContainerView: ViewGroup

    /**
     * Reads boundItem, so call it after binding. With a null boundItem the check is unchecked, and
     * later check changes leave the tracker alone.
     */
    fun syncSelectMode(animated: Boolean = false) {
        if (animated) {
            TransitionManager.beginDelayedTransition(checkContainerView)
        }
        if (tracker.isInSelectionMode) {
            checkView.isChecked = tracker.hasItem(boundItem)
            checkView.setOnCheckedChangeListener { _, isChecked ->
                boundItem?.let { item ->
                    if (isChecked) {
                        tracker.add(item)
                    } else {
                        tracker.remove(item)
                    }
                }
            }
        } else {
            checkView.setOnCheckedChangeListener(null)
        }
        checkView.showIf(tracker.isInSelectionMode)

    }
}
