/*
 * Converts the JSON of a GraphQL feedback-column fragment to and from FeedbackColumnFragment and
 * its nested Form, Subject, Person, Initiator, Respondent, Person1 and Permissions values. Each
 * nested object has its own adapter object. The outer adapter reaches them through obj(), which
 * opens and closes the nested JSON object, while list() and nullable() add the array and null
 * layers for respondents and for a respondent's person. Every fromJson reads fields in any order
 * into local variables, then builds the value and fails on any required field left unset; every
 * toJson writes all fields in RESPONSE_NAMES order. The adapters keep no state between calls.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.type.FeedbackResponseStatus
import com.ixtadex.networkapi.type.FeedbackStatus
import com.ixtadex.networkapi.type.FeedbackType
import com.ixtadex.networkapi.type.adapter.FeedbackResponseStatus_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.FeedbackStatus_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.FeedbackType_ResponseAdapter
import java.util.Date

/**
 * Groups one stateless adapter per object type in the fragment. The outer adapter and some nested
 * ones refer to each other by name, so renaming one means updating every obj() call that names it.
 */
object FeedbackColumnFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the fields of the fragment's root object only. Neither method opens or closes
   * a JSON object, so the caller must already have entered the object before fromJson and must
   * wrap toJson's output in one, as obj() does for the nested adapters.
   */
  object FeedbackColumnFragment : Adapter<com.ixtadex.networkapi.fragment.FeedbackColumnFragment> {
    /**
     * A name's index in this list is its branch number in fromJson's when, so "status" at index 4
     * reaches FeedbackStatus_ResponseAdapter. Inserting or reordering a name without renumbering
     * the branches would route values into the wrong variables. toJson does not use this list but
     * writes the same order by hand.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "dueDate", "stale", "status",
        "type", "completedAt", "hasVisibleResponses", "createdAt", "statusNote", "form", "subject",
        "initiator", "facePileTagText", "respondents", "permissions", "__typename")

    /**
     * Fields may arrive in any order because each is matched by name, not position. A field sent
     * twice is decoded twice and the later value wins, since each branch simply reassigns its
     * variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.FeedbackColumnFragment {
      // Every field starts as null so that the constructor call after the loop can tell whether
      // the response supplied it.
      var id: String? = null
      var description: String? = null
      var dueDate: Date? = null
      var stale: Boolean? = null
      var status: FeedbackStatus? = null
      var type: FeedbackType? = null
      var completedAt: Any? = null
      var hasVisibleResponses: Boolean? = null
      var createdAt: Any? = null
      var statusNote: String? = null
      var form: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Form? = null
      var subject: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Subject? = null
      var initiator: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Initiator? = null
      var facePileTagText: String? = null
      var respondents: List<com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Respondent>? = null
      var permissions: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Permissions? = null
      var __typename: String? = null
      // Each pass asks the reader for the index of the next known field name. The loop leaves only
      // through the else branch, when selectName gives a value outside 0..16, so every case must
      // decode exactly one value to keep the reader in step.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // description may be JSON null or absent; NullableStringAdapter maps JSON null to a
          // Kotlin null, which the constructor accepts unchanged.
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date scalar is converted by whatever adapter is registered in customScalarAdapters
          // under com.ixtadex.networkapi.type.Date.type. toJson looks up the same one, so both
          // directions must agree on the wire format.
          2 -> dueDate = customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).fromJson(reader, customScalarAdapters)
          3 -> stale = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // status and type go through the enum adapters for FeedbackStatus and FeedbackType
          // rather than a string adapter, so each value is decoded as its enum type.
          4 -> status = FeedbackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = FeedbackType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // completedAt and createdAt are kept as untyped values from the Any adapters, not
          // converted to Date like dueDate. Only completedAt may be null or absent; createdAt goes
          // through the non-null AnyAdapter and is unwrapped with !! below.
          6 -> completedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasVisibleResponses = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> statusNote = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Form so that the nested JSON object is entered before, and left after,
          // Form.fromJson reads its fields.
          10 -> form = Form.obj().fromJson(reader, customScalarAdapters)
          11 -> subject = Subject.obj().fromJson(reader, customScalarAdapters)
          12 -> initiator = Initiator.obj().fromJson(reader, customScalarAdapters)
          13 -> facePileTagText = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Respondent object adapter to each element.
          // An empty array gives an empty list, which still passes the required check below.
          14 -> respondents = Respondent.obj().list().fromJson(reader, customScalarAdapters)
          15 -> permissions = Permissions.obj().fromJson(reader, customScalarAdapters)
          16 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are unwrapped with !!, so a response missing any of them ends in a
      // NullPointerException here, after the whole object has been consumed. Only description and
      // completedAt may stay null.
      return com.ixtadex.networkapi.fragment.FeedbackColumnFragment(
        id = id!!,
        description = description,
        dueDate = dueDate!!,
        stale = stale!!,
        status = status!!,
        type = type!!,
        completedAt = completedAt,
        hasVisibleResponses = hasVisibleResponses!!,
        createdAt = createdAt!!,
        statusNote = statusNote!!,
        form = form!!,
        subject = subject!!,
        initiator = initiator!!,
        facePileTagText = facePileTagText!!,
        respondents = respondents!!,
        permissions = permissions!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes each field name and then its value, in the same order as RESPONSE_NAMES. Nullable
     * fields are still written, with a JSON null, so the output carries all 17 names and reads
     * back through fromJson without tripping the required checks.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.FeedbackColumnFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("dueDate")
      customScalarAdapters.responseAdapterFor<Date>(com.ixtadex.networkapi.type.Date.type).toJson(writer, customScalarAdapters, value.dueDate)

      writer.name("stale")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.stale)

      writer.name("status")
      FeedbackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("type")
      FeedbackType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("completedAt")
      // NullableAnyAdapter writes a JSON null when completedAt is null, so the name written just
      // above always gets a value.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.completedAt)

      writer.name("hasVisibleResponses")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVisibleResponses)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("statusNote")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusNote)

      writer.name("form")
      Form.obj().toJson(writer, customScalarAdapters, value.form)

      writer.name("subject")
      Subject.obj().toJson(writer, customScalarAdapters, value.subject)

      writer.name("initiator")
      Initiator.obj().toJson(writer, customScalarAdapters, value.initiator)

      writer.name("facePileTagText")
      StringAdapter.toJson(writer, customScalarAdapters, value.facePileTagText)

      writer.name("respondents")
      // The list adapter writes respondents as a JSON array, and obj() wraps each element's fields
      // in its own object.
      Respondent.obj().list().toJson(writer, customScalarAdapters, value.respondents)

      writer.name("permissions")
      Permissions.obj().toJson(writer, customScalarAdapters, value.permissions)

      writer.name("__typename")
      // __typename is written last, matching its index 16 in RESPONSE_NAMES.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the form object. All four of its fields are required strings, so fromJson fails if
   * any one of them is absent.
   */
  object Form : Adapter<com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Form> {
    /**
     * These names are matched only within the form object, so "id" and "description" do not clash
     * with the outer fragment's fields of the same name.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Form {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Form.description is required here, unlike the outer fragment's description, which the
      // outer adapter lets stay null.
      return com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Form(
        id = id!!,
        name = name!!,
        description = description!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Form,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the subject object, which nests a Person. The same selectName loop and
   * required-field checks apply as in the outer adapter.
   */
  object Subject : Adapter<com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Subject> {
    val RESPONSE_NAMES: List<String> = listOf("id", "statusLabel", "variant", "statusNote",
        "person", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Subject {
      var id: String? = null
      var statusLabel: String? = null
      var variant: String? = null
      var statusNote: String? = null
      var person: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> statusLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> variant = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> statusNote = StringAdapter.fromJson(reader, customScalarAdapters)
          // person is required here and read through the Person adapter, whereas a Respondent's
          // person uses Person1 and may be null.
          4 -> person = Person.obj().fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A subject missing its person throws at person!! even if every string field was present.
      return com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Subject(
        id = id!!,
        statusLabel = statusLabel!!,
        variant = variant!!,
        statusNote = statusNote!!,
        person = person!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Subject,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("statusLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusLabel)

      writer.name("variant")
      StringAdapter.toJson(writer, customScalarAdapters, value.variant)

      writer.name("statusNote")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusNote)

      writer.name("person")
      Person.obj().toJson(writer, customScalarAdapters, value.person)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Person, Initiator and Person1 read the same five names with the same rules, but each builds
   * its own class. A change to one shape has to be repeated in the others by hand.
   */
  object Person : Adapter<com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatarUrl", "initials", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person {
      var id: String? = null
      var name: String? = null
      var avatarUrl: String? = null
      var initials: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // avatarUrl alone may be null or absent; it passes to the constructor without !!.
          2 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person(
        id = id!!,
        name = name!!,
        avatarUrl = avatarUrl,
        initials = initials!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // NullableStringAdapter writes null for a missing avatar, so the field is still present in
      // the output.
      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the fragment's initiator. Its code matches Person field for field, and it is
   * reached only from the outer adapter's initiator branch and its toJson.
   */
  object Initiator : Adapter<com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Initiator> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatarUrl", "initials", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Initiator {
      var id: String? = null
      var name: String? = null
      var avatarUrl: String? = null
      var initials: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // initials is required even though avatarUrl is not, so a response with neither field fails
      // on initials.
      return com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Initiator(
        id = id!!,
        name = name!!,
        avatarUrl = avatarUrl,
        initials = initials!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Initiator,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for one element of the respondents array. The outer adapter calls it through
   * obj().list(), once per array element.
   */
  object Respondent : Adapter<com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Respondent> {
    /**
     * Index 4, respondentStatus, goes through the FeedbackResponseStatus enum adapter. Index 6,
     * person, goes through Person1 wrapped in nullable().
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "statusLabel", "variant", "statusNote",
        "respondentStatus", "respondentSubmissionDate", "person", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Respondent {
      var id: String? = null
      var statusLabel: String? = null
      var variant: String? = null
      var statusNote: String? = null
      var respondentStatus: FeedbackResponseStatus? = null
      var respondentSubmissionDate: Any? = null
      var person: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person1? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> statusLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> variant = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> statusNote = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> respondentStatus = FeedbackResponseStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // respondentSubmissionDate stays an untyped value, like completedAt, and may be null.
          5 -> respondentSubmissionDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before obj() would try to enter an
          // object, so a respondent without a person decodes instead of failing.
          6 -> person = Person1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // person and respondentSubmissionDate are the only fields passed through without !!. Every
      // other field, including respondentStatus, must be present.
      return com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Respondent(
        id = id!!,
        statusLabel = statusLabel!!,
        variant = variant!!,
        statusNote = statusNote!!,
        respondentStatus = respondentStatus!!,
        respondentSubmissionDate = respondentSubmissionDate,
        person = person,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Respondent,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("statusLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusLabel)

      writer.name("variant")
      StringAdapter.toJson(writer, customScalarAdapters, value.variant)

      writer.name("statusNote")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusNote)

      writer.name("respondentStatus")
      FeedbackResponseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.respondentStatus)

      writer.name("respondentSubmissionDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.respondentSubmissionDate)

      writer.name("person")
      // A null person is written as JSON null; otherwise obj() writes it as a nested object.
      Person1.obj().nullable().toJson(writer, customScalarAdapters, value.person)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the person nested in a respondent. It has the same five fields and rules as Person, but
   * it produces Person1 values, which only the Respondent adapter uses.
   */
  object Person1 : Adapter<com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatarUrl", "initials", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person1 {
      var id: String? = null
      var name: String? = null
      var avatarUrl: String? = null
      var initials: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person1(
        id = id!!,
        name = name!!,
        avatarUrl = avatarUrl,
        initials = initials!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Person1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the permissions object, made of five required booleans. Unlike the other nested
   * objects it has no __typename field, so neither method reads or writes one.
   */
  object Permissions : Adapter<com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Permissions> {
    val RESPONSE_NAMES: List<String> = listOf("canMarkAsRead", "canRespond", "canSetArchived",
        "canSetComplete", "viewAnyFeedbackResponses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Permissions {
      var canMarkAsRead: Boolean? = null
      var canRespond: Boolean? = null
      var canSetArchived: Boolean? = null
      var canSetComplete: Boolean? = null
      var viewAnyFeedbackResponses: Boolean? = null
      // If any flag is absent, the loop still ends normally and the matching !! below throws. A
      // JSON false is a valid value and passes the check.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canMarkAsRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> canRespond = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> canSetArchived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> canSetComplete = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> viewAnyFeedbackResponses = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Permissions(
        canMarkAsRead = canMarkAsRead!!,
        canRespond = canRespond!!,
        canSetArchived = canSetArchived!!,
        canSetComplete = canSetComplete!!,
        viewAnyFeedbackResponses = viewAnyFeedbackResponses!!
      )
    }

    /**
     * Writes the five flags in the order they appear in RESPONSE_NAMES, with no type name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.FeedbackColumnFragment.Permissions,
    ) {
      writer.name("canMarkAsRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canMarkAsRead)

      writer.name("canRespond")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canRespond)

      writer.name("canSetArchived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canSetArchived)

      writer.name("canSetComplete")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canSetComplete)

      writer.name("viewAnyFeedbackResponses")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewAnyFeedbackResponses)
    }
  }
}
