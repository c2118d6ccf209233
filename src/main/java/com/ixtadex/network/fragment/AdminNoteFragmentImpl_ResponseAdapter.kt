/*
 * Converts an AdminNoteFragment and its nested User to and from JSON. The outer adapter reads and
 * writes id, createdAt, message and user in the current JSON object. It hands createdAt to the
 * custom scalar adapter registered for YeiApi_Time, and user to the User adapter wrapped by obj(),
 * which enters and leaves the nested object around it. All four fields are required, so any one
 * missing from a response makes fromJson throw.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.type.YeiApi_Time

import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantLambdaArrow", "RemoveRedundantQualifierName", "REDUNDANT_ELSE_IN_WHEN",
    "UNCHECKED_CAST", "IncorrectParentheses")
object AdminNoteFragmentImpl_ResponseAdapter {
  /**
   * @return [AdminNoteFragment] instance deserialized from the JSON [reader].
   */
  object AdminNoteFragment : Adapter<com.ixtadex.network.fragment.AdminNoteFragment> {
    /**
     * Branch numbers in fromJson follow this order; keep the two in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "createdAt",
    "message",
    "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.AdminNoteFragment {
      var _id: String? = null
      var _createdAt: Date? = null
      var _message: String? = null
      var _user: com.ixtadex.network.fragment.AdminNoteFragment.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Date comes from whatever adapter customScalarAdapters holds for YeiApi_Time, so
          // the accepted format depends on that registered adapter.
          1 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(YeiApi_Time.type).fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested user object before User.fromJson reads its fields and closes it
          // afterwards, since User.fromJson itself expects to be inside the object already.
          3 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.network.fragment.AdminNoteFragment(
        id = _id!!,
        createdAt = _createdAt!!,
        message = _message!!,
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.network.fragment.AdminNoteFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      // Uses the same YeiApi_Time lookup as fromJson, so reading and writing go through one
      // registered adapter.
      customScalarAdapters.responseAdapterFor<Date>(YeiApi_Time.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @return [User] instance deserialized from the JSON [reader].
   */
  object User : Adapter<com.ixtadex.network.fragment.AdminNoteFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf(
    "id"
    )

    /**
     * Reads only the id key; an object without id throws NullPointerException at the force-unwrap
     * below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.AdminNoteFragment.User {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.ixtadex.network.fragment.AdminNoteFragment.User(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.network.fragment.AdminNoteFragment.User
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
