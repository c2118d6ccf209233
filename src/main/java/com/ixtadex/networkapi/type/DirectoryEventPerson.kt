package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Directory event person object type
 */
class DirectoryEventPerson {
  companion object {
    /**
     * Holds only the schema name DirectoryEventPerson, with no interfaces declared.
     */
    val type: ObjectType = ObjectType.Builder("DirectoryEventPerson").build()
  }
}
