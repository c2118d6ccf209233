package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The connection type for [Department].
 */
class DepartmentConnection {
  companion object {
    /**
     * Holds only the schema name, with no interfaces declared.
     */
    val type: ObjectType = ObjectType.Builder("DepartmentConnection").build()
  }
}
