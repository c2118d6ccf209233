/*
 * Converts the ModerationCountsQuery response between JSON and its generated classes. Data reads
 * one nullable nested object. YeiApi_moderationCounts reads four integer counts from that object,
 * and all four must be present once the object itself is there. toJson writes the same names back
 * in list order.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.ModerationCountsQuery

object ModerationCountsQuery_ResponseAdapter {
  object Data : Adapter<ModerationCountsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("yeiApi_moderationCounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModerationCountsQuery.Data {
      var yeiApi_moderationCounts: ModerationCountsQuery.YeiApi_moderationCounts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for this field gives Data with a null nested object. The four required
          // counts are therefore checked only when the object is actually sent.
          0 -> yeiApi_moderationCounts =
              YeiApi_moderationCounts.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      return ModerationCountsQuery.Data(
              yeiApi_moderationCounts = yeiApi_moderationCounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModerationCountsQuery.Data
    ) {
      writer.name("yeiApi_moderationCounts")
      YeiApi_moderationCounts.obj().nullable().toJson(writer,
          customScalarAdapters, value.yeiApi_moderationCounts)
    }
  }

  object YeiApi_moderationCounts : Adapter<ModerationCountsQuery.YeiApi_moderationCounts> {
    val RESPONSE_NAMES: List<String> = listOf("postsCount", "pendingBonuses", "rewardsToFulfill",
        "pendingRewards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModerationCountsQuery.YeiApi_moderationCounts {
      var postsCount: Int? = null
      var pendingBonuses: Int? = null
      var rewardsToFulfill: Int? = null
      var pendingRewards: Int? = null

      // Names may arrive in any order. Each listed name sets its own variable, and a repeated name
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> postsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pendingBonuses = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> rewardsToFulfill = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> pendingRewards = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"postsCount":3,"pendingBonuses":0,"rewardsToFulfill":1} reads three counts, then
      // pendingRewards!! throws because the fourth never arrived. Zero is a real value and passes
      // the check.
      return ModerationCountsQuery.YeiApi_moderationCounts(
              postsCount = postsCount!!,
              pendingBonuses = pendingBonuses!!,
              rewardsToFulfill = rewardsToFulfill!!,
              pendingRewards = pendingRewards!!
      )
    }

    /**
     * Writes the four counts without any check. The enclosing object is opened and closed by the
     * obj() wrapper that Data uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModerationCountsQuery.YeiApi_moderationCounts
    ) {
      writer.name("postsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.postsCount)

      writer.name("pendingBonuses")
      IntAdapter.toJson(writer, customScalarAdapters, value.pendingBonuses)

      writer.name("rewardsToFulfill")
      IntAdapter.toJson(writer, customScalarAdapters, value.rewardsToFulfill)

      writer.name("pendingRewards")
      IntAdapter.toJson(writer, customScalarAdapters, value.pendingRewards)
    }
  }
}
