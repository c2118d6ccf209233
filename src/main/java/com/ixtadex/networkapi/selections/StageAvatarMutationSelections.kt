/*
 * Describes the result of the stageAvatar mutation, which passes the file variable and reads the
 * returned StagedAvatarPayload through the shared AvatarInfoSelections fragment.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.AvatarInfoSelections
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.StagedAvatarPayload

public object StageAvatarMutationSelections {
  /**
   * Only __typename is selected directly; every other field comes from the fragment, which applies
   * when __typename is StagedAvatarPayload.
   */
  private val __stageAvatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StagedAvatarPayload",
      possibleTypes = listOf("StagedAvatarPayload")
    ).selections(AvatarInfoSelections.__root).build()
  )

  /**
   * The file argument carries the file operation variable, and the payload is declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stageAvatar",
      type = StagedAvatarPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "file",
        value = CompiledVariable("file")
      ).build()
    )).selections(__stageAvatar).build()
  )
}
