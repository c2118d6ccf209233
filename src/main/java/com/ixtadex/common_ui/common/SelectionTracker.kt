/*
 * Keeps selected items in a LinkedHashMap keyed by id, so selectedItems comes back in first-add
 * order. Re-adding an id replaces the stored item without changing the count. Every add, remove or
 * clear, and every switch into selection mode, pushes a fresh State onto stateSubject. Leaving
 * selection mode clears the selection, and that clear is what emits.
 */
package com.ixtadex.common_ui.common

import com.ixtadex.mobile.domain.interfaces.Identifiable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Tracks selected items by id and whether selection mode is active, emitting every change
 * through [stateSubject].
 */
class SelectionTracker<T : Identifiable> {

    data class State(val isInSelectionMode: Boolean, val numSelected: Int)
    {
        val hasSelections get() = numSelected > 0
    }

    private val data = LinkedHashMap<String, T>()

    /**
     * A [BehaviorSubject] which can be listened to in order to receive selection events.
     */
    val stateSubject: BehaviorSubject<State> = BehaviorSubject.createDefault(state)

    val selectedItems: List<T>
        get() {
            return data.values.toList()
        }

    private var _isInSelectionMode = false

    @JvmName("updateInSelectionMode")
    fun setInSelectionMode(value: Boolean) { isInSelectionMode = value }

    var isInSelectionMode: Boolean
        get() = _isInSelectionMode
        set(value) {
            // Setting the current value again does nothing and emits nothing; e.g. going from true
            // to false with 3 selected clears them and emits State(false, 0).
            if (_isInSelectionMode != value) {
                _isInSelectionMode = value
                if (!_isInSelectionMode) {
                    clear()
                } else {
                    notifyChange()
                }
            }
        }

    fun toggleMode() {
        isInSelectionMode = !isInSelectionMode
    }

    fun toggleItem(item: T) {
        if (hasItem(item)) {
            remove(item)
        } else {
            add(item)
        }
    }

    val selectionCount: Int
        get() = data.size

    val state get() = State(isInSelectionMode, data.size)

    fun add(item: T) {
        data[item.id] = item
        notifyChange()
    }

    fun remove(item: T) {
        data.remove(item.id)
        notifyChange()
    }

    fun clear() {
        data.clear()
        notifyChange()
    }

    /**
     * A null item, or one whose id is absent, gives false; membership is checked by id, not by
     * equality.
     */
    fun hasItem(item: T?): Boolean {
        return item?.id?.let { data.containsKey(it) } == true
    }

    /**
     * Emits the latest selection state to any listeners.
     */
    private fun notifyChange() {
        stateSubject.onNext(state)
    }
}
