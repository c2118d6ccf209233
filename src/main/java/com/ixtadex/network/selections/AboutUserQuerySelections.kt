/*
 * Describes the fields fetched for one user profile as nested lists of compiled selections. The
 * profile_user root field takes an id argument and selects scalar profile fields plus four nested
 * objects: ids, birthday, settings and manager. Each nested object's list is a private val that
 * its parent field plugs in through selections(), so the tree is built bottom-up. __root is the
 * only public entry point for Apollo's runtime when it parses a response or reads and writes
 * normalized cache records.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.Profile_Birthdate
import com.ixtadex.network.type.Profile_Manager
import com.ixtadex.network.type.Profile_UserIds
import com.ixtadex.network.type.Profile_UserProfile
import com.ixtadex.network.type.Profile_UserSettings

public object AboutUserQuerySelections {
  /**
   * Each nested object list in this object ends with a non-null __typename, which records the
   * concrete object type. Both id fields here are nullable.
   */
  private val __ids: List<CompiledSelection> = listOf(
      CompiledField.Builder("rrId", GraphQLString.type).build(),
      CompiledField.Builder("pmMemberId", GraphQLString.type).build(),
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  private val __birthday: List<CompiledSelection> = listOf(
      CompiledField.Builder("day", GraphQLInt.type).build(),
      CompiledField.Builder("month", GraphQLInt.type).build(),
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  private val __settings: List<CompiledSelection> = listOf(
      CompiledField.Builder("displayBirthday", GraphQLBoolean.type).build(),
      CompiledField.Builder("displayStartDate", GraphQLBoolean.type).build(),
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  /**
   * id, name and initials are declared non-null for the manager, while avatarUrl may be null.
   */
  private val __manager: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("initials", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("avatarUrl", GraphQLString.type).build(),
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  /**
   * Kotlin initializes object properties from top to bottom. __ids, __birthday, __settings and
   * __manager must therefore stay declared above this list, or selections() would receive a null
   * list. Among the scalars, only id and name are non-null.
   */
  private val __profile_user: List<CompiledSelection> = listOf(
      CompiledField.Builder("ids", Profile_UserIds.type)
      .selections(__ids).build(),
      CompiledField.Builder("about", GraphQLString.type).build(),
      CompiledField.Builder("avatar", GraphQLString.type).build(),
      CompiledField.Builder("email", GraphQLString.type).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("location", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("initials", GraphQLString.type).build(),
      CompiledField.Builder("department", GraphQLString.type).build(),
      CompiledField.Builder("title", GraphQLString.type).build(),
      CompiledField.Builder("startDate", GraphQLString.type).build(),
      CompiledField.Builder("preferredName", GraphQLString.type).build(),
      CompiledField.Builder("birthday", Profile_Birthdate.type)
      .selections(__birthday).build(),
      CompiledField.Builder("settings", Profile_UserSettings.type)
      .selections(__settings).build(),
      CompiledField.Builder("manager", Profile_Manager.type)
      .selections(__manager).build()
  )

  /**
   * The id argument is a CompiledVariable, so its value comes from the operation's variables when
   * the query runs and is not fixed here. profile_user itself may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("profile_user", Profile_UserProfile.type)
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build()
      ))
      .selections(__profile_user).build()
  )
}
