/*
 * Describes, as a tree of Apollo compiled selections, what a query for one page of behavior bonus
 * redemptions reads: each redemption's status, dates and documentation links, its user, its admin
 * notes and its bonus. Child lists are declared first and attached to their parent fields through
 * selections(), so __root ends up holding the whole nested tree.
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
import com.ixtadex.network.type.YeiApi_BehaviorBonus
import com.ixtadex.network.type.YeiApi_BehaviorBonusRedemption
import com.ixtadex.network.type.YeiApi_BehaviorBonusRedemptionConnection
import com.ixtadex.network.type.YeiApi_BehaviorBonusRedemptionEdge
import com.ixtadex.network.type.YeiApi_Time
import com.ixtadex.network.type.YeiApi_User

object BonusRedemptionsQuerySelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is selected next to the fragment so the runtime can match each note's type against
   * the yeiApi_AdminNote condition. The note fields come from the shared
   * AdminNoteFragmentSelections.__root, so edits there change this query too.
   */
  private val __adminNotes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "yeiApi_AdminNote",
      possibleTypes = listOf("yeiApi_AdminNote")
    ).selections(
      selections = AdminNoteFragmentSelections.__root
    ).build()
  )

  private val __behaviorBonus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageMediumUrl", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "points", type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Kotlin runs object initializers top to bottom, so __user, __adminNotes and __behaviorBonus
   * must stay above this list, or they would still be null when it is built. adminNotes is a
   * non-null list of non-null notes, while behaviorBonus may be null.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt", type = YeiApi_Time.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "documentationFile", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "documentingUrl", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user", type = YeiApi_User.type.notNull()
    ).selections(
      selections = __user
    ).build(),
    CompiledField.Builder(
      name = "adminNotes", type = YeiApi_AdminNote.type.notNull().list().notNull()
    ).selections(
      selections = __adminNotes
    ).build(),
    CompiledField.Builder(
      name = "behaviorBonus", type = YeiApi_BehaviorBonus.type
    ).selections(
      selections = __behaviorBonus
    ).build()
  )

  /**
   * Each edge pairs a nullable node with a non-null cursor. No pageInfo is selected here, so the
   * last edge's cursor is the value to send back as after for a following page.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node", type = YeiApi_BehaviorBonusRedemption.type
    ).selections(
      selections = __node
    ).build(),
    CompiledField.Builder(
      name = "cursor", type = GraphQLString.type.notNull()
    ).build()
  )

  private val __yeiApi_behaviorBonusRedemptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", type = YeiApi_BehaviorBonusRedemptionEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * The schema argument needing_moderation is bound to a variable named needingModeration, so the
   * operation's variables must use that name. The after and first arguments keep matching names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_behaviorBonusRedemptions", type = YeiApi_BehaviorBonusRedemptionConnection.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "after", value = CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "first", value = CompiledVariable("first")
        ).build(),
        CompiledArgument.Builder(
          name = "needing_moderation", value = CompiledVariable("needingModeration")
        ).build()
      )
    ).selections(
      selections = __yeiApi_behaviorBonusRedemptions
    ).build()
  )
}
