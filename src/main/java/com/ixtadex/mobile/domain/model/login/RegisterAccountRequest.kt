/*
 * Immutable value holding the same identity fields as the lookup request, plus email, password and
 * terms consent.
 */
package com.ixtadex.mobile.domain.model.login

data class RegisterAccountRequest(
    val subdomain: String,
    val firstName: String,
    val lastName: String,
    val dobDay: Int,
    val dobMonth: Int,
    val employeeId: String,
    val email: String,
    val password: String,
    val agreedToTerms: Boolean
)
