/*
 * Describes the paginated reward-redemption query as Apollo compiled selections. __root passes
 * four variables to yeiApi_rewardRedemptions and nests edges, each edge's node and cursor, and per
 * node its user id, admin notes and reward. The lists are declared leaf-first, because Kotlin
 * initializes an object's properties in order and a parent must see its child lists already built.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.fragment.selections.AdminNoteFragmentSelections
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_AdminNote
import com.ixtadex.network.type.YeiApi_Reward
import com.ixtadex.network.type.YeiApi_RewardRedemption
import com.ixtadex.network.type.YeiApi_RewardRedemptionConnection
import com.ixtadex.network.type.YeiApi_RewardRedemptionEdge
import com.ixtadex.network.type.YeiApi_Time
import com.ixtadex.network.type.YeiApi_User

internal object RewardRedemptionsQuerySelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * __typename is selected beside the fragment so the concrete type of each note is known; the
   * fragment's fields, taken from AdminNoteFragmentSelections.__root, apply only when that type is
   * yeiApi_AdminNote, the sole entry of possibleTypes.
   */
  private val __adminNotes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "yeiApi_AdminNote", 
      possibleTypes = listOf("yeiApi_AdminNote")
    )
    .selections(AdminNoteFragmentSelections.__root)
    .build()
  )

  private val __reward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "imageUrl", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "points", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * A node needs non-null id, status, createdAt, user and adminNotes, but reward may be null;
   * adminNotes is a non-null list of non-null notes, so an empty list fits the type where a
   * missing one does not.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt", 
      type = YeiApi_Time.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "user", 
      type = YeiApi_User.type.notNull()
    )
    .selections(__user)
    .build(),
    CompiledField.Builder(
      name = "adminNotes", 
      type = YeiApi_AdminNote.type.notNull().list().notNull()
    )
    .selections(__adminNotes)
    .build(),
    CompiledField.Builder(
      name = "reward", 
      type = YeiApi_Reward.type
    )
    .selections(__reward)
    .build()
  )

  /**
   * Each edge pairs a nullable node with a non-null cursor string, and the edges list declared in
   * __yeiApi_rewardRedemptions is nullable, as are its elements.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", 
      type = YeiApi_RewardRedemption.type
    )
    .selections(__node)
    .build(),
    CompiledField.Builder(
      name = "cursor", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __yeiApi_rewardRedemptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", 
      type = YeiApi_RewardRedemptionEdge.type.list()
    )
    .selections(__edges)
    .build()
  )

  /**
   * The argument needing_moderation is bound to the camel-case variable needingModeration, while
   * after, first and status use variables of their own names, so callers must supply
   * needingModeration under that spelling.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_rewardRedemptions", 
      type = YeiApi_RewardRedemptionConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "after", 
        value = CompiledVariable("after")
      )
      .build(),
      CompiledArgument.Builder(
        name = "first", 
        value = CompiledVariable("first")
      )
      .build(),
      CompiledArgument.Builder(
        name = "needing_moderation", 
        value = CompiledVariable("needingModeration")
      )
      .build(),
      CompiledArgument.Builder(
        name = "status", 
        value = CompiledVariable("status")
      )
      .build()
    ))
    .selections(__yeiApi_rewardRedemptions)
    .build()
  )
}
