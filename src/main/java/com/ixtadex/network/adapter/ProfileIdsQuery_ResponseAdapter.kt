/*
 * Converts the ProfileIdsQuery response between JSON and its models through three nested adapters:
 * Data reads profile_user via Profile_user, which reads ids via Ids. Every field at every level is
 * nullable, so a missing or null key yields null rather than an exception, and no !! appears.
 * toJson writes the same keys in the same order and nests objects through obj().
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.ProfileIdsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "PropertyName", "RemoveRedundantBackticks", "FunctionName", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "RedundantSamConstructor", "UnnecessaryOptInAnnotation", "UNCHECKED_CAST", "ClassName")
object ProfileIdsQuery_ResponseAdapter {
  object Ids : Adapter<ProfileIdsQuery.Ids> {
    /**
     * selectName returns the index into this list, so "rrId" maps to branch 1. Keep the list and
     * the when branches in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("pmMemberId", "rrId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIdsQuery.Ids {
      var pmMemberId: String? = null
      var rrId: String? = null
      // Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
      // result outside 0–1 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pmMemberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rrId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileIdsQuery.Ids(
        pmMemberId = pmMemberId,
        rrId = rrId
      )
    }

    /**
     * Both keys are always written, with JSON null for absent ids. The object braces come from the
     * obj() wrapper in Profile_user.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIdsQuery.Ids) {
      writer.name("pmMemberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pmMemberId)
      writer.name("rrId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rrId)
    }
  }

  object Profile_user : Adapter<ProfileIdsQuery.Profile_user> {
    val RESPONSE_NAMES: List<String> = listOf("ids")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIdsQuery.Profile_user {
      var ids: ProfileIdsQuery.Ids? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ids is optional: nullable() returns null for a JSON null, and otherwise obj()
          // delegates to Ids.
          0 -> ids = Ids.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileIdsQuery.Profile_user(
        ids = ids
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIdsQuery.Profile_user) {
      writer.name("ids")
      Ids.obj().nullable().toJson(writer, customScalarAdapters, value.ids)
    }
  }

  object Data : Adapter<ProfileIdsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("profile_user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIdsQuery.Data {
      var profile_user: ProfileIdsQuery.Profile_user? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same null handling applies one level up: a null profile_user skips Profile_user
          // entirely.
          0 -> profile_user = Profile_user.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileIdsQuery.Data(
        profile_user = profile_user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIdsQuery.Data) {
      writer.name("profile_user")
      Profile_user.obj().nullable().toJson(writer, customScalarAdapters, value.profile_user)
    }
  }
}
