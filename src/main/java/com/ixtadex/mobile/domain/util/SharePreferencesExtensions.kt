/*
 * Turns SharedPreferences entries into Kotlin property delegates. delegate adapts any
 * getter/setter pair into a ReadWriteProperty, and each typed helper only passes the matching
 * platform method references. Reads query the preferences on every access, with no caching. Writes
 * go through apply(), and enum stores a constant by its name string.
 */
package com.ixtadex.mobile.domain.util

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The getter gets the key and default, so a missing key yields defaultValue; the setter returns
 * the Editor so references such as putInt fit directly.
 */
fun <T> SharedPreferences.delegate(
    defaultValue: T,
    key: String,
    getter: SharedPreferences.(String, T) -> T,
    setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
    callback: ((T) -> Unit)? = null
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return getter(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // apply() updates the in-memory map at once and writes to disk later, so an immediate
        // getValue already sees the new value.
        edit().also { it.setter(key, value) }.apply()
        // The callback runs on the caller's thread after the edit is applied, not after it reaches
        // disk.
        callback?.invoke(value)
    }
}

fun SharedPreferences.int(def: Int = 0, key: String, callback: ((Int) -> Unit)? = null) =
        delegate(
                def,
                key,
                SharedPreferences::getInt,
                SharedPreferences.Editor::putInt,
                callback
        )


fun SharedPreferences.long(def: Long = 0L, key: String, callback: ((Long) -> Unit)? = null) =
        delegate(
                def,
                key,
                SharedPreferences::getLong,
                SharedPreferences.Editor::putLong,
                callback
        )

fun SharedPreferences.float(
        def: Float = 0f,
        key: String,
        callback: ((Float) -> Unit)? = null
) = delegate(
        def,
        key,
        SharedPreferences::getFloat,
        SharedPreferences.Editor::putFloat,
        callback
)

fun SharedPreferences.boolean(
        def: Boolean = false,
        key: String,
        callback: ((Boolean) -> Unit)? = null
) =
        delegate(
                def,
                key,
                SharedPreferences::getBoolean,
                SharedPreferences.Editor::putBoolean,
                callback
        )

fun SharedPreferences.stringSet(
        def: Set<String>? = null,
        key: String,
        callback: ((Set<String>?) -> Unit)? = null
) = delegate(
        def,
        key,
        SharedPreferences::getStringSet,
        SharedPreferences.Editor::putStringSet,
        callback
)

fun SharedPreferences.string(
        def: String = "",
        key: String,
        callback: ((String) -> Unit)? = null
) = delegate(def, key, SharedPreferences::getString, SharedPreferences.Editor::putString, callback)

/**
 * Nullable variant: assigning null passes null to putString, which the platform treats as removing
 * the key, so later reads return def.
 */
fun SharedPreferences.optionalString(def: String? = null, key: String, callback: ((String?) -> Unit)? = null) =
        delegate(def, key, SharedPreferences::getString, SharedPreferences.Editor::putString, callback)

inline fun <reified T : Enum<T>> SharedPreferences.enum(
        key: String,
        defaultValue: T,
        noinline callback: ((T) -> Unit)? = null
) = object : ReadWriteProperty<Any, T> {
    // A missing key gives null and so defaultValue; a stored name that matches no constant makes
    // enumValueOf throw, which is caught, so a stored "OLD" absent from T also reads back as
    // defaultValue.
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
            getString(key, null)?.let {
                try {
                    enumValueOf<T>(it)
                } catch (e: Throwable) {
                    null
                }
            } ?: defaultValue


    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // Only the constant's name is stored, so renaming a constant makes earlier stored values
        // read back as the default.
        edit().putString(key, value.name).apply()
        callback?.invoke(value)
    }
}
