/*
 * Describes, as Apollo compiled selections, a query that looks up one profile_user by the
 * operation's id variable and reads only its ids object, which holds the nullable strings
 * pmMemberId and rrId. The nested lists are chained upward through selections(), so __root is the
 * only entry point, and each list must stay declared above the one that uses it.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.Profile_UserIds
import com.ixtadex.network.type.Profile_UserProfile

internal object ProfileIdsQuerySelections {
  private val __ids: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pmMemberId", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "rrId", 
      type = GraphQLString.type
    )
    .build()
  )

  private val __profile_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ids", 
      type = Profile_UserIds.type
    )
    .selections(__ids)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile_user", 
      type = Profile_UserProfile.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id", 
        value = CompiledVariable("id")
      )
      .build()
    ))
    .selections(__profile_user)
    .build()
  )
}
