/*
 * Property delegate that keeps a string in memory and mirrors it to SecurePreferences. The stored
 * value is read once, at construction. Reads return the cached copy, while writes update it,
 * notify the callback and queue persistence.
 */
package com.ixtadex.mobile.domain.util

import android.content.Context
import de.adorsys.android.securestoragelibrary.SecurePreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private class SecureStringProperty(
    private val context: Context,
    private val key: String,
    defaultValue: String?,
    private val callback: ((String?) -> Unit)?
) : ReadWriteProperty<Any, String?> {

    var backingField = SecurePreferences.getStringValue(context, key, defaultValue)

    public override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return backingField
    }

    public override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        backingField = value
        callback?.invoke(value)
        // Persistence is asynchronous, and the single-thread executor keeps writes in call order,
        // so the last assignment is the one stored.
        encryptionExecutor.execute {
            if (value != null) {
                SecurePreferences.setValue(context, key, value)
            } else {
                SecurePreferences.removeValue(context, key)
            }
        }
    }
}
