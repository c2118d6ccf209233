/*
 * Holds a list and its selected item for FormPickList, mapping items to names through
 * nameExtractor and reporting every selection change, including clearing to null, to
 * onItemSelected.
 */
package com.ixtadex.common_ui.widgets.form

class FormPickListAdapter<T>(
    val nameExtractor: (T) -> String,
    val onItemSelected: (T?) -> Unit
) {
    var items: List<T>? = null
    set(value) {
        field = value
        if (value?.contains(selectedItem) == true)
            return

        selectedItem = null
    }

    var selectedItem: T? = null
    set(value) {
        if (field == value)
            return

        // An item outside items is stored as null; for example, setSelectedIndex(5) on a 2-item
        // list clears the selection.
        field = if (items?.contains(value) == true) value else null
        onItemSelected(field)
    }

    fun setSelectedIndex(value: Int) {
        val selectedItem = items?.getOrNull(value)
        this.selectedItem = selectedItem
    }

    val selectedItemName: String?
        get() = selectedItem?.let { nameExtractor(it) }

    val itemNames: Array<String>
        get() = items?.map { nameExtractor(it) }?.toTypedArray() ?: emptyArray()
}
