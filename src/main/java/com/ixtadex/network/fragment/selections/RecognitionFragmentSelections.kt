/*
 * Builds immutable lists, when the object is first used, that describe every field a recognition
 * activity's fragment reads: each field's name, its GraphQL type and whether it may be null.
 * Object-typed fields get their nested lists attached through selections(). Apollo's runtime walks
 * these lists instead of the generated model, for example when it normalizes a response into its
 * cache. User-typed fields pull in LegacyUserFragmentSelections.__root through an inline fragment.
 * Only __root is public; the private lists exist solely to be nested inside it.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)

package com.ixtadex.network.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.ActivityFeed_Comment
import com.ixtadex.network.type.ActivityFeed_DateTime
import com.ixtadex.network.type.ActivityFeed_LegacyUserConnection
import com.ixtadex.network.type.ActivityFeed_RecognitionTag
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString

/**
 * Selections of RecognitionFragment on activityFeed_RecognitionActivity, in the order of the
 * fragment in the operation documents. Each nested list is declared above the list that uses it.
 */
object RecognitionFragmentSelections {
  /**
   * Selections for the single coreValue tag. Inside the tag, id and name are both non-null, but
   * the tag itself may be absent, so a recognition without one carries null rather than an object
   * with empty fields.
   */
  private val __coreValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "name", type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * Holds the same two fields as __coreValue but is a separate list because it nests under a
   * different field. skills is a nullable list of non-null tags: null and an empty list are
   * distinct, and a null entry would break the declared type.
   */
  private val __skills: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "name", type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * __typename is selected so the reader can tell whether the LegacyUserFragment selections apply;
   * the same shape is used for recipients, highFives and each comment's from.
   */
  private val __sender: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "activityFeed_LegacyUserConnection",
        possibleTypes = listOf("activityFeed_LegacyUserConnection")
      )
      .selections(LegacyUserFragmentSelections.__root)
      .build()
  )

  /**
   * Applied to each entry of recipients. possibleTypes names only
   * activityFeed_LegacyUserConnection, so the nested user selections apply only to entries whose
   * __typename equals that name. Other entries keep just __typename.
   */
  private val __recipients: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "activityFeed_LegacyUserConnection",
        possibleTypes = listOf("activityFeed_LegacyUserConnection")
      )
      .selections(LegacyUserFragmentSelections.__root)
      .build()
  )

  /**
   * Applied to each highFives entry the same way. Because the field is declared non-null, an empty
   * result is an empty list, never null.
   */
  private val __highFives: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "activityFeed_LegacyUserConnection",
        possibleTypes = listOf("activityFeed_LegacyUserConnection")
      )
      .selections(LegacyUserFragmentSelections.__root)
      .build()
  )

  /**
   * Used once per comment for its from field. That field is non-null, so every comment carries an
   * author object with at least __typename.
   */
  private val __from: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "activityFeed_LegacyUserConnection",
        possibleTypes = listOf("activityFeed_LegacyUserConnection")
      )
      .selections(LegacyUserFragmentSelections.__root)
      .build()
  )

  /**
   * This list must stay below __from because object properties initialize in declaration order.
   * Referencing __from before its initializer ran would nest null instead of the list. Each
   * comment needs id, timestamp, message and from, and timestamp uses the feed's DateTime scalar
   * rather than a plain string.
   */
  private val __comments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "timestamp", type = ActivityFeed_DateTime.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "message", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "from", type = ActivityFeed_LegacyUserConnection.type.notNull()
      )
      .selections(__from)
      .build()
  )

  /**
   * points, tokenTypeName, flaggedBy (and its entries), isPinned, coreValue and skills may be null;
   * recipients, highFives and comments are never null and hold no null entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "type", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "timestamp", type = ActivityFeed_DateTime.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "message", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "points", type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "tokenTypeName", type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "flaggedBy", type = GraphQLString.type.list()
      )
      .build(),
    CompiledField.Builder(
        name = "isPrivate", type = GraphQLBoolean.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "isPinned", type = GraphQLBoolean.type
      )
      .build(),
    CompiledField.Builder(
        name = "permalink", type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "coreValue", type = ActivityFeed_RecognitionTag.type
      )
      .selections(__coreValue)
      .build(),
    CompiledField.Builder(
        name = "skills", type = ActivityFeed_RecognitionTag.type.notNull().list()
      )
      .selections(__skills)
      .build(),
    CompiledField.Builder(
        name = "sender", type = ActivityFeed_LegacyUserConnection.type.notNull()
      )
      .selections(__sender)
      .build(),
    CompiledField.Builder(
        name = "recipients", type = ActivityFeed_LegacyUserConnection.type.notNull().list().notNull()
      )
      .selections(__recipients)
      .build(),
    CompiledField.Builder(
        name = "highFives", type = ActivityFeed_LegacyUserConnection.type.notNull().list().notNull()
      )
      .selections(__highFives)
      .build(),
    CompiledField.Builder(
        name = "comments", type = ActivityFeed_Comment.type.notNull().list().notNull()
      )
      .selections(__comments)
      .build()
  )
}
