package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.domain.model.company.ISubregion

/**
 * A state or province of a Country, with its code.
 */
data class Subregion(
    override val name: String,
    override val code: String
) : ISubregion
