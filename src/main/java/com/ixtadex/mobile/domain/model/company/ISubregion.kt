/*
 * Describes one subregion of a country by its name and code.
 */
package com.ixtadex.mobile.domain.model.company

interface ISubregion {
    val name: String
    val code: String
}
