/*
 * Converts the JSON response of the award list query to and from the AwardListQuery model types,
 * with one adapter object for each nested selection. Reading starts at Data, which hands
 * "yeiApi_awards" to YeiApi_awards; that adapter passes each edge through Edge and Node, and the
 * pagination block through PageInfo. A node's submissions go through MySubmissions, Edge1, Node1
 * and Nominee. Each nested adapter is wrapped in obj(false), which opens and closes the JSON
 * object around the inner call, so inner methods see only field names and values. Writing walks
 * the same tree in the same fixed order.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.AwardListQuery
import com.ixtadex.network.type.adapter.yeiApi_AwardStatus_ResponseAdapter
import com.ixtadex.network.type.yeiApi_AwardStatus
import java.util.Date

/**
 * The suppressed warnings cover style patterns used throughout the adapters below, such as
 * snake_case property names, explicit type arguments and fully qualified constructor calls.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RedundantSpreadOperator",
  "SimplifyWhenWithBooleanConditionToIf",
)
object AwardListQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query result. Its only field is nullable, so a data object that
   * lacks "yeiApi_awards" or holds null for it still parses, giving Data with yeiApi_awards set to
   * null.
   */
  object Data : Adapter<AwardListQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns and that the
     * when branches below match on. The list and the branch numbers must change together; the same
     * holds for every RESPONSE_NAMES in this file.
     */
    val RESPONSE_NAMES = listOf(
      "yeiApi_awards"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery.Data {
      var yeiApi_awards: AwardListQuery.YeiApi_awards? = null

      // selectName skips JSON fields that are not in RESPONSE_NAMES and returns -1 once the object
      // has no more fields, which reaches the else branch and ends the loop. Fields may arrive in
      // any order, and a repeated field overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null without calling YeiApi_awards, and
          // obj(false) reads the nested object in place without buffering it first.
          0 -> yeiApi_awards = YeiApi_awards.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.ixtadex.network.AwardListQuery.Data(
        yeiApi_awards = yeiApi_awards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery.Data) {
      // Each field is written as a name followed by a value. The surrounding braces come from the
      // obj wrapper in the caller, not from this method.
      writer.name("yeiApi_awards")
      YeiApi_awards.obj(false).nullable().toJson(writer, customScalarAdapters, value.yeiApi_awards)
    }
  }

  object YeiApi_awards : Adapter<AwardListQuery.YeiApi_awards> {
    val RESPONSE_NAMES = listOf(
      "edges", 
      "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery.YeiApi_awards {
      var edges: List<AwardListQuery.Edge?>? = null
      var pageInfo: AwardListQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: each edge is an object, each edge may be null, the
          // edges form a JSON array, and the array itself may be null. For example, "edges":
          // [null, {...}] yields a two-element list whose first entry is null.
          0 -> edges = Edge.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // pageInfo has no nullable() wrapper, so a JSON null here fails inside the object reader
          // instead of being stored.
          1 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.network.AwardListQuery.YeiApi_awards(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery.YeiApi_awards) {
      writer.name("edges")
      Edge.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<AwardListQuery.Edge> {
    val RESPONSE_NAMES = listOf(
      "node", 
      "cursor"
    )

    /**
     * An edge needs a cursor, but its node may be null or absent. A missing cursor fails at the !!
     * below, while a missing node simply leaves node null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery.Edge {
      var node: AwardListQuery.Node? = null
      var cursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.network.AwardListQuery.Edge(
        node = node,
        cursor = cursor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery.Edge) {
      writer.name("node")
      Node.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  object Node : Adapter<AwardListQuery.Node> {
    val RESPONSE_NAMES = listOf(
      "id", 
      "title", 
      "description", 
      "opensAt", 
      "closesAt", 
      "status", 
      "hasCoreValueQuestion", 
      "hasSkillsQuestion", 
      "hasNominationLimit", 
      "nominationLimit", 
      "nomineeQuestionText", 
      "rationaleQuestionText", 
      "coreValueQuestionText", 
      "skillsQuestionText", 
      "mySubmissions"
    )

    /**
     * All fifteen fields are first collected into locals, because the Node constructor needs them
     * all at once. Only description, nominationLimit and mySubmissions may stay null. Every other
     * field is asserted with !! below, so leaving out any one of them fails the parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery.Node {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var opensAt: Date? = null
      var closesAt: Date? = null
      var status: yeiApi_AwardStatus? = null
      var hasCoreValueQuestion: Boolean? = null
      var hasSkillsQuestion: Boolean? = null
      var hasNominationLimit: Boolean? = null
      var nominationLimit: Int? = null
      var nomineeQuestionText: String? = null
      var rationaleQuestionText: String? = null
      var coreValueQuestionText: String? = null
      var skillsQuestionText: String? = null
      var mySubmissions: AwardListQuery.MySubmissions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // opensAt and closesAt are decoded by whatever adapter the CustomScalarAdapters instance
          // maps to the Time scalar type, producing a java.util.Date. The lookup is repeated for
          // each field on every call.
          3 -> opensAt = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.network.type.YeiApi_Time.type).fromJson(reader, customScalarAdapters)
          4 -> closesAt = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.network.type.YeiApi_Time.type).fromJson(reader, customScalarAdapters)
          // status is decoded by the generated enum adapter and is required; it has no nullable()
          // wrapper and is asserted below.
          5 -> status = yeiApi_AwardStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasCoreValueQuestion = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasSkillsQuestion = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> hasNominationLimit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The limit is read with the nullable adapter, so a null limit is accepted whatever
          // hasNominationLimit holds. The two fields are not checked against each other here.
          9 -> nominationLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> nomineeQuestionText = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> rationaleQuestionText = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> coreValueQuestionText = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> skillsQuestionText = StringAdapter.fromJson(reader, customScalarAdapters)
          // mySubmissions is optional. When it is absent or null, the node is still built, with
          // mySubmissions set to null.
          14 -> mySubmissions = MySubmissions.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.network.AwardListQuery.Node(
        id = id!!,
        title = title!!,
        description = description,
        opensAt = opensAt!!,
        closesAt = closesAt!!,
        status = status!!,
        hasCoreValueQuestion = hasCoreValueQuestion!!,
        hasSkillsQuestion = hasSkillsQuestion!!,
        hasNominationLimit = hasNominationLimit!!,
        nominationLimit = nominationLimit,
        nomineeQuestionText = nomineeQuestionText!!,
        rationaleQuestionText = rationaleQuestionText!!,
        coreValueQuestionText = coreValueQuestionText!!,
        skillsQuestionText = skillsQuestionText!!,
        mySubmissions = mySubmissions
      )
    }

    /**
     * Writes all fifteen fields in RESPONSE_NAMES order, including null ones, which come out as
     * JSON null. Date values go back through the same Time scalar adapter used for reading, so
     * their text form is whatever that adapter produces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("opensAt")
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.network.type.YeiApi_Time.type).toJson(writer, customScalarAdapters, value.opensAt)
      writer.name("closesAt")
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.network.type.YeiApi_Time.type).toJson(writer, customScalarAdapters, value.closesAt)
      writer.name("status")
      yeiApi_AwardStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("hasCoreValueQuestion")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCoreValueQuestion)
      writer.name("hasSkillsQuestion")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSkillsQuestion)
      writer.name("hasNominationLimit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNominationLimit)
      writer.name("nominationLimit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nominationLimit)
      writer.name("nomineeQuestionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.nomineeQuestionText)
      writer.name("rationaleQuestionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.rationaleQuestionText)
      writer.name("coreValueQuestionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.coreValueQuestionText)
      writer.name("skillsQuestionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.skillsQuestionText)
      writer.name("mySubmissions")
      MySubmissions.obj(false).nullable().toJson(writer, customScalarAdapters, value.mySubmissions)
    }
  }

  /**
   * totalCount is a required Int, while edges is a nullable list of nullable entries. The count is
   * read on its own and is not compared with the number of edges in the list.
   */
  object MySubmissions : Adapter<AwardListQuery.MySubmissions> {
    val RESPONSE_NAMES = listOf(
      "edges", 
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery.MySubmissions {
      var edges: List<AwardListQuery.Edge1?>? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge1.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // IntAdapter expects a JSON number. A missing totalCount is caught by the !! below.
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.network.AwardListQuery.MySubmissions(
        edges = edges,
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery.MySubmissions) {
      writer.name("edges")
      Edge1.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Unlike Edge, this edge type carries no cursor, only a nullable node, so its RESPONSE_NAMES has
   * a single entry.
   */
  object Edge1 : Adapter<AwardListQuery.Edge1> {
    val RESPONSE_NAMES = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery.Edge1 {
      var node: AwardListQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.ixtadex.network.AwardListQuery.Edge1(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery.Edge1) {
      writer.name("node")
      Node1.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * The nominee is required, so each submission node must carry one.
   */
  object Node1 : Adapter<AwardListQuery.Node1> {
    val RESPONSE_NAMES = listOf(
      "nominee"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery.Node1 {
      var nominee: AwardListQuery.Nominee? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null for nominee fails when the object reader expects an
          // opening brace. An absent nominee instead fails at the !! below.
          0 -> nominee = Nominee.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.ixtadex.network.AwardListQuery.Node1(
        nominee = nominee!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery.Node1) {
      writer.name("nominee")
      // value.nominee is non-null in the model, so it is written directly as an object with no
      // null case.
      Nominee.obj(false).toJson(writer, customScalarAdapters, value.nominee)
    }
  }

  /**
   * Reads only the nominee's id, which must be a non-null string.
   */
  object Nominee : Adapter<AwardListQuery.Nominee> {
    val RESPONSE_NAMES = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery.Nominee {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.ixtadex.network.AwardListQuery.Nominee(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery.Nominee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Both cursors accept null, while hasNextPage and hasPreviousPage must be present. A missing
   * flag therefore fails the parse, but missing cursors do not.
   */
  object PageInfo : Adapter<AwardListQuery.PageInfo> {
    val RESPONSE_NAMES = listOf(
      "startCursor", 
      "endCursor", 
      "hasNextPage", 
      "hasPreviousPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent cursor is kept as null, so callers must check it before using it to
          // request another page.
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.network.AwardListQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES. Null cursors are written as JSON
     * null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery.PageInfo) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
