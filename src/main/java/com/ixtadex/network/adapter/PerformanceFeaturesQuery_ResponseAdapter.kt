/*
 * Converts the JSON response of PerformanceFeaturesQuery to and from its Kotlin data classes, with
 * one adapter for each level of nesting. Reading starts at Data, which hands directory_me to
 * Directory_me. That adapter passes groupFeatureFlags to GroupFeatureFlags, which passes
 * performance to Performance, and toJson follows the same chain. Each nested object goes through
 * obj(), which opens and closes the JSON object around the inner adapter, and through nullable(),
 * which turns a JSON null into a null field. The adapters hold no state beyond their constant name
 * lists.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.PerformanceFeaturesQuery

public object PerformanceFeaturesQuery_ResponseAdapter {
  public object Data : Adapter<PerformanceFeaturesQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns, and the when
     * branches depend on it, so inserting or moving a name without renumbering the branches would
     * send values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("directory_me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformanceFeaturesQuery.Data {
      var directory_me: PerformanceFeaturesQuery.Directory_me? = null
      while (true) {
        // The loop runs until selectName returns something other than a listed index, and
        // directory_me keeps its initial null if the key never appears, so a missing key and a
        // JSON null give the same result.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> directory_me = Directory_me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformanceFeaturesQuery.Data(
        directory_me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformanceFeaturesQuery.Data) {
      // Writes the key even when the value is null, so the output always contains directory_me.
      writer.name("directory_me")
      Directory_me.obj().nullable().toJson(writer, customScalarAdapters, value.directory_me)
    }
  }

  public object Directory_me : Adapter<PerformanceFeaturesQuery.Directory_me> {
    public val RESPONSE_NAMES: List<String> = listOf("groupFeatureFlags", "enabledModules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformanceFeaturesQuery.Directory_me {
      var groupFeatureFlags: PerformanceFeaturesQuery.GroupFeatureFlags? = null
      var enabledModules: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> groupFeatureFlags = GroupFeatureFlags.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // StringAdapter.list() reads a JSON array of strings, so ["goals","feedback"] becomes
          // listOf("goals", "feedback"), while nullable() lets the whole array be null.
          1 -> enabledModules = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PerformanceFeaturesQuery.Directory_me(
        groupFeatureFlags = groupFeatureFlags,
        enabledModules = enabledModules
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformanceFeaturesQuery.Directory_me) {
      // Keys are written in RESPONSE_NAMES order, but fromJson matches by name and does not rely
      // on that order.
      writer.name("groupFeatureFlags")
      GroupFeatureFlags.obj().nullable().toJson(writer, customScalarAdapters, value.groupFeatureFlags)

      writer.name("enabledModules")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.enabledModules)
    }
  }

  public object GroupFeatureFlags : Adapter<PerformanceFeaturesQuery.GroupFeatureFlags> {
    public val RESPONSE_NAMES: List<String> = listOf("performance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformanceFeaturesQuery.GroupFeatureFlags {
      var performance: PerformanceFeaturesQuery.Performance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"performance":{"syncUp":true}} this yields GroupFeatureFlags(performance =
          // Performance(syncUp = true, all other flags null)).
          0 -> performance = Performance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformanceFeaturesQuery.GroupFeatureFlags(
        performance = performance
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformanceFeaturesQuery.GroupFeatureFlags) {
      writer.name("performance")
      Performance.obj().nullable().toJson(writer, customScalarAdapters, value.performance)
    }
  }

  public object Performance : Adapter<PerformanceFeaturesQuery.Performance> {
    public val RESPONSE_NAMES: List<String> = listOf("enableGoals", "syncUp", "continuousFeedback",
        "reqFeedbackAboutOthers", "requestFeedback", "giveFeedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformanceFeaturesQuery.Performance {
      // All six flags start as null and are read with NullableBooleanAdapter, so each one may be
      // absent, null, true or false on its own, and no key is required.
      var enableGoals: Boolean? = null
      var syncUp: Boolean? = null
      var continuousFeedback: Boolean? = null
      var reqFeedbackAboutOthers: Boolean? = null
      var requestFeedback: Boolean? = null
      var giveFeedback: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branches 0 to 5 follow RESPONSE_NAMES order, so the key "giveFeedback" yields index 5
          // and is stored in giveFeedback.
          0 -> enableGoals = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> syncUp = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> continuousFeedback = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> reqFeedbackAboutOthers = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> requestFeedback = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> giveFeedback = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformanceFeaturesQuery.Performance(
        enableGoals = enableGoals,
        syncUp = syncUp,
        continuousFeedback = continuousFeedback,
        reqFeedbackAboutOthers = reqFeedbackAboutOthers,
        requestFeedback = requestFeedback,
        giveFeedback = giveFeedback
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformanceFeaturesQuery.Performance) {
      // Writes all six flags in RESPONSE_NAMES order and emits JSON null for any flag that is
      // unset.
      writer.name("enableGoals")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableGoals)

      writer.name("syncUp")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.syncUp)

      writer.name("continuousFeedback")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.continuousFeedback)

      writer.name("reqFeedbackAboutOthers")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.reqFeedbackAboutOthers)

      writer.name("requestFeedback")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.requestFeedback)

      writer.name("giveFeedback")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.giveFeedback)
    }
  }
}
