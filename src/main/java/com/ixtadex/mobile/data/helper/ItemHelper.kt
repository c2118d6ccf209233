/*
 * Wraps one Identifiable item in a BehaviorSubject so callers can read the latest value and
 * observe replacements. updateItem accepts only items with the current id, which ties each helper
 * to a single key for its whole life.
 */
package com.ixtadex.mobile.data.helper

import com.ixtadex.mobile.domain.interfaces.Identifiable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

open class ItemHelper<T : Identifiable>(initialItem: T) : Identifiable {

    private val itemSubject = BehaviorSubject.createDefault(initialItem)

    open val currentItem: T?
        get() = itemSubject.value

    override val id: String
        get() = currentItem?.id.toString()

    open fun observeItem(): Observable<out T> {
        return itemSubject
    }

    fun updateItem(updatedItem: T) {
        if (currentItem?.id != updatedItem.id) {
            throw IllegalArgumentException("The updated item must have the same Key!")
        } else {
            itemSubject.onNext(updatedItem)
        }
    }
}
