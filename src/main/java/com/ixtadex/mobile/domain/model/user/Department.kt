package com.ixtadex.mobile.domain.model.user

/**
 * A department as the directory lists it: its id and title.
 */
data class Department(
    override val id: String,
    override val title: String
) : IDepartment
