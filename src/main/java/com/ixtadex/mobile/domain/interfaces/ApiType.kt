/*
 * Lists two API kinds, HEALTH and FITNESS, as a fixed set.
 */
package com.ixtadex.mobile.domain.interfaces

enum class ApiType {
    HEALTH,
    FITNESS
}
