/*
 * Describes a postal address with required street, city, state, zip and country, and optional
 * name, second street line and phone. The nested Model data class is a plain value implementation.
 */
package com.ixtadex.mobile.domain.model.common

interface IAddress {
    val name: String?
    val street1: String
    val street2: String?
    val city: String
    val state: String
    val zip: String
    val country: String
    val phone: String?

    data class Model(
        override val name: String?,
        override val street1: String,
        override val street2: String?,
        override val city: String,
        override val state: String,
        override val zip: String,
        override val country: String,
        override val phone: String?,
    ) : IAddress
}
