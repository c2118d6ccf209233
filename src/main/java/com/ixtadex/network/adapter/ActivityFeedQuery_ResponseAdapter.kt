/*
 * Converts the activity feed query's JSON response to and from its Kotlin data classes, with one
 * adapter object per level of nesting. Data reads the top-level fields and hands each nested
 * object to Activity, PinnedRecognition or Dashboard_yeiSettings, and PinnedRecognition in turn
 * hands its activity to Activity1. The two activity adapters read __typename first, then rewind
 * the reader so the fragment adapters can parse the same object again. For that reason those
 * objects are wrapped with obj(true), which buffers them so they can be rewound. Writing walks the
 * same tree, and fragment fields are written inline into the enclosing object.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.ixtadex.network.ActivityFeedQuery
import com.ixtadex.network.fragment.BehaviorBonusFragment
import com.ixtadex.network.fragment.BehaviorBonusFragmentImpl_ResponseAdapter
import com.ixtadex.network.fragment.RecognitionFragment
import com.ixtadex.network.fragment.RecognitionFragmentImpl_ResponseAdapter
import com.ixtadex.network.fragment.RedemptionFragment
import com.ixtadex.network.fragment.RedemptionFragmentImpl_ResponseAdapter

public object ActivityFeedQuery_ResponseAdapter {
  public object Data : Adapter<ActivityFeedQuery.Data> {
    /**
     * The position of each name fixes the index that selectName returns, so the branches below
     * must stay in step with this list: "activities" is 0, "pinnedRecognitions" is 1 and
     * "dashboard_yeiSettings" is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activities", "pinnedRecognitions",
        "dashboard_yeiSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivityFeedQuery.Data {
      var activities: List<ActivityFeedQuery.Activity?>? = null
      var pinnedRecognitions: List<ActivityFeedQuery.PinnedRecognition?>? = null
      var dashboard_yeiSettings: ActivityFeedQuery.Dashboard_yeiSettings? = null
      // Fields are read in whatever order they arrive, and the loop stops when selectName finds no
      // further listed name; any field absent from the JSON leaves its variable null, which all
      // three Data fields accept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Within Data only activities is buffered with obj(true), because Activity rewinds its
          // object to parse fragments; the outer nullable allows a null list and the inner one
          // allows null entries.
          0 -> activities =
              Activity.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> pinnedRecognitions = PinnedRecognition.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> dashboard_yeiSettings =
              Dashboard_yeiSettings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ActivityFeedQuery.Data(
        activities = activities,
        pinnedRecognitions = pinnedRecognitions,
        dashboard_yeiSettings = dashboard_yeiSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActivityFeedQuery.Data,
    ) {
      // Keys are always written in this fixed order, and a null value is written as JSON null
      // rather than left out.
      writer.name("activities")
      Activity.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.activities)
      writer.name("pinnedRecognitions")
      PinnedRecognition.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.pinnedRecognitions)
      writer.name("dashboard_yeiSettings")
      Dashboard_yeiSettings.obj().nullable().toJson(writer, customScalarAdapters,
          value.dashboard_yeiSettings)
    }
  }

  public object Activity : Adapter<ActivityFeedQuery.Activity> {
    /**
     * Only __typename is selected here; the fragment fields of the same object are read on the
     * later passes after each rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivityFeedQuery.Activity {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Activity1, a missing __typename fails here with an IllegalStateException carrying
      // this message, before any fragment is tried.
      check(__typename != null) { "__typename was not found" }

      // Each matching fragment re-reads the same object after rewinding.
      val recognitionFragment: RecognitionFragment? =
          if (possibleTypes("activityFeed_RecognitionActivity").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        RecognitionFragmentImpl_ResponseAdapter.RecognitionFragment.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }

      // Each fragment is tested on its own: for __typename "activityFeed_BehaviorBonusRollup" only
      // behaviorBonusFragment is filled and the other two stay null, and a typename outside all
      // three still yields an Activity with every fragment null.
      val behaviorBonusFragment: BehaviorBonusFragment? =
          if (possibleTypes("activityFeed_BehaviorBonusRollup").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        BehaviorBonusFragmentImpl_ResponseAdapter.BehaviorBonusFragment.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }

      val redemptionFragment: RedemptionFragment? =
          if (possibleTypes("activityFeed_RedemptionRollup").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        RedemptionFragmentImpl_ResponseAdapter.RedemptionFragment.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }

      return ActivityFeedQuery.Activity(
        __typename = __typename,
        recognitionFragment = recognitionFragment,
        behaviorBonusFragment = behaviorBonusFragment,
        redemptionFragment = redemptionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActivityFeedQuery.Activity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before a fragment, so its fields land in the same JSON object as
      // __typename; a null fragment writes nothing.
      if (value.recognitionFragment != null) {
        RecognitionFragmentImpl_ResponseAdapter.RecognitionFragment.toJson(writer,
            customScalarAdapters, value.recognitionFragment)
      }

      if (value.behaviorBonusFragment != null) {
        BehaviorBonusFragmentImpl_ResponseAdapter.BehaviorBonusFragment.toJson(writer,
            customScalarAdapters, value.behaviorBonusFragment)
      }

      if (value.redemptionFragment != null) {
        RedemptionFragmentImpl_ResponseAdapter.RedemptionFragment.toJson(writer,
            customScalarAdapters, value.redemptionFragment)
      }
    }
  }

  public object PinnedRecognition : Adapter<ActivityFeedQuery.PinnedRecognition> {
    /**
     * pinMessage may be null, while pinDate and activity are required by the constructor call
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pinMessage", "pinDate", "activity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivityFeedQuery.PinnedRecognition {
      var pinMessage: String? = null
      var pinDate: Any? = null
      var activity: ActivityFeedQuery.Activity1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pinMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pinDate has no typed adapter here and is kept as whatever value AnyAdapter produces
          // from the JSON.
          1 -> pinDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the activity object because Activity1 rewinds it to read the
          // recognition fragment.
          2 -> activity = Activity1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null pinDate or activity makes the !! throw a NullPointerException, which
      // propagates out of Data.fromJson.
      return ActivityFeedQuery.PinnedRecognition(
        pinMessage = pinMessage,
        pinDate = pinDate!!,
        activity = activity!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActivityFeedQuery.PinnedRecognition,
    ) {
      writer.name("pinMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pinMessage)

      writer.name("pinDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.pinDate)

      writer.name("activity")
      Activity1.obj(true).toJson(writer, customScalarAdapters, value.activity)
    }
  }

  /**
   * Unlike Activity, this adapter has a single fragment and reads it unconditionally, whatever
   * __typename holds.
   */
  public object Activity1 : Adapter<ActivityFeedQuery.Activity1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivityFeedQuery.Activity1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object so the recognition fragment adapter
      // sees every field of it.
      reader.rewind()
      val recognitionFragment: RecognitionFragment =
          RecognitionFragmentImpl_ResponseAdapter.RecognitionFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only here, after the fragment has been parsed, and its absence
      // throws a NullPointerException rather than the message used in Activity.
      return ActivityFeedQuery.Activity1(
        __typename = __typename!!,
        recognitionFragment = recognitionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActivityFeedQuery.Activity1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object, and because
      // recognitionFragment is non-null they are always written.
      RecognitionFragmentImpl_ResponseAdapter.RecognitionFragment.toJson(writer,
          customScalarAdapters, value.recognitionFragment)
    }
  }

  public object Dashboard_yeiSettings : Adapter<ActivityFeedQuery.Dashboard_yeiSettings> {
    public val RESPONSE_NAMES: List<String> = listOf("showMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivityFeedQuery.Dashboard_yeiSettings {
      var showMedia: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing field and a JSON null both leave showMedia as a null Boolean.
          0 -> showMedia = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActivityFeedQuery.Dashboard_yeiSettings(
        showMedia = showMedia
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActivityFeedQuery.Dashboard_yeiSettings,
    ) {
      writer.name("showMedia")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showMedia)
    }
  }
}
