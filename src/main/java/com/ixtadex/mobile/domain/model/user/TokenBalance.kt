/*
 * Immutable value that holds a token's id, its name and an integer balance.
 */
package com.ixtadex.mobile.domain.model.user

data class TokenBalance(
    val id: String,
    val name: String,
    val balance: Int,
)
