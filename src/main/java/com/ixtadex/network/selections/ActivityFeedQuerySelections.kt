/*
 * Builds the selection tree for a query that fetches three root fields at once: a filtered, paged
 * list of feed items, the pinned recognitions and a media display setting. Feed items are
 * polymorphic, so their selections hold __typename plus type-conditioned fragments whose fields
 * come from shared fragment selection objects. The pinned list reuses the recognition fragment for
 * its activity. Private lists sit above the lists that embed them because object properties
 * initialize in order, and only __root is public.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.fragment.selections.BehaviorBonusFragmentSelections
import com.ixtadex.network.fragment.selections.RecognitionFragmentSelections
import com.ixtadex.network.fragment.selections.RedemptionFragmentSelections
import com.ixtadex.network.type.ActivityFeed_DateTime
import com.ixtadex.network.type.ActivityFeed_FeedItem
import com.ixtadex.network.type.ActivityFeed_PinnedRecognitionActivity
import com.ixtadex.network.type.ActivityFeed_RecognitionActivity
import com.ixtadex.network.type.Dashboard_YeiSettings
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLString

public object ActivityFeedQuerySelections {
  /**
   * A fragment's selections apply only when the item's __typename is in its possible-types list,
   * and each list here has one entry. An activityFeed_RecognitionActivity item therefore gets only
   * the recognition fields, and an item matching none of the three types keeps just __typename.
   */
  private val __activityFeed_activities: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
        "activityFeed_RecognitionActivity", 
        listOf("activityFeed_RecognitionActivity")
      )
      .selections(RecognitionFragmentSelections.__root).build(),
      CompiledFragment.Builder(
        "activityFeed_BehaviorBonusRollup", 
        listOf("activityFeed_BehaviorBonusRollup")
      )
      .selections(BehaviorBonusFragmentSelections.__root).build(),
      CompiledFragment.Builder(
        "activityFeed_RedemptionRollup", 
        listOf("activityFeed_RedemptionRollup")
      )
      .selections(RedemptionFragmentSelections.__root).build()
  )

  /**
   * The pinned activity is declared as ActivityFeed_RecognitionActivity, so only the recognition
   * fragment is included. __typename is still selected so that the fragment's type condition can
   * be checked.
   */
  private val __activity: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
        "activityFeed_RecognitionActivity", 
        listOf("activityFeed_RecognitionActivity")
      )
      .selections(RecognitionFragmentSelections.__root).build()
  )

  /**
   * pinDate and activity are non-null, while pinMessage may be null.
   */
  private val __activityFeed_pinnedRecognitions: List<CompiledSelection> = listOf(
      CompiledField.Builder("pinMessage", GraphQLString.type).build(),
      CompiledField.Builder("pinDate", ActivityFeed_DateTime.type.notNull()).build(),
      CompiledField.Builder("activity", ActivityFeed_RecognitionActivity.type.notNull())
      .selections(__activity).build()
  )

  /**
   * Selects showMedia alone, without __typename.
   */
  private val __dashboard_yeiSettings: List<CompiledSelection> = listOf(
      CompiledField.Builder("showMedia", GraphQLBoolean.type).build()
  )

  /**
   * The aliases change the response keys: feed items arrive under activities and pinned items
   * under pinnedRecognitions, while the query still names the server fields. All five feed
   * arguments are filled from the operation's variables at run time. The pinned and settings
   * fields take no arguments, so they do not vary with the feed's paging or filters.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("activityFeed_activities", ActivityFeed_FeedItem.type.list())
      .alias("activities")
      .arguments(listOf(
        CompiledArgument.Builder("activityTypes", CompiledVariable("activityTypes")).build(),
        CompiledArgument.Builder("first", CompiledVariable("first")).build(),
        CompiledArgument.Builder("groupIds", CompiledVariable("groupIds")).build(),
        CompiledArgument.Builder("olderThan", CompiledVariable("olderThan")).build(),
        CompiledArgument.Builder("relationshipType", CompiledVariable("relationshipType")).build()
      ))
      .selections(__activityFeed_activities).build(),
      CompiledField.Builder("activityFeed_pinnedRecognitions",
        ActivityFeed_PinnedRecognitionActivity.type.list())
      .alias("pinnedRecognitions")
      .selections(__activityFeed_pinnedRecognitions).build(),
      CompiledField.Builder("dashboard_yeiSettings", Dashboard_YeiSettings.type)
      .selections(__dashboard_yeiSettings).build()
  )
}
