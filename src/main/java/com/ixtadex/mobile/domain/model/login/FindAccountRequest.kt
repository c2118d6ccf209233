/*
 * Immutable value holding the subdomain and identity details sent for an account lookup.
 */
package com.ixtadex.mobile.domain.model.login

data class FindAccountRequest(
    val subdomain: String,
    val firstName: String,
    val lastName: String,
    val dobDay: Int,
    val dobMonth: Int,
    val employeeId: String
)
