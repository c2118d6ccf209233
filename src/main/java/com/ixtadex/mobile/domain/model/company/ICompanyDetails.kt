/*
 * Describes an identifiable company: name, colors and subdomain are non-null, while logoUrl,
 * iconUrl, sfdcAccountId and authType may be null.
 */
package com.ixtadex.mobile.domain.model.company

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface ICompanyDetails : Identifiable {
    override val id: String
    val name: String
    val primaryColor: String
    val secondaryColor: String
    val logoUrl: String?
    val iconUrl: String?
    val subdomain: String
    val sfdcAccountId: String?
    val authType: String?
}
