/*
 * Converts between Apollo JSON and the GoalCardFragment model tree, using one adapter object per
 * model type. Each fromJson fills local nullable vars from keys matched against its RESPONSE_NAMES
 * list, and each toJson writes the same keys back in list order. The top GoalCardFragment adapter
 * passes nested objects to the other adapters through obj(), list() and nullable() wrappers: Owner
 * nests Department, MeasurableResults nests PageInfo and Edge, Edge nests Node, Parent nests
 * Department2 and Child nests Department3. Neither method opens or closes the JSON object itself,
 * so the reader or writer must already be inside it, with obj() or the caller supplying the
 * braces.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.type.GoalPrivacy
import com.ixtadex.networkapi.type.GoalRiskStatus
import com.ixtadex.networkapi.type.GoalStatus
import com.ixtadex.networkapi.type.GoalType
import com.ixtadex.networkapi.type.MeasurableResultType
import com.ixtadex.networkapi.type.PersonStatus
import com.ixtadex.networkapi.type.adapter.GoalPrivacy_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.GoalRiskStatus_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.GoalStatus_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.GoalType_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.MeasurableResultType_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.PersonStatus_ResponseAdapter

import java.util.Date

/**
 * Groups the adapters so nested ones are reached by short name, as in Collaborator.obj() inside
 * GoalCardFragment; none of them holds mutable state, so one instance serves every call.
 */
object GoalCardFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for a whole goal card. It reads 29 keys, from id to __typename, and hands
   * each nested object or array to the adapter of the same short name.
   */
  object GoalCardFragment : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment> {
    /**
     * Matches each key with selectName to its index in RESPONSE_NAMES, and the branch with that
     * number decodes the value into its own var. So the key order in the JSON does not matter, and
     * a repeated key keeps its last value. When selectName yields a number outside 0..28 the loop
     * ends and the constructor runs, where each required field is asserted with !!. A missing
     * required key therefore throws a NullPointerException instead of producing a partial object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment {
      // Every var starts as null so the constructor can tell that a key never arrived. Only
      // description, formattedStatus, riskStatus, closeDate, department and parent are passed on
      // without !!, so only these six may stay null.
      var _id: String? = null
      var _name: String? = null
      var _type: GoalType? = null
      var _createdAt: Date? = null
      var _description: String? = null
      var _formattedStatus: String? = null
      var _progress: Double? = null
      var _collaborators: List<com.ixtadex.networkapi.fragment.GoalCardFragment.Collaborator>? = null
      var _permissions: com.ixtadex.networkapi.fragment.GoalCardFragment.Permissions? = null
      var _riskStatus: GoalRiskStatus? = null
      var _status: GoalStatus? = null
      var _statusLabel: String? = null
      var _stateLabel: String? = null
      var _statusVariant: String? = null
      var _privacy: GoalPrivacy? = null
      var _startDate: Date? = null
      var _dueDate: Date? = null
      var _closeDate: Date? = null
      var _updatedAt: Date? = null
      var _completed: Boolean? = null
      var _owner: com.ixtadex.networkapi.fragment.GoalCardFragment.Owner? = null
      var _measurableResults: com.ixtadex.networkapi.fragment.GoalCardFragment.MeasurableResults? = null
      var _department: com.ixtadex.networkapi.fragment.GoalCardFragment.Department1? = null
      var _isShared: Boolean? = null
      var _isOverdue: Boolean? = null
      var _parent: com.ixtadex.networkapi.fragment.GoalCardFragment.Parent? = null
      var _children: List<com.ixtadex.networkapi.fragment.GoalCardFragment.Child>? = null
      var _categories: List<com.ixtadex.networkapi.fragment.GoalCardFragment.Category>? = null
      var __typename: String? = null
      // Runs once per recognised key; the else branch is the only exit.
      while (true) {
        // The returned number is a position in RESPONSE_NAMES, so the branch numbers below must
        // stay aligned with that list. Inserting a name into the list without renumbering would,
        // for example, route the "name" value into the GoalType decoder.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter handles required strings here; the !! in the constructor, not this call,
          // is what rejects a key that never appeared.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Dates go through the adapter registered for the schema Date scalar, looked up in
          // customScalarAdapters on every call. That registration alone decides how the JSON value
          // becomes a java.util.Date.
          3 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for required
          // strings.
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _formattedStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // progress is read as a Double, so an integer such as 40 in the JSON becomes 40.0.
          6 -> _progress = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, and obj() makes each element go through the Collaborator
          // adapter inside its own braces, giving a List in array order. An empty array yields an
          // empty list, which still passes the !! check.
          7 -> _collaborators = Collaborator.obj().list().fromJson(reader, customScalarAdapters)
          8 -> _permissions = Permissions.obj().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before the enum adapter sees it, which
          // is why riskStatus is not asserted in the constructor.
          9 -> _riskStatus = GoalRiskStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _status = GoalStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> _statusLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _stateLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _statusVariant = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _privacy = GoalPrivacy_ResponseAdapter.fromJson(reader, customScalarAdapters)
          15 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).fromJson(reader, customScalarAdapters)
          16 -> _dueDate = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).fromJson(reader, customScalarAdapters)
          // closeDate is the only goal date wrapped in nullable(), so a JSON null here stays null.
          // startDate, dueDate and updatedAt must end up non-null to pass their !! checks.
          17 -> _closeDate = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          18 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).fromJson(reader, customScalarAdapters)
          19 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> _owner = Owner.obj().fromJson(reader, customScalarAdapters)
          // measurableResults is a nested connection object; its adapter in turn reads pageInfo
          // and the edges array.
          21 -> _measurableResults = MeasurableResults.obj().fromJson(reader, customScalarAdapters)
          // Department1 is the goal's own department type, separate from the Owner, Parent and
          // Child department types even though all four read id, name and __typename.
          22 -> _department = Department1.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> _isShared = BooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> _isOverdue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for parent leaves _parent null. children and categories below are required
          // lists, though either may be empty.
          25 -> _parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> _children = Child.obj().list().fromJson(reader, customScalarAdapters)
          27 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          // __typename is read like any other required string and asserted, so a response without
          // it fails.
          28 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response holding every key except "dueDate" ends the loop with _dueDate still
      // null, and _dueDate!! throws here before any object exists. The same response with all keys
      // present and "closeDate": null builds normally.
      return com.ixtadex.networkapi.fragment.GoalCardFragment(
        id = _id!!,
        name = _name!!,
        type = _type!!,
        createdAt = _createdAt!!,
        description = _description,
        formattedStatus = _formattedStatus,
        progress = _progress!!,
        collaborators = _collaborators!!,
        permissions = _permissions!!,
        riskStatus = _riskStatus,
        status = _status!!,
        statusLabel = _statusLabel!!,
        stateLabel = _stateLabel!!,
        statusVariant = _statusVariant!!,
        privacy = _privacy!!,
        startDate = _startDate!!,
        dueDate = _dueDate!!,
        closeDate = _closeDate,
        updatedAt = _updatedAt!!,
        completed = _completed!!,
        owner = _owner!!,
        measurableResults = _measurableResults!!,
        department = _department,
        isShared = _isShared!!,
        isOverdue = _isOverdue!!,
        parent = _parent,
        children = _children!!,
        categories = _categories!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the goal's fields as name/value pairs in RESPONSE_NAMES order, delegating each nested
     * object and list to the same wrappers fromJson uses, so the output can be fed back to
     * fromJson. It emits no beginObject or endObject, so the writer must already be inside an
     * object, as obj() arranges.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment,
    ) {
      // Every key is written even when its value is null, because the nullable adapters write a
      // JSON null instead of skipping the name.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("createdAt")
      // The Date adapter is looked up again for each field, mirroring fromJson, so the registered
      // scalar adapter also controls the output format.
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("formattedStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedStatus)
      writer.name("progress")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("collaborators")
      // list() opens a JSON array and obj() wraps each collaborator in its own object braces.
      Collaborator.obj().list().toJson(writer, customScalarAdapters, value.collaborators)
      writer.name("permissions")
      Permissions.obj().toJson(writer, customScalarAdapters, value.permissions)
      writer.name("riskStatus")
      GoalRiskStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.riskStatus)
      writer.name("status")
      GoalStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("statusLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusLabel)
      writer.name("stateLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.stateLabel)
      writer.name("statusVariant")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusVariant)
      writer.name("privacy")
      GoalPrivacy_ResponseAdapter.toJson(writer, customScalarAdapters, value.privacy)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).toJson(writer, customScalarAdapters, value.startDate)
      writer.name("dueDate")
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("closeDate")
      // When closeDate is null, nullable() writes a JSON null instead of passing null to the Date
      // adapter.
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.closeDate)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("owner")
      Owner.obj().toJson(writer, customScalarAdapters, value.owner)
      writer.name("measurableResults")
      MeasurableResults.obj().toJson(writer, customScalarAdapters, value.measurableResults)
      writer.name("department")
      // Department1 is wrapped the same way, so a goal without a department is written as
      // "department": null.
      Department1.obj().nullable().toJson(writer, customScalarAdapters, value.department)
      writer.name("isShared")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShared)
      writer.name("isOverdue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOverdue)
      writer.name("parent")
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
      writer.name("children")
      Child.obj().list().toJson(writer, customScalarAdapters, value.children)
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Positions in this list are the branch numbers in fromJson, and toJson writes the keys in the
     * same order. A new entry needs a matching branch, a var and a constructor argument, and
     * inserting one mid-list means renumbering every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "type",
      "createdAt",
      "description",
      "formattedStatus",
      "progress",
      "collaborators",
      "permissions",
      "riskStatus",
      "status",
      "statusLabel",
      "stateLabel",
      "statusVariant",
      "privacy",
      "startDate",
      "dueDate",
      "closeDate",
      "updatedAt",
      "completed",
      "owner",
      "measurableResults",
      "department",
      "isShared",
      "isOverdue",
      "parent",
      "children",
      "categories",
      "__typename"
    )
  }

  /**
   * Reads and writes the goal's permission flags: twelve booleans plus __typename, all required.
   */
  object Permissions : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Permissions> {
    /**
     * Uses the same loop as the goal adapter: indices 0 through 11 each set one flag and 12 sets
     * __typename. An absent flag makes its !! throw, so no flag defaults to false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Permissions {
      var _approve: Boolean? = null
      var _delete: Boolean? = null
      var _edit: Boolean? = null
      var _reopen: Boolean? = null
      var _setAwaitingApproval: Boolean? = null
      var _setAwaitingClosure: Boolean? = null
      var _setClosed: Boolean? = null
      var _setDraft: Boolean? = null
      var _setInProgress: Boolean? = null
      var _updateProgress: Boolean? = null
      var _reorder: Boolean? = null
      var _modifyOrphanedGoal: Boolean? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _approve = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _delete = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _edit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reopen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _setAwaitingApproval = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _setAwaitingClosure = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _setClosed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _setDraft = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _setInProgress = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _updateProgress = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _reorder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _modifyOrphanedGoal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A flag sent as false passes, because !! tests only for null and not for truth.
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Permissions(
        approve = _approve!!,
        delete = _delete!!,
        edit = _edit!!,
        reopen = _reopen!!,
        setAwaitingApproval = _setAwaitingApproval!!,
        setAwaitingClosure = _setAwaitingClosure!!,
        setClosed = _setClosed!!,
        setDraft = _setDraft!!,
        setInProgress = _setInProgress!!,
        updateProgress = _updateProgress!!,
        reorder = _reorder!!,
        modifyOrphanedGoal = _modifyOrphanedGoal!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes all thirteen keys in list order; the goal adapter's Permissions.obj() supplies the
     * surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Permissions,
    ) {
      writer.name("approve")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.approve)
      writer.name("delete")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`delete`)
      writer.name("edit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.edit)
      writer.name("reopen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reopen)
      writer.name("setAwaitingApproval")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setAwaitingApproval)
      writer.name("setAwaitingClosure")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setAwaitingClosure)
      writer.name("setClosed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setClosed)
      writer.name("setDraft")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setDraft)
      writer.name("setInProgress")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setInProgress)
      writer.name("updateProgress")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.updateProgress)
      writer.name("reorder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reorder)
      writer.name("modifyOrphanedGoal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.modifyOrphanedGoal)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Index order here matches branches 0 through 12 in fromJson and the write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "approve",
      "delete",
      "edit",
      "reopen",
      "setAwaitingApproval",
      "setAwaitingClosure",
      "setClosed",
      "setDraft",
      "setInProgress",
      "updateProgress",
      "reorder",
      "modifyOrphanedGoal",
      "__typename"
    )
  }

  /**
   * Adapts one entry of the goal's collaborators array; profileImageUrl is its only nullable
   * field.
   */
  object Collaborator : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Collaborator> {
    /**
     * Reads id, name, profileImageUrl and __typename by list index. A collaborator missing id,
     * name or __typename throws at the constructor, and because list() reads the elements one
     * after another, one bad element fails the whole array and the goal with it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Collaborator {
      var _id: String? = null
      var _name: String? = null
      var _profileImageUrl: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Collaborator(
        id = _id!!,
        name = _name!!,
        profileImageUrl = _profileImageUrl,
        __typename = __typename!!
      )
    }

    /**
     * Writes the four keys in list order, writing a null profileImageUrl as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Collaborator,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("profileImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImageUrl)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Four names with indices 0 through 3, matching the branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "profileImageUrl",
      "__typename"
    )
  }

  /**
   * Adapts one entry of the categories array; archived is a required boolean and description the
   * only nullable field.
   */
  object Category : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Category> {
    /**
     * Keys map 0 to id, 1 to archived, 2 to description, 3 to name and 4 to __typename. The JSON
     * may order them differently, since each branch stores only into its own var.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Category {
      var _id: String? = null
      var _archived: Boolean? = null
      var _description: String? = null
      var _name: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _archived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"c1","archived":false,"name":"Ops","__typename":"Category"} with no
      // description yields description null and archived false. Dropping "archived" instead throws
      // at _archived!!.
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Category(
        id = _id!!,
        archived = _archived!!,
        description = _description,
        name = _name!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the category keys in list order, with description as a JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Category,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("archived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.archived)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Five names; their positions are the branch numbers used in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "archived",
      "description",
      "name",
      "__typename"
    )
  }

  /**
   * Adapts the goal's parent, a smaller goal summary with the same fields as Child but with its
   * department read by Department2.
   */
  object Parent : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Parent> {
    /**
     * Reads ten keys. progress is a Double, dueDate goes through the registered Date scalar
     * adapter without nullable(), and only riskStatus and department accept a JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Parent {
      var _id: String? = null
      var _name: String? = null
      var _progress: Double? = null
      var _type: GoalType? = null
      var _isShared: Boolean? = null
      var _status: GoalStatus? = null
      var _dueDate: Date? = null
      var _riskStatus: GoalRiskStatus? = null
      var _department: com.ixtadex.networkapi.fragment.GoalCardFragment.Department2? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _progress = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isShared = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = GoalStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _dueDate = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).fromJson(reader, customScalarAdapters)
          7 -> _riskStatus = GoalRiskStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // nullable() handles a JSON null first; otherwise obj() opens the department object for
          // Department2 to read.
          8 -> _department = Department2.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the full goal, this summary has no closeDate or owner; only riskStatus and
      // department may be null when it is built.
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Parent(
        id = _id!!,
        name = _name!!,
        progress = _progress!!,
        type = _type!!,
        isShared = _isShared!!,
        status = _status!!,
        dueDate = _dueDate!!,
        riskStatus = _riskStatus,
        department = _department,
        __typename = __typename!!
      )
    }

    /**
     * Writes the parent summary in RESPONSE_NAMES order, so the output keys follow the same
     * sequence fromJson lists.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Parent,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("progress")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("type")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("isShared")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShared)
      writer.name("status")
      GoalStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("dueDate")
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("riskStatus")
      GoalRiskStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.riskStatus)
      writer.name("department")
      Department2.obj().nullable().toJson(writer, customScalarAdapters, value.department)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Ten names with indices 0 through 9, matching Child's list entry for entry.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "progress",
      "type",
      "isShared",
      "status",
      "dueDate",
      "riskStatus",
      "department",
      "__typename"
    )
  }

  /**
   * Adapts the parent's department as three required strings.
   */
  object Department2 : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Department2> {
    /**
     * Reads id, name and __typename; with no nullable field, any missing key throws at its !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Department2 {
      var _id: String? = null
      var _name: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Department2(
        id = _id!!,
        name = _name!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the three keys; the Parent adapter's obj() wrapper supplies the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Department2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Indices 0 to 2 here are the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "__typename"
    )
  }

  /**
   * Adapts one element of the goal's children array; list() in the goal adapter calls it once per
   * element in array order.
   */
  object Child : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Child> {
    /**
     * Uses the same ten fields and index numbering as Parent, with the department read by
     * Department3. A child missing a required key aborts reading of the whole children array, and
     * therefore of the whole goal.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Child {
      var _id: String? = null
      var _name: String? = null
      var _progress: Double? = null
      var _type: GoalType? = null
      var _isShared: Boolean? = null
      var _status: GoalStatus? = null
      var _dueDate: Date? = null
      var _riskStatus: GoalRiskStatus? = null
      var _department: com.ixtadex.networkapi.fragment.GoalCardFragment.Department3? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _progress = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isShared = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = GoalStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _dueDate = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).fromJson(reader, customScalarAdapters)
          7 -> _riskStatus = GoalRiskStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // A child whose department is a JSON null keeps a null department.
          8 -> _department = Department3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Child(
        id = _id!!,
        name = _name!!,
        progress = _progress!!,
        type = _type!!,
        isShared = _isShared!!,
        status = _status!!,
        dueDate = _dueDate!!,
        riskStatus = _riskStatus,
        department = _department,
        __typename = __typename!!
      )
    }

    /**
     * Writes one child's fields in list order; the surrounding array and braces come from list()
     * and obj() in the goal adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Child,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("progress")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("type")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("isShared")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShared)
      writer.name("status")
      GoalStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("dueDate")
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("riskStatus")
      GoalRiskStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.riskStatus)
      writer.name("department")
      Department3.obj().nullable().toJson(writer, customScalarAdapters, value.department)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Same ten names and order as Parent's list, so both summaries serialise identically apart
     * from the department type.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "progress",
      "type",
      "isShared",
      "status",
      "dueDate",
      "riskStatus",
      "department",
      "__typename"
    )
  }

  /**
   * Adapts a child's department with the same three required strings as the other department
   * adapters.
   */
  object Department3 : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Department3> {
    /**
     * Index 0 sets id, 1 sets name and 2 sets __typename; any other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Department3 {
      var _id: String? = null
      var _name: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Department3(
        id = _id!!,
        name = _name!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the child's department keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Department3,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Three names whose positions drive the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "__typename"
    )
  }

  /**
   * Adapts the goal's owner, a person whose enum status is read by PersonStatus_ResponseAdapter
   * and whose optional department is read by Department.
   */
  object Owner : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Owner> {
    /**
     * profileImageUrl, title and department may be null. id, name, status and __typename are
     * asserted with !!, so an owner without a status fails the whole goal.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Owner {
      var _id: String? = null
      var _profileImageUrl: String? = null
      var _name: String? = null
      var _title: String? = null
      var _status: PersonStatus? = null
      var _department: com.ixtadex.networkapi.fragment.GoalCardFragment.Department? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profileImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = PersonStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Department here is the owner's department, a separate adapter from Department1, which
          // reads the goal's own department.
          5 -> _department = Department.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Owner(
        id = _id!!,
        profileImageUrl = _profileImageUrl,
        name = _name!!,
        title = _title,
        status = _status!!,
        department = _department,
        __typename = __typename!!
      )
    }

    /**
     * Writes the owner fields, sending a JSON null for any null profileImageUrl, title or
     * department.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Owner,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("profileImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImageUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status")
      PersonStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("department")
      Department.obj().nullable().toJson(writer, customScalarAdapters, value.department)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Seven names in the same order as the branches in fromJson and the writes in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "profileImageUrl",
      "name",
      "title",
      "status",
      "department",
      "__typename"
    )
  }

  /**
   * Adapts the owner's department as three required strings.
   */
  object Department : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Department> {
    /**
     * Reads id, name and __typename by their index in the list below; a missing one throws at
     * construction.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Department {
      var _id: String? = null
      var _name: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Department(
        id = _id!!,
        name = _name!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the three keys in list order inside braces opened by the Owner adapter's obj()
     * wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Department,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "__typename"
    )
  }

  /**
   * Adapts the goal's own department. The goal adapter wraps it in nullable(), so a goal may have
   * no department, but a department that is present needs all three fields.
   */
  object Department1 : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Department1> {
    /**
     * Index 0 sets id, 1 sets name and 2 sets __typename; a department missing any of them throws
     * at construction.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Department1 {
      var _id: String? = null
      var _name: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Department1(
        id = _id!!,
        name = _name!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the goal department's three keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Department1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "__typename"
    )
  }

  /**
   * Adapts the goal's measurable results as a connection: a pageInfo object and an edges array,
   * where each edge holds a cursor and a node.
   */
  object MeasurableResults : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.MeasurableResults> {
    /**
     * pageInfo, edges and __typename are all required, and an empty edges array gives an empty
     * list. pageInfo.totalCount is read independently, and nothing here checks it against the
     * number of edges.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.MeasurableResults {
      var _pageInfo: com.ixtadex.networkapi.fragment.GoalCardFragment.PageInfo? = null
      var _edges: List<com.ixtadex.networkapi.fragment.GoalCardFragment.Edge>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.MeasurableResults(
        pageInfo = _pageInfo!!,
        edges = _edges!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes pageInfo before edges, matching RESPONSE_NAMES, with each edge wrapped in its own
     * object by obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.MeasurableResults,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Index 0 is pageInfo, 1 is edges and 2 is __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges",
      "__typename"
    )
  }

  /**
   * Adapts the connection's page info, which holds only an Int totalCount and __typename.
   */
  object PageInfo : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.PageInfo> {
    /**
     * totalCount is decoded by IntAdapter and asserted, so a missing count throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.PageInfo {
      var _totalCount: Int? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.PageInfo(
        totalCount = _totalCount!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes totalCount and __typename; the MeasurableResults adapter's PageInfo.obj() supplies
     * the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.PageInfo,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "__typename"
    )
  }

  /**
   * Adapts one edge: a required string cursor and a required node read through Node.obj().
   */
  object Edge : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Edge> {
    /**
     * Reads cursor, node and __typename. The node adapter is not wrapped in nullable(), and an
     * absent node fails at _node!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Edge {
      var _cursor: String? = null
      var _node: com.ixtadex.networkapi.fragment.GoalCardFragment.Node? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Edge(
        cursor = _cursor!!,
        node = _node!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the cursor, then the node inside its own object via obj(), then __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Three names matching branches 0 through 2 above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node",
      "__typename"
    )
  }

  /**
   * Adapts one measurable result: its id, two timestamps, name, optional description,
   * MeasurableResultType, Int target and progress, Double percentageCompleted and progressText.
   */
  object Node : Adapter<com.ixtadex.networkapi.fragment.GoalCardFragment.Node> {
    /**
     * Only description may stay null; every other field is asserted with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.GoalCardFragment.Node {
      var _id: String? = null
      // createdAt and updatedAt are typed Any and filled by AnyAdapter with whatever JSON value
      // arrives, such as a string, number, map or list. The goal's dates, by contrast, go through
      // the Date scalar adapter.
      var _createdAt: Any? = null
      var _updatedAt: Any? = null
      var _name: String? = null
      var _description: String? = null
      var _type: MeasurableResultType? = null
      var _target: Int? = null
      var _percentageCompleted: Double? = null
      var _progress: Int? = null
      var _progressText: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = MeasurableResultType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // target and progress are Ints, while percentageCompleted beside them is a Double.
          // Nothing here relates the three: target 10 with progress 4 is stored as sent and is not
          // turned into 40.0.
          6 -> _target = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _percentageCompleted = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _progress = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _progressText = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalCardFragment.Node(
        id = _id!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        name = _name!!,
        description = _description,
        type = _type!!,
        target = _target!!,
        percentageCompleted = _percentageCompleted!!,
        progress = _progress!!,
        progressText = _progressText!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the node fields in list order, including description as a JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.GoalCardFragment.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      // AnyAdapter writes back whatever value fromJson stored, so a timestamp read as a string is
      // written as the same string.
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("type")
      MeasurableResultType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("target")
      IntAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("percentageCompleted")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentageCompleted)
      writer.name("progress")
      IntAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("progressText")
      StringAdapter.toJson(writer, customScalarAdapters, value.progressText)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Eleven names with indices 0 through 10; the else branch in fromJson handles anything outside
     * that range.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "createdAt",
      "updatedAt",
      "name",
      "description",
      "type",
      "target",
      "percentageCompleted",
      "progress",
      "progressText",
      "__typename"
    )
  }
}
