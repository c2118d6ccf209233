/*
 * Converts the stage-avatar mutation result between JSON and its Kotlin model, where the
 * stageAvatar object carries both its own __typename and the fields of the AvatarInfo fragment.
 * Reading that object takes two passes over the same JSON: one for __typename and, after a rewind,
 * one by the fragment's adapter. Writing puts __typename first and then lets the fragment adapter
 * add its fields to the same object.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.StageAvatarMutation
import com.ixtadex.networkapi.fragment.AvatarInfo
import com.ixtadex.networkapi.fragment.AvatarInfoImpl_ResponseAdapter

object StageAvatarMutation_ResponseAdapter {
  object Data : Adapter<StageAvatarMutation.Data> {
    val RESPONSE_NAMES = listOf("stageAvatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageAvatarMutation.Data {
      var _stageAvatar: StageAvatarMutation.StageAvatar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the stageAvatar object, so that StageAvatar.fromJson can rewind the
          // reader and read the object a second time.
          0 -> _stageAvatar = StageAvatar.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StageAvatarMutation.Data(
        stageAvatar = _stageAvatar!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StageAvatarMutation.Data
    ) {
      writer.name("stageAvatar")
      StageAvatar.obj(true).toJson(writer, customScalarAdapters, value.stageAvatar)
    }
  }

  object StageAvatar : Adapter<StageAvatarMutation.StageAvatar> {
    val RESPONSE_NAMES = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageAvatarMutation.StageAvatar {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads the whole object again from its start, and its result is stored
      // as the required avatarInfo.
      val avatarInfo: AvatarInfo = AvatarInfoImpl_ResponseAdapter.AvatarInfo.fromJson(reader, customScalarAdapters)
      return StageAvatarMutation.StageAvatar(
        __typename = _typename!!,
        avatarInfo = avatarInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StageAvatarMutation.StageAvatar
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields are added to the same JSON
      // object as __typename instead of going into a nested one.
      AvatarInfoImpl_ResponseAdapter.AvatarInfo.toJson(writer, customScalarAdapters, value.avatarInfo)
    }
  }
}
