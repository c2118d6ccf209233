/*
 * Marks a type that can be started by one argument-free launch call.
 */
package com.ixtadex.mobile.domain.interfaces

interface Launchable {
    fun launch()
}
