/*
 * Adds IAddress helpers: a PO box test over both street lines, and multi-line label formatting.
 */
@file:JvmName("IAddressKt")

package com.ixtadex.mobile.domain.model.common

import com.ixtadex.mobile.domain.util.appendNotBlankLn
import com.ixtadex.mobile.domain.util.isPOBox

val IAddress.isPOBox: Boolean
    get() = street1.isPOBox() || street2.isPOBox()

fun IAddress.format(): String =
    StringBuilder().apply {
        appendNotBlankLn(name)
        appendLine(street1)
        appendNotBlankLn(street2)
        // The last line reads like "Springfield, IL 62701"; country and phone are left out.
        append(listOfNotNull(city, state).joinToString(", "))
        append(" ")
        append(zip)
    }.toString()
