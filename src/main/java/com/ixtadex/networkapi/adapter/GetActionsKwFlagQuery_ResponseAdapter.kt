/*
 * Converts the GetActionsKwFlagQuery response between JSON and Kotlin models along the path Data,
 * accessCapabilities, notifications, viewActionItemsForOwners. Each adapter reads fields by their
 * index in its RESPONSE_NAMES inside a loop and builds its model once the loop ends. Each toJson
 * writes the same names back in the same order. accessCapabilities and the boolean are required
 * and throw through !! when they are missing, while notifications may be null and is wrapped with
 * nullable().
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetActionsKwFlagQuery

object GetActionsKwFlagQuery_ResponseAdapter {
  object Data: Adapter<GetActionsKwFlagQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("accessCapabilities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActionsKwFlagQuery.Data {
      var accessCapabilities: GetActionsKwFlagQuery.AccessCapabilities? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessCapabilities = AccessCapabilities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without accessCapabilities fails here, so callers never receive a Data whose
      // path to the flag is broken at the top.
      return GetActionsKwFlagQuery.Data(
        accessCapabilities = accessCapabilities!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActionsKwFlagQuery.Data) {
      writer.name("accessCapabilities")
      AccessCapabilities.obj().toJson(writer, customScalarAdapters, value.accessCapabilities)
    }
  }

  object AccessCapabilities: Adapter<GetActionsKwFlagQuery.AccessCapabilities> {
    val RESPONSE_NAMES: List<String> = listOf("notifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActionsKwFlagQuery.AccessCapabilities {
      var notifications: GetActionsKwFlagQuery.Notifications? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null without calling Notifications, and an
          // absent key also leaves notifications null, so callers see both cases the same way.
          0 -> notifications = Notifications.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, because a null notifications is a valid result, unlike the required
      // accessCapabilities in Data.
      return GetActionsKwFlagQuery.AccessCapabilities(
        notifications = notifications
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActionsKwFlagQuery.AccessCapabilities) {
      writer.name("notifications")
      // A null value is written as a JSON null under the name, so the notifications key is present
      // in the output even when it has no value.
      Notifications.obj().nullable().toJson(writer, customScalarAdapters, value.notifications)
    }
  }

  object Notifications: Adapter<GetActionsKwFlagQuery.Notifications> {
    val RESPONSE_NAMES: List<String> = listOf("viewActionItemsForOwners")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActionsKwFlagQuery.Notifications {
      var viewActionItemsForOwners: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewActionItemsForOwners = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If viewActionItemsForOwners is missing, the local stays null and !! throws, so the flag
      // never silently becomes false.
      return GetActionsKwFlagQuery.Notifications(
        viewActionItemsForOwners = viewActionItemsForOwners!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActionsKwFlagQuery.Notifications) {
      writer.name("viewActionItemsForOwners")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewActionItemsForOwners)
    }
  }
}
