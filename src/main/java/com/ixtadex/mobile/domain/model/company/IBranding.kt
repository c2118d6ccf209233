/*
 * Describes an identifiable brand whose name, colors and logo images may each be absent.
 */
package com.ixtadex.mobile.domain.model.company

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface IBranding : Identifiable {
    override val id: String
    val name: String?
    val primaryColor: String?
    val secondaryColor: String?
    val logo: String?
    val iconLogo: String?
}
