/*
 * Converts the JSON response of a viewer query to ViewerQuery model objects and back. Data reads
 * the two top-level entries and hands each to its own adapter; Directory_me and YeiApi_viewer then
 * delegate to DepartmentInfo, GroupFeatureFlags, Ids and ShippingAddress, and ShippingAddress
 * passes its object on to an address fragment adapter. When reading, each adapter matches keys
 * against its RESPONSE_NAMES, keeps the values in local variables, and builds the model only after
 * the object has ended. When writing, each adapter emits every key in a fixed order, nulls
 * included. ShippingAddress reads its object twice, so its caller wraps it with obj(true).
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.ViewerQuery
import com.ixtadex.network.fragment.AddressFragmentImpl_ResponseAdapter
import com.ixtadex.network.type.YeiApi_Date
import java.util.Date

/**
 * Stateless singletons, one per selection set in the query; none of them holds data between calls,
 * so they can be shared across responses.
 */
object ViewerQuery_ResponseAdapter {
  object Data : Adapter<ViewerQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, and fromJson's when branches
     * depend on it, so the list and the branches must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "directory_me",
      "yeiApi_viewer"
    )

    /**
     * Both entries are optional, so a response with neither key still yields a Data holding two
     * nulls instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQuery.Data {
      var directory_me: ViewerQuery.Directory_me? = null
      var yeiApi_viewer: ViewerQuery.YeiApi_viewer? = null
      // The loop runs until selectName returns a value that matches no branch, which hands control
      // to the else break; values may arrive in any key order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> directory_me = Directory_me.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> yeiApi_viewer = YeiApi_viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerQuery.Data(
        directory_me = directory_me,
        yeiApi_viewer = yeiApi_viewer
      )
    }

    /**
     * Writes the keys in list order and writes null for an absent entry rather than leaving the
     * key out, so the output always has both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQuery.Data) {
      writer.name("directory_me")
      Directory_me.obj().nullable().toJson(writer, customScalarAdapters, value.directory_me)
      writer.name("yeiApi_viewer")
      YeiApi_viewer.obj().nullable().toJson(writer, customScalarAdapters, value.yeiApi_viewer)
    }

  }

  object DepartmentInfo : Adapter<ViewerQuery.DepartmentInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "__typename"
    )

    /**
     * id may be null, but name and __typename are required: they are read with the non-null
     * StringAdapter and asserted with !! when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQuery.DepartmentInfo {
      var id: String? = null
      var name: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response left out name or __typename, the local is still null and !! throws here,
      // after the whole object has been read.
      return ViewerQuery.DepartmentInfo(
        id = id,
        name = name!!,
        __typename = __typename!!
      )
    }

    /**
     * Symmetric with fromJson: a null id is written as an explicit JSON null, while name and
     * __typename must be non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQuery.DepartmentInfo) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

  }

  object Directory_me : Adapter<ViewerQuery.Directory_me> {
    val RESPONSE_NAMES: List<String> = listOf(
      "avatar",
      "groupFeatureFlags",
      "departmentInfo",
      "ids"
    )

    /**
     * avatar and groupFeatureFlags are optional, while departmentInfo and ids are required
     * objects, read without a nullable wrapper and asserted when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQuery.Directory_me {
      var avatar: String? = null
      var groupFeatureFlags: ViewerQuery.GroupFeatureFlags? = null
      var departmentInfo: ViewerQuery.DepartmentInfo? = null
      var ids: ViewerQuery.Ids? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> groupFeatureFlags = GroupFeatureFlags.obj().nullable().fromJson(reader, customScalarAdapters)
          // For the key "departmentInfo", selectName returns 2, so this branch reads the nested
          // object through the DepartmentInfo adapter, which obj() wraps in the object's begin and
          // end markers.
          2 -> departmentInfo = DepartmentInfo.obj().fromJson(reader, customScalarAdapters)
          3 -> ids = Ids.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing departmentInfo or ids key leaves its local null, so !! throws even when every
      // other field was present.
      return ViewerQuery.Directory_me(
        avatar = avatar,
        groupFeatureFlags = groupFeatureFlags,
        departmentInfo = departmentInfo!!,
        ids = ids!!
      )
    }

    /**
     * Nested objects go back through the same obj() wrappers that read them, so each one is
     * written as a JSON object under its key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQuery.Directory_me) {
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("groupFeatureFlags")
      GroupFeatureFlags.obj().nullable().toJson(writer, customScalarAdapters, value.groupFeatureFlags)
      writer.name("departmentInfo")
      DepartmentInfo.obj().toJson(writer, customScalarAdapters, value.departmentInfo)
      writer.name("ids")
      Ids.obj().toJson(writer, customScalarAdapters, value.ids)
    }

  }

  object GroupFeatureFlags : Adapter<ViewerQuery.GroupFeatureFlags> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recognition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQuery.GroupFeatureFlags {
      var recognition: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() allows the whole list to be null; the elements use the non-null
          // StringAdapter, so a null inside the list is not accepted.
          0 -> recognition = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerQuery.GroupFeatureFlags(
        recognition = recognition
      )
    }

    /**
     * A null recognition list is written as an explicit null under the key, which keeps the output
     * shape the same as the input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQuery.GroupFeatureFlags) {
      writer.name("recognition")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.recognition)
    }

  }

  object Ids : Adapter<ViewerQuery.Ids> {
    val RESPONSE_NAMES: List<String> = listOf(
      "kazooId",
      "pmMemberId",
      "pmUserId",
      "rrId"
    )

    /**
     * All four identifiers are optional strings, so this adapter never throws for a missing key;
     * an absent key simply stays null in the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQuery.Ids {
      var kazooId: String? = null
      var pmMemberId: String? = null
      var pmUserId: String? = null
      var rrId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kazooId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pmMemberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pmUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rrId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerQuery.Ids(
        kazooId = kazooId,
        pmMemberId = pmMemberId,
        pmUserId = pmUserId,
        rrId = rrId
      )
    }

    /**
     * Every key is written, even when its value is null, so a round trip through fromJson gives
     * back the same four fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQuery.Ids) {
      writer.name("kazooId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kazooId)
      writer.name("pmMemberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pmMemberId)
      writer.name("pmUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pmUserId)
      writer.name("rrId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rrId)
    }

  }

  object ShippingAddress : Adapter<ViewerQuery.ShippingAddress> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only __typename is matched in the first pass; every other key in the object is left to the
     * fragment adapter on the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQuery.ShippingAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads the rewound object on its own and ignores __typename, which was
      // captured above; without the rewind it would start where the first pass ended.
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      // __typename is required and asserted here, so a shipping address object without it throws
      // even if the fragment fields parsed.
      return ViewerQuery.ShippingAddress(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    /**
     * No new object is opened for the fragment: its fields are written into the same JSON object
     * right after __typename, mirroring how they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQuery.ShippingAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }

  }

  object YeiApi_viewer : Adapter<ViewerQuery.YeiApi_viewer> {
    /**
     * Twenty keys map to indexes 0 to 19; for example, "startDate" sits at index 17, so selectName
     * returns 17 for it and the branch assigning startDate runs.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "name",
      "initials",
      "jobTitle",
      "image30",
      "image50",
      "image70",
      "image160",
      "imageUpdatedAt",
      "primaryGroup",
      "roles",
      "isManager",
      "shippingAddress",
      "lockedFields",
      "givingBalance",
      "redemptionBalance",
      "startDate",
      "birthDay",
      "birthMonth"
    )

    /**
     * Every field is optional except roles. Dates come from a custom scalar adapter, and
     * shippingAddress is read through a buffered wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQuery.YeiApi_viewer {
      var firstName: String? = null
      var lastName: String? = null
      var name: String? = null
      var initials: String? = null
      var jobTitle: String? = null
      var image30: String? = null
      var image50: String? = null
      var image70: String? = null
      var image160: String? = null
      var imageUpdatedAt: Date? = null
      var primaryGroup: String? = null
      var roles: List<String>? = null
      var isManager: Boolean? = null
      var shippingAddress: ViewerQuery.ShippingAddress? = null
      var lockedFields: List<String>? = null
      var givingBalance: Int? = null
      var redemptionBalance: Int? = null
      var startDate: Date? = null
      var birthDay: Int? = null
      var birthMonth: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> initials = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image30 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> image50 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> image70 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> image160 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is not fixed here: it is looked up in customScalarAdapters by the
          // YeiApi_Date type, so whatever adapter the client registered for that scalar decides
          // how the JSON value becomes a Date.
          9 -> imageUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(YeiApi_Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> primaryGroup = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // roles has no nullable() wrapper, so the list itself must be non-null; together with
          // the !! below, a viewer without roles cannot be built.
          11 -> roles = StringAdapter.list().fromJson(reader, customScalarAdapters)
          12 -> isManager = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the shipping address object, which lets ShippingAddress.fromJson
          // call rewind and read it a second time for the fragment.
          13 -> shippingAddress = ShippingAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> lockedFields = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> givingBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> redemptionBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> startDate = customScalarAdapters.responseAdapterFor<Date>(YeiApi_Date.type).nullable().fromJson(reader, customScalarAdapters)
          18 -> birthDay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> birthMonth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only roles is asserted; every other local is passed on as read, so keys missing from the
      // response become nulls in the model.
      return ViewerQuery.YeiApi_viewer(
        firstName = firstName,
        lastName = lastName,
        name = name,
        initials = initials,
        jobTitle = jobTitle,
        image30 = image30,
        image50 = image50,
        image70 = image70,
        image160 = image160,
        imageUpdatedAt = imageUpdatedAt,
        primaryGroup = primaryGroup,
        roles = roles!!,
        isManager = isManager,
        shippingAddress = shippingAddress,
        lockedFields = lockedFields,
        givingBalance = givingBalance,
        redemptionBalance = redemptionBalance,
        startDate = startDate,
        birthDay = birthDay,
        birthMonth = birthMonth
      )
    }

    /**
     * Writes all twenty keys in RESPONSE_NAMES order, with nulls written explicitly, so the output
     * has the same shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQuery.YeiApi_viewer) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("initials")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("image30")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image30)
      writer.name("image50")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image50)
      writer.name("image70")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image70)
      writer.name("image160")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image160)
      writer.name("imageUpdatedAt")
      // Uses the same lookup in customScalarAdapters as fromJson, so one registered Date adapter
      // handles both reading and writing of this scalar.
      customScalarAdapters.responseAdapterFor<Date>(YeiApi_Date.type).nullable().toJson(writer, customScalarAdapters, value.imageUpdatedAt)
      writer.name("primaryGroup")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryGroup)
      writer.name("roles")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.roles)
      writer.name("isManager")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isManager)
      writer.name("shippingAddress")
      // Uses the same buffered wrapper as fromJson, so the shipping address and its fragment
      // fields are written as one nested object.
      ShippingAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.shippingAddress)
      writer.name("lockedFields")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.lockedFields)
      writer.name("givingBalance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.givingBalance)
      writer.name("redemptionBalance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionBalance)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Date>(YeiApi_Date.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("birthDay")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthDay)
      writer.name("birthMonth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthMonth)
    }

  }
}
