package com.ixtadex.mobile.domain.model.login

/**
 * Defines a status of user's account
 */
enum class AccountStatus {
    ALREADY_REGISTERED,
    BAD_FORM_DATA,
    EMAIL_TAKEN,
    NO_MATCH,
    SUCCESS
}
