/*
 * Exposes the schema descriptor for the CompanyBranding object type, declaring no interfaces.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Company branding
 */
class CompanyBranding {
  companion object {
    val type: ObjectType = ObjectType.Builder("CompanyBranding").build()
  }
}
