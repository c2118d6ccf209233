package com.ixtadex.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.type.yeiApi_RewardRedemptionStatus

/**
 * Reads and writes yeiApi_RewardRedemptionStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object yeiApi_RewardRedemptionStatus_ResponseAdapter : Adapter<yeiApi_RewardRedemptionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): yeiApi_RewardRedemptionStatus {
    val rawValue = reader.nextString()!!
    return yeiApi_RewardRedemptionStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: yeiApi_RewardRedemptionStatus) {
    writer.value(value.rawValue)
  }
}
