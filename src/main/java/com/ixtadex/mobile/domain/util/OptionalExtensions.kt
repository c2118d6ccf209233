/*
 * Optional helpers where requireValue throws NullPointerException through !! when value is null.
 */
@file:JvmName("OptionalKt")

package com.ixtadex.mobile.domain.util

val Optional<*>.hasValue: Boolean
    get() = this.value != null

fun <T> Optional<T>.requireValue(): T {
    return value!!
}

fun <T> T.asOptional(): Optional<T> {
    return Optional(this)
}
