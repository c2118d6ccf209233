package com.ixtadex.mobile.network.model.common

/**
 * Connection / Pagination DTOs
 *
 * They are generic across entities.
 */

// -- Generic Connection Edge -----------------------------

data class ConnectionEdge<T>(
    val item: T,
    val cursor: String,
)
