package com.ixtadex.mobile.domain.util

/**
 * Holds a value that may be null, so a nullable value can travel where null is not allowed (an Rx stream).
 */
data class Optional<out T>(val value: T?)
