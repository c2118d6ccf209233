/*
 * Converts the JSON response of the departments query to and from the nested GetDepartmentsQuery
 * result classes, with one adapter object per level. Reading descends from Data to Departments,
 * then to PageInfo and a list of Edge, then to Node and an optional Parent. Each level hands off
 * to the next through obj(), list() and nullable() wrappers, which deal with the enclosing JSON
 * object, array or null. Every fromJson fills local nullable slots as the reader supplies matching
 * keys, then checks the required ones and builds the result; every toJson writes the same keys
 * back in a fixed order. The adapters hold no mutable state.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetDepartmentsQuery

public object GetDepartmentsQuery_ResponseAdapter {
  /**
   * @link [com.ixtadex.networkapi.GetDepartmentsQuery.Data]
   */
  public object Data : Adapter<GetDepartmentsQuery.Data> {
    /**
     * Key order here sets the indices that selectName returns, so the when branches below must
     * stay aligned with it; a new field needs both an appended name and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "departments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDepartmentsQuery.Data {
      var _departments: GetDepartmentsQuery.Departments? = null
      // Keys are read until selectName gives a result other than 0; a repeated "departments" key
      // overwrites the earlier value, so the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _departments = Departments.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when the response never supplied departments, instead of
      // returning a partial Data.
      val departments__ = _departments!!
      return GetDepartmentsQuery.Data(departments = departments__)
    }

    /**
     * Writes only the name and value pair; the surrounding JSON object is opened and closed by the
     * caller, such as the obj() wrapper used for nested levels.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetDepartmentsQuery.Data) {
      writer.name("departments")
      Departments.obj().toJson(writer, customScalarAdapters,
          value.departments)
    }
  }

  /**
   * @link [com.ixtadex.networkapi.GetDepartmentsQuery.Departments]
   */
  public object Departments : Adapter<GetDepartmentsQuery.Departments> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDepartmentsQuery.Departments {
      var _pageInfo: GetDepartmentsQuery.PageInfo? = null
      var _edges: List<GetDepartmentsQuery.Edge>? = null
      var _typename: String? = null
      while (true) {
        // Indices 0, 1 and 2 map to pageInfo, edges and __typename in RESPONSE_NAMES order; any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge object adapter to each element, so an
          // empty array yields an empty list rather than an error.
          1 -> _edges =
              Edge.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; a missing key makes the matching !! throw, and pageInfo is
      // checked first.
      val pageInfo__ = _pageInfo!!
      val edges__ = _edges!!
      val typename__ = _typename!!
      return GetDepartmentsQuery.Departments(pageInfo = pageInfo__, edges = edges__, __typename =
          typename__)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetDepartmentsQuery.Departments) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // Edges are written in list order, so a read and write round trip keeps their sequence.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * @link [com.ixtadex.networkapi.GetDepartmentsQuery.PageInfo]
   */
  public object PageInfo : Adapter<GetDepartmentsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDepartmentsQuery.PageInfo {
      var _totalCount: Int? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response without totalCount fails here instead of
      // defaulting to zero.
      val totalCount__ = _totalCount!!
      val typename__ = _typename!!
      return GetDepartmentsQuery.PageInfo(totalCount = totalCount__, __typename = typename__)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetDepartmentsQuery.PageInfo) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * @link [com.ixtadex.networkapi.GetDepartmentsQuery.Edge]
   */
  public object Edge : Adapter<GetDepartmentsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "node",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDepartmentsQuery.Edge {
      var _node: GetDepartmentsQuery.Node? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node.obj() consumes the whole nested node object before the loop asks for the edge's
          // next key.
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          1 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val node__ = _node!!
      val typename__ = _typename!!
      return GetDepartmentsQuery.Edge(node = node__, __typename = typename__)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetDepartmentsQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * @link [com.ixtadex.networkapi.GetDepartmentsQuery.Node]
   */
  public object Node : Adapter<GetDepartmentsQuery.Node> {
    /**
     * Seven keys map to indices 0 through 6 in the when below, in this exact order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "key",
      "active",
      "text",
      "parent",
      "legacyRrId",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDepartmentsQuery.Node {
      var _id: String? = null
      var _key: String? = null
      var _active: Boolean? = null
      var _text: String? = null
      var _parent: GetDepartmentsQuery.Parent? = null
      var _legacyRrId: String? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          // active, parent and legacyRrId go through nullable adapters, so a JSON null is accepted
          // and kept as null.
          2 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null and otherwise reads the nested Parent object.
          4 -> _parent = Parent.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _legacyRrId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, key, text and __typename are forced with !!; active, parent and legacyRrId stay
      // null when missing, so a node without a parent is valid.
      val id__ = _id!!
      val key__ = _key!!
      val active__ = _active
      val text__ = _text!!
      val parent__ = _parent
      val legacyRrId__ = _legacyRrId
      val typename__ = _typename!!
      return GetDepartmentsQuery.Node(
        id = id__,
        key = key__,
        active = active__,
        text = text__,
        parent = parent__,
        legacyRrId = legacyRrId__,
        __typename = typename__
      )
    }

    /**
     * Every key is written, nullable ones as JSON null, so the output always carries all seven
     * names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetDepartmentsQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("parent")
      Parent.obj().nullable().toJson(writer, customScalarAdapters,
          value.parent)
      writer.name("legacyRrId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legacyRrId)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * @link [com.ixtadex.networkapi.GetDepartmentsQuery.Parent]
   */
  public object Parent : Adapter<GetDepartmentsQuery.Parent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDepartmentsQuery.Parent {
      var _id: String? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A Parent carries only id and __typename, and both are required, so a present parent
          // object missing either key throws at the !! below.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id__ = _id!!
      val typename__ = _typename!!
      return GetDepartmentsQuery.Parent(id = id__, __typename = typename__)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetDepartmentsQuery.Parent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
