/*
 * Turns the reward-redemptions query's JSON response into nested data objects and writes them back
 * out, with one adapter object per level. Data holds the connection, the connection holds a list
 * of edges, and each edge wraps a node; each node holds a user, admin notes and an optional
 * reward. Each fromJson loops over an object's keys with selectName and keeps matches in local
 * nullable variables. It then builds the model, asserting required fields with !!. Each toJson
 * writes the same keys in a fixed order and hands nesting to child adapters wrapped in obj(),
 * list() and nullable(). Admin notes are read twice: once for their type name, then again after a
 * rewind by the fragment adapter.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.RewardRedemptionsQuery
import com.ixtadex.network.fragment.AdminNoteFragmentImpl_ResponseAdapter
import com.ixtadex.network.type.YeiApi_Time
import java.util.Date

public object RewardRedemptionsQuery_ResponseAdapter {
  public object Data : Adapter<RewardRedemptionsQuery.Data> {
    /**
     * A key's position in this list is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("yeiApi_rewardRedemptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionsQuery.Data {
      var _yeiApi_rewardRedemptions: RewardRedemptionsQuery.YeiApi_rewardRedemptions? = null

      while (true) {
        // selectName gives the index of a matched key from RESPONSE_NAMES; any other result ends
        // the loop, which is how reading stops once the object has no more keys.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the child adapter, and nullable()
          // turns a JSON null into a null field instead of an error.
          0 -> _yeiApi_rewardRedemptions =
              YeiApi_rewardRedemptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, the field stays null, so a missing connection is accepted the
      // same way as an explicit null.
      return RewardRedemptionsQuery.Data(
          yeiApi_rewardRedemptions = _yeiApi_rewardRedemptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionsQuery.Data,
    ) {
      writer.name("yeiApi_rewardRedemptions")
      // The object wrapper writes the braces of the nested object, so only the key name is written
      // here first.
      YeiApi_rewardRedemptions.obj().nullable().toJson(writer, customScalarAdapters, value.yeiApi_rewardRedemptions)
    }
  }

  public object YeiApi_rewardRedemptions : Adapter<RewardRedemptionsQuery.YeiApi_rewardRedemptions>
      {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionsQuery.YeiApi_rewardRedemptions {
      var _edges: List<RewardRedemptionsQuery.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null; for example, [null, {...}] gives a
          // two-item list whose first edge is null.
          0 -> _edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRedemptionsQuery.YeiApi_rewardRedemptions(
          edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionsQuery.YeiApi_rewardRedemptions,
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<RewardRedemptionsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionsQuery.Edge {
      var _node: RewardRedemptionsQuery.Node? = null
      var _cursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node =
              Node.obj().nullable().fromJson(reader, customScalarAdapters)
          // cursor uses the non-null StringAdapter, so a JSON null here fails while reading,
          // before the !! check below.
          1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRedemptionsQuery.Edge(
          node = _node,
          cursor = _cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)

      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  public object Node : Adapter<RewardRedemptionsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "status", "createdAt", "user",
        "adminNotes", "reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionsQuery.Node {
      var _id: String? = null
      var _status: String? = null
      var _createdAt: Date? = null
      var _user: RewardRedemptionsQuery.User? = null
      var _adminNotes: List<RewardRedemptionsQuery.AdminNote>? = null
      var _reward: RewardRedemptionsQuery.Reward? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is a custom scalar, so the Date adapter registered for YeiApi_Time in
          // customScalarAdapters does the conversion, and toJson below must use the same adapter
          // to write it back.
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(YeiApi_Time.type).fromJson(reader,
              customScalarAdapters)
          3 -> _user =
              User.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each note so that AdminNote.fromJson can rewind and read it a second
          // time; the list and its elements are non-null.
          4 -> _adminNotes = AdminNote.obj(true).list().fromJson(reader,
              customScalarAdapters)
          5 -> _reward =
              Reward.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except reward is required, so a missing id, status, createdAt, user or
      // adminNotes makes !! throw.
      return RewardRedemptionsQuery.Node(
          id = _id!!,
          status = _status!!,
          createdAt = _createdAt!!,
          user = _user!!,
          adminNotes = _adminNotes!!,
          reward = _reward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionsQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(YeiApi_Time.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)

      writer.name("adminNotes")
      AdminNote.obj(true).list().toJson(writer, customScalarAdapters, value.adminNotes)

      writer.name("reward")
      Reward.obj().nullable().toJson(writer, customScalarAdapters, value.reward)
    }
  }

  public object AdminNote : Adapter<RewardRedemptionsQuery.AdminNote> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionsQuery.AdminNote {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter reads the whole note object again, so its fields are parsed there
      // without being listed in RESPONSE_NAMES here.
      val _adminNoteFragment =
          AdminNoteFragmentImpl_ResponseAdapter.AdminNoteFragment.fromJson(reader, customScalarAdapters)

      return RewardRedemptionsQuery.AdminNote(
          __typename = __typename!!,
          adminNoteFragment = _adminNoteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionsQuery.AdminNote,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key name is written before this call, so the fragment's fields go straight into the
      // same JSON object after __typename, flattening the fragment into the note.
      AdminNoteFragmentImpl_ResponseAdapter.AdminNoteFragment.toJson(writer, customScalarAdapters, value.adminNoteFragment)
    }
  }

  public object User : Adapter<RewardRedemptionsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionsQuery.User {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRedemptionsQuery.User(
          id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionsQuery.User,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Reward : Adapter<RewardRedemptionsQuery.Reward> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionsQuery.Reward {
      var _id: String? = null
      var _name: String? = null
      var _imageUrl: String? = null
      var _points: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // points is the only Reward field that may be null or absent; the other three are
          // asserted with !! below.
          3 -> _points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardRedemptionsQuery.Reward(
          id = _id!!,
          name = _name!!,
          imageUrl = _imageUrl!!,
          points = _points
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionsQuery.Reward,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("points")
      // NullableIntAdapter writes a JSON null when points is null, so the key is present in the
      // output even when there is no value.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
}
