/*
 * Holds the schema descriptor for the DashboardLinkWidgetLink object type, with no interfaces
 * declared.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Dashboard Link Widget Link
 */
class DashboardLinkWidgetLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("DashboardLinkWidgetLink").build()
  }
}
