/*
 * Describes a country by its name and its list of subregions.
 */
package com.ixtadex.mobile.domain.model.company

interface ICountry {
    val name: String
    val subregions: List<ISubregion>
}
