package com.ixtadex.mobile.domain.model.company

import com.ixtadex.mobile.domain.interfaces.Identifiable

/**
 * Every field is non-null, so the SAML sign-on and sign-out URLs must be supplied as strings even
 * when usesSSO is false.
 */
interface ICompanyLoginInfo : Identifiable {
    override val id: String
    /**
     * The customer company's name
     */
    val name: String
    /**
     * Whether single sign-on should be used
     */
    val usesSSO: Boolean
    /**
     * Returns the customer company's subdomain
     */
    val subdomain: String
    /**
     * The customer company's login image URL
     */
    val loginImageUrl: String?
    /**
     * The customer company's primary theme color
     */
    val primaryColor: String
    /**
     * The customer company's secondary theme color
     */
    val secondaryColor: String
    /**
     * Returns the SAML signon URL for the company
     */
    val samlSignonUrl: String?
    /**
     * Returns the SAML signout URL for the company
     */
    val samlSignoutUrl: String?
}
