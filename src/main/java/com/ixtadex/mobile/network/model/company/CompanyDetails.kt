/*
 * Implements ICompanyDetails as a data class; name, subdomain, colors and authType are required,
 * while logoUrl, iconUrl and sfdcAccountId may be null.
 */
package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.domain.model.company.ICompanyDetails

data class CompanyDetails(
    override val id: String,
    override val name: String,
    override val subdomain: String,
    override val logoUrl: String?,
    override val iconUrl: String?,
    override val primaryColor: String,
    override val secondaryColor: String,
    override val authType: String,
    override val sfdcAccountId: String?
) : ICompanyDetails
