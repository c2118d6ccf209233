/*
 * A country with a name and its subregions, deserialized through a generated Moshi adapter.
 */
package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.domain.model.company.ICountry
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(override val name: String, override val subregions: List<Subregion>) : ICountry
