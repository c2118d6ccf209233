/*
 * Holds a company's login branding and SAML endpoints behind ICompanyLoginInfo, and derives
 * usesSSO from the stored AuthType instead of keeping a separate flag.
 */
package com.ixtadex.mobile.network.model.login

import com.ixtadex.mobile.domain.model.company.ICompanyLoginInfo

data class CompanyLoginInfo(
    override val id: String,
    override val name: String,
    val authType: AuthType,
    override val loginImageUrl: String?,
    override val primaryColor: String,
    override val secondaryColor: String,
    override val samlSignonUrl: String?,
    override val samlSignoutUrl: String?,
    override val subdomain: String
) : ICompanyLoginInfo {
    /**
     * Computed on every read, so it is true for auth0 and saml and false only for yei.
     */
    override val usesSSO: Boolean
        get() = authType != AuthType.yei
}
