/*
 * Describes the input for a profile update as one immutable data value.
 */
package com.ixtadex.mobile.domain.model.user

import com.ixtadex.mobile.domain.model.common.IAddress

/**
 * Each field is nullable and defaults to null, so any subset of fields may be given.
 */
data class UpdateProfileInput(
    val about: String? = null,
    val jobTitle: String? = null,
    val startDate: String? = null,
    val birthDate: String? = null,
    val reportTo: String? = null,
    val shippingAddress: IAddress? = null,
    val displayDob: Boolean? = null,
    val displayStartDate: Boolean? = null,
    val image: String? = null
)
