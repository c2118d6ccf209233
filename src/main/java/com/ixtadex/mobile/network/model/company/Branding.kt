/*
 * Implements IBranding as a plain data class; only id is required, while name, both logos and both
 * colors may be null.
 */
package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.domain.model.company.IBranding

data class Branding(
    override val id: String,
    override val name: String?,
    override val logo: String?,
    override val iconLogo: String?,
    override val primaryColor: String?,
    override val secondaryColor: String?
) : IBranding
