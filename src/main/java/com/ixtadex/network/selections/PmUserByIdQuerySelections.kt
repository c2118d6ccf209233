/*
 * Describes the selection for a profile lookup that passes the hgId variable as the id argument of
 * profile_user. It reads basic profile text, a birthday split into month and day, and two
 * alternate ids.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.Profile_Birthdate
import com.ixtadex.network.type.Profile_UserIds
import com.ixtadex.network.type.Profile_UserProfile

object PmUserByIdQuerySelections {
  /**
   * month and day are separate nullable Ints and no year is selected, so a birthday can be only
   * partly known, e.g. a month of 3 with a null day.
   */
  private val __birthday: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "day",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * pmMemberId and rrId are both nullable strings, so a profile may carry either, both or neither.
   */
  private val __ids: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pmMemberId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rrId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * name is the only non-null field of the profile; title, department, avatar, startDate and both
   * nested objects may be null.
   */
  private val __profile_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "department",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "birthday",
      type = Profile_Birthdate.type
    ).selections(__birthday).build(),
    CompiledField.Builder(
      name = "ids",
      type = Profile_UserIds.type
    ).selections(__ids).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile_user",
      type = Profile_UserProfile.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("hgId")
        ).build()
      )
    ).selections(__profile_user).build()
  )
}
