/*
 * Serializes a people-query filter into GraphQL JSON variables, one optional field at a time.
 * toJson checks each property of QueryPeopleInput for Optional.Present and, only then, writes the
 * field name and the value through an adapter chain built for that field's shape: a nested filter
 * object, a list of nested objects, a list of scalar or enum-like values, or a nullable scalar.
 * Nested objects go to their own input adapters, so one call can recurse through several adapters
 * into the same writer. That writer is shared and changed in place, so fields come out in the
 * order of the checks.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.QueryPeopleInput

/**
 * Stateless singleton: the same instance can serve any number of writes, because all state lives
 * in the writer passed to toJson.
 */
object QueryPeopleInput_InputAdapter : Adapter<QueryPeopleInput> {
  // Input objects are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QueryPeopleInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the name/value pairs, with no braces of its own. As the nested calls here show,
   * the braces come from wrapping an input adapter with obj(), which begins and ends the object
   * around its toJson.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QueryPeopleInput,
  ) {
    // An Absent field is skipped, so the server sees no key at all, while Present(null) still
    // writes the key with a JSON null. The name must be written only inside this check, or an
    // Absent field would leave a key with no value.
    if (value.nameOrTitle is Optional.Present) {
      writer.name("nameOrTitle")
      // Read the chain from the outside in: present() unwraps the Optional, nullable() writes null
      // for a null value, and obj() wraps the StringSearch fields in braces. For example,
      // nameOrTitle = Optional.Present(null) yields "nameOrTitle": null.
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.nameOrTitle)
    }
    if (value.aboutMe is Optional.Present) {
      writer.name("aboutMe")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.aboutMe)
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.locale)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.avatarUrl is Optional.Present) {
      writer.name("avatarUrl")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.avatarUrl)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.legacyFirstName is Optional.Present) {
      writer.name("legacyFirstName")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.legacyFirstName)
    }
    if (value.legacyLastName is Optional.Present) {
      writer.name("legacyLastName")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.legacyLastName)
    }
    if (value.preferredName is Optional.Present) {
      writer.name("preferredName")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.preferredName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.employeeId is Optional.Present) {
      writer.name("employeeId")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.employeeId)
    }
    if (value.shortName is Optional.Present) {
      writer.name("shortName")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shortName)
    }
    if (value.fullName is Optional.Present) {
      writer.name("fullName")
      StringSearch_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.fullName)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // list().nullable() lets the whole list be null but adds no null handling for its elements.
      // Present(listOf(a, b)) becomes a two-element array, and PersonStatus_ResponseAdapter writes
      // each element.
      PersonStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.pointRule is Optional.Present) {
      writer.name("pointRule")
      // A plain string list follows the same rule: the list itself may be null, and its entries
      // are written as non-null strings.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.pointRule)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      Role_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.role)
    }
    if (value.inRole is Optional.Present) {
      writer.name("inRole")
      Role_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.inRole)
    }
    if (value.notInRole is Optional.Present) {
      writer.name("notInRole")
      Role_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.notInRole)
    }
    if (value.hasDirectReports is Optional.Present) {
      writer.name("hasDirectReports")
      // A nullable scalar needs no nullable() wrapper, because NullableBooleanAdapter already
      // writes null itself; present() only unwraps the Optional.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasDirectReports)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      // Here obj() sits inside list(), so each element of the array becomes its own braced object:
      // two filters yield [{...}, {...}].
      HierarchicalEntityFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
    if (value.department is Optional.Present) {
      writer.name("department")
      HierarchicalEntityFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.department)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      HierarchicalEntityFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.group)
    }
    if (value.employmentStartDate is Optional.Present) {
      writer.name("employmentStartDate")
      DateFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.employmentStartDate)
    }
    if (value.workAnniversary is Optional.Present) {
      writer.name("workAnniversary")
      MonthDayFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.workAnniversary)
    }
    if (value.birthday is Optional.Present) {
      writer.name("birthday")
      MonthDayFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.birthday)
    }
    if (value.reportsTo is Optional.Present) {
      writer.name("reportsTo")
      SearchPersonHierarchyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.reportsTo)
    }
    if (value.reportsToSecondaryManager is Optional.Present) {
      writer.name("reportsToSecondaryManager")
      SearchPersonSecondaryManagerInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.reportsToSecondaryManager)
    }
    if (value.manages is Optional.Present) {
      writer.name("manages")
      SearchPersonHierarchyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.manages)
    }
    if (value.secondaryManages is Optional.Present) {
      writer.name("secondaryManages")
      QuerySecondaryManagersOfInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.secondaryManages)
    }
    if (value.forEdit is Optional.Present) {
      writer.name("forEdit")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.forEdit)
    }
    if (value.peopleInSet is Optional.Present) {
      writer.name("peopleInSet")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.peopleInSet)
    }
    if (value.module is Optional.Present) {
      writer.name("module")
      // This field is a single value, not a list, so PeopleSegmentModule_ResponseAdapter runs
      // directly once nullable() has handled null.
      PeopleSegmentModule_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.module)
    }
    if (value.segmentId is Optional.Present) {
      writer.name("segmentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.segmentId)
    }
    if (value.personIdentity is Optional.Present) {
      writer.name("personIdentity")
      // personIdentity uses the same nested adapter that UpdateUserProfileInput_InputAdapter
      // requires for its identifier, here as an optional, nullable list.
      PersonIdentityInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.personIdentity)
    }
  }
}
