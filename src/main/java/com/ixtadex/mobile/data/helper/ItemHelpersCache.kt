/*
 * Keeps one ItemHelper per item id in a synchronized map. exchangeItemForHelper either builds a
 * helper through the subclass's createHelper or pushes the new item into the existing one, so all
 * callers for an id share one helper and its observers.
 */
package com.ixtadex.mobile.data.helper

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Collections
import timber.log.Timber

abstract class ItemHelpersCache<T : Identifiable, H : ItemHelper<T>> {

    private val helpersCache = Collections.synchronizedMap(hashMapOf<String, H>())

    abstract fun createHelper(initialItem: T): H

    fun getItem(key: String): H? {
        return helpersCache[key]
    }

    fun exchangeItemForHelper(item: T): H {
        Timber.e("exchangeItemForHelper ${item.id}")
        val key = item.id
        // The lock spans lookup and insert so two threads cannot create separate helpers for one
        // id.
        synchronized(helpersCache) {
            var helper = getItem(key)
            if (helper == null) {
                helper = createHelper(item)
                helpersCache[key] = helper
            } else {
                helper.updateItem(item)
            }

            return helper
        }
    }

    fun clear() {
        helpersCache.clear()
    }
}
