/*
 * Converts the JSON of an incentive claim to and from the nested IncentiveClaimFields model types,
 * with one Adapter object per nested type. Reading starts at IncentiveClaimFields.fromJson, which
 * walks the top-level keys and hands each nested object to its adapter, wrapped with obj(),
 * nullable() or list(); writing follows the same path key by key. Disposition, Proof and Incentive
 * first read __typename, then rewind the reader and parse the same object again through their
 * type-specific adapters, so their callers wrap them with obj(true) to buffer the object. Keys
 * missing from a RESPONSE_NAMES list are skipped, and a missing or null value for a field passed
 * with !! fails with a NullPointerException.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.ixtadex.networkapi.type.ClaimProofType
import com.ixtadex.networkapi.type.IncentiveClaimStatus
import com.ixtadex.networkapi.type.adapter.ClaimProofType_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.IncentiveClaimStatus_ResponseAdapter

/**
 * Holds no state. Each nested object is an Adapter that only reads from the JsonReader or writes
 * to the JsonWriter it is given, so one instance can serve every call.
 */
public object IncentiveClaimFieldsImpl_ResponseAdapter {
  /**
   * Adapter for the claimantResponse object of a text proof. Its json and html values are
   * arbitrary JSON, read and written through AnyAdapter.
   */
  public object ClaimantResponse :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.ClaimantResponse> {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without renumbering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("json", "html", "__typename")

    /**
     * Assumes the reader is already inside the object, because obj() in OnTextProofPayload opens
     * it. selectName returns the index of the next listed key and skips unlisted keys, and the
     * else branch ends the loop once no matching key is left.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.ClaimantResponse {
      // Locals start as null so that a key that never appears can be told apart from one that was
      // read.
      var json: Any? = null
      var html: Any? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the value as plain maps, lists, strings, numbers or booleans rather
          // than a typed model.
          0 -> json = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> html = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three values are required. A missing key, or a JSON null for json or html, makes !!
      // throw and aborts the parse of the whole response.
      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.ClaimantResponse(
          json = json!!,
          html = html!!,
          __typename = __typename!!
      )
    }

    /**
     * Writes only names and values; the enclosing obj() adapter writes the braces around them. The
     * key order here need not match fromJson, since reading goes by name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.ClaimantResponse,
    ) {
      writer.name("json")
      AnyAdapter.toJson(writer, customScalarAdapters, value.json)

      writer.name("html")
      AnyAdapter.toJson(writer, customScalarAdapters, value.html)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the optional owner of a FileUpload. Once the object is present, both name and
   * __typename are required.
   */
  public object Owner : Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Owner> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.Owner {
      var name: String? = null
      var __typename: String? = null

      // Same select-and-break loop as the other adapters: each matched key fills one local, and
      // unknown keys are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.Owner(
          name = name!!,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Owner,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the moderator of an approval. Moderator1 has the same keys and differs only in
   * nesting Person1 instead of Person.
   */
  public object Moderator :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator> {
    public val RESPONSE_NAMES: List<String> = listOf("person", "robot", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator {
      var person: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person? = null
      var robot: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for person into a Kotlin null. An object is opened and
          // closed by obj() and filled by Person.fromJson.
          0 -> person = Person.obj().nullable().fromJson(reader, customScalarAdapters)
          // robot may be absent or null without failing; only __typename is required in this
          // adapter.
          1 -> robot = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator(
          person = person,
          robot = robot,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator,
    ) {
      // When person is null, a JSON null is written under the key, so the key always appears in
      // the output.
      writer.name("person")
      Person.obj().nullable().toJson(writer, customScalarAdapters, value.person)

      writer.name("robot")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.robot)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Same keys and rules as Moderator, but person goes through Person1. In this file it is used by
   * OnIncentiveClaimDenial.
   */
  public object Moderator1 :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator1> {
    public val RESPONSE_NAMES: List<String> = listOf("person", "robot", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator1 {
      var person: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person1? = null
      var robot: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> person = Person1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> robot = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator1(
          person = person,
          robot = robot,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator1,
    ) {
      writer.name("person")
      Person1.obj().nullable().toJson(writer, customScalarAdapters, value.person)

      writer.name("robot")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.robot)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the polymorphic disposition of a claim. It holds __typename plus the approval or
   * denial view whose type name matches; both views stay null for any other type.
   */
  public object Disposition :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Disposition> {
    /**
     * The first pass reads only __typename. The type-specific fields are read in a second pass
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.Disposition {
      var __typename: String? = null
      var onIncentiveClaimApproval: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimApproval? = null
      var onIncentiveClaimDenial: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimDenial? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the object has no __typename, because the type checks
      // below need it.
      check(__typename != null) { "__typename was not found" }
      // evaluate returns true when __typename names IncentiveClaimApproval. For example,
      // "IncentiveClaimApproval" fills onIncentiveClaimApproval, fails the denial check below and
      // leaves onIncentiveClaimDenial null.
      if (possibleTypes("IncentiveClaimApproval").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null
          )) {
        // rewind moves the reader back to this object's first field, which relies on the caller
        // wrapping this adapter in obj(true). The approval adapter then reads the whole object
        // again, __typename included.
        reader.rewind()
        onIncentiveClaimApproval = OnIncentiveClaimApproval.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("IncentiveClaimDenial").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null
          )) {
        // Each matching branch rewinds on its own, so its adapter starts from the first field no
        // matter what an earlier pass consumed.
        reader.rewind()
        onIncentiveClaimDenial = OnIncentiveClaimDenial.fromJson(reader, customScalarAdapters)
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.Disposition(
          __typename = __typename!!,
          onIncentiveClaimApproval = onIncentiveClaimApproval,
          onIncentiveClaimDenial = onIncentiveClaimDenial
      )
    }

    /**
     * Writes __typename, then the fields of whichever view is non-null directly into the same
     * object, without a key of their own.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Disposition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onIncentiveClaimApproval != null) {
        OnIncentiveClaimApproval.toJson(writer, customScalarAdapters,
            value.onIncentiveClaimApproval)
      }
      if (value.onIncentiveClaimDenial != null) {
        OnIncentiveClaimDenial.toJson(writer, customScalarAdapters,
            value.onIncentiveClaimDenial)
      }
    }
  }

  /**
   * Reads the approval-specific fields of a disposition. Disposition calls it directly on the
   * rewound reader, without obj(), so it reads inside the object that is already open.
   */
  public object OnIncentiveClaimApproval :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimApproval> {
    public val RESPONSE_NAMES: List<String> = listOf("moderator", "__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimApproval {
      var moderator: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // moderator may be null or absent; when it is present, obj() opens and closes its nested
          // object.
          0 -> moderator = Moderator.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimApproval(
          moderator = moderator,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimApproval,
    ) {
      writer.name("moderator")
      Moderator.obj().nullable().toJson(writer, customScalarAdapters, value.moderator)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Denial counterpart of OnIncentiveClaimApproval, called the same way from Disposition. Unlike
   * the approval, it also requires a reason string.
   */
  public object OnIncentiveClaimDenial :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimDenial> {
    public val RESPONSE_NAMES: List<String> = listOf("moderator", "reason", "__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimDenial {
      var moderator: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Moderator1? = null
      var reason: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> moderator = Moderator1.obj().nullable().fromJson(reader, customScalarAdapters)
          // reason uses the non-null StringAdapter, and the !! below makes a missing reason fail
          // the parse.
          1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimDenial(
          moderator = moderator,
          reason = reason!!,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnIncentiveClaimDenial,
    ) {
      writer.name("moderator")
      // A null moderator is written as JSON null under its key.
      Moderator1.obj().nullable().toJson(writer, customScalarAdapters, value.moderator)

      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the claim's incentive. Apart from __typename, its fields come from
   * IncentivesComponentFragment, which is parsed from the same object.
   */
  public object Incentive :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Incentive> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.Incentive {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Once __typename has been found, rewind returns to the first field so the fragment adapter
      // can read the full object. This depends on obj(true) at the call site in
      // IncentiveClaimFields.
      reader.rewind()
      val fragment = IncentivesComponentFragmentImpl_ResponseAdapter.IncentivesComponentFragment.fromJson(reader, customScalarAdapters)
      // The fragment has already been read when __typename!! runs, so an object without __typename
      // still fails here.
      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.Incentive(
          __typename = __typename!!,
          incentivesComponentFragment = fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Incentive,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object after __typename, with no key of
      // their own.
      IncentivesComponentFragmentImpl_ResponseAdapter.IncentivesComponentFragment.toJson(writer, customScalarAdapters, value.incentivesComponentFragment)
    }
  }

  /**
   * Adapter for the required claimant. id, name and __typename must all be present and non-null.
   */
  public object Claimant :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Claimant> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.Claimant {
      var id: String? = null
      var name: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.Claimant(
          id = id!!,
          name = name!!,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Claimant,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Person inside a Moderator. It has the same keys and rules as Claimant and Person1, but builds
   * its own model type.
   */
  public object Person : Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person {
      var id: String? = null
      var name: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person(
          id = id!!,
          name = name!!,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Person inside a Moderator1; otherwise identical to Person.
   */
  public object Person1 : Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person1 {
      var id: String? = null
      var name: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person1(
          id = id!!,
          name = name!!,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Person1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for one entry of the proofs list. It holds __typename plus the URL, text or file view
   * whose type name matches it.
   */
  public object Proof : Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Proof> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.Proof {
      var __typename: String? = null
      var onUrlProofPayload: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnUrlProofPayload? = null
      var onTextProofPayload: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnTextProofPayload? = null
      var onFileProofPayload: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnFileProofPayload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No view can be chosen without __typename, so the parse stops here with an
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      // For example, a __typename of "TextProofPayload" fails this check and the file check and
      // passes only the text check. onUrlProofPayload and onFileProofPayload then stay null.
      if (possibleTypes("UrlProofPayload").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null
          )) {
        // Each matching branch rewinds so its adapter reads the buffered object from the start.
        // The list elements are buffered by Proof.obj(true) in IncentiveClaimFields.
        reader.rewind()
        onUrlProofPayload = OnUrlProofPayload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TextProofPayload").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null
          )) {
        reader.rewind()
        onTextProofPayload = OnTextProofPayload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FileProofPayload").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext,
              null
          )) {
        reader.rewind()
        onFileProofPayload = OnFileProofPayload.fromJson(reader, customScalarAdapters)
      }

      // A __typename that matches none of the three names is still accepted; all three views are
      // then null.
      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.Proof(
          __typename = __typename!!,
          onUrlProofPayload = onUrlProofPayload,
          onTextProofPayload = onTextProofPayload,
          onFileProofPayload = onFileProofPayload
      )
    }

    /**
     * Like Disposition, writes the non-null view's fields into the same object after __typename.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Proof,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onUrlProofPayload != null) {
        OnUrlProofPayload.toJson(writer, customScalarAdapters,
            value.onUrlProofPayload)
      }
      if (value.onTextProofPayload != null) {
        OnTextProofPayload.toJson(writer, customScalarAdapters,
            value.onTextProofPayload)
      }
      if (value.onFileProofPayload != null) {
        OnFileProofPayload.toJson(writer, customScalarAdapters,
            value.onFileProofPayload)
      }
    }
  }

  /**
   * URL view of a proof: type is required, while value may be null or absent.
   */
  public object OnUrlProofPayload :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnUrlProofPayload> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "value", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnUrlProofPayload {
      var type: ClaimProofType? = null
      // Holds the "value" key, which the constructor call below passes as the model's value
      // parameter.
      var value_: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ClaimProofType_ResponseAdapter converts the JSON value into the ClaimProofType enum.
          0 -> type = ClaimProofType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnUrlProofPayload(
          type = type!!,
          value = value_,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnUrlProofPayload,
    ) {
      writer.name("type")
      ClaimProofType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Text view of a proof. Its optional claimantResponse object is parsed by ClaimantResponse.
   */
  public object OnTextProofPayload :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnTextProofPayload> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "claimantResponse", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnTextProofPayload {
      var type: ClaimProofType? = null
      var claimantResponse: com.ixtadex.networkapi.fragment.IncentiveClaimFields.ClaimantResponse? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ClaimProofType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around ClaimantResponse.fromJson, and
          // nullable() turns a JSON null into a Kotlin null. An object that is present must carry
          // json, html and __typename.
          1 -> claimantResponse = ClaimantResponse.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnTextProofPayload(
          type = type!!,
          claimantResponse = claimantResponse,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnTextProofPayload,
    ) {
      writer.name("type")
      ClaimProofType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("claimantResponse")
      ClaimantResponse.obj().nullable().toJson(writer, customScalarAdapters, value.claimantResponse)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * File view of a proof. Every field is required, including the nested fileUpload.
   */
  public object OnFileProofPayload :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnFileProofPayload> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "claimId", "type", "fileUpload",
        "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnFileProofPayload {
      var id: String? = null
      var claimId: String? = null
      var type: ClaimProofType? = null
      var fileUpload: com.ixtadex.networkapi.fragment.IncentiveClaimFields.FileUpload? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> claimId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = ClaimProofType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, unlike the optional fields elsewhere, so this key
          // is expected to hold an object. If the key is missing, the !! below throws.
          3 -> fileUpload = FileUpload.obj().fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnFileProofPayload(
          id = id!!,
          claimId = claimId!!,
          type = type!!,
          fileUpload = fileUpload!!,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.OnFileProofPayload,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("claimId")
      StringAdapter.toJson(writer, customScalarAdapters, value.claimId)

      writer.name("type")
      ClaimProofType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("fileUpload")
      FileUpload.obj().toJson(writer, customScalarAdapters, value.fileUpload)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Optional reference held at claim level; only id and __typename are read.
   */
  public object ProofReference :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.ProofReference> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.ProofReference {
      var id: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.ProofReference(
          id = id!!,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.ProofReference,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Details of an uploaded file. Every field except owner is required.
   */
  public object FileUpload :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields.FileUpload> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "fileName", "fileSize", "url", "mimeType",
        "owner", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields.FileUpload {
      var id: String? = null
      var fileName: String? = null
      var fileSize: Double? = null
      var url: String? = null
      var mimeType: String? = null
      var owner: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Owner? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fileName = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads fileSize as a Double, so an integer size such as 2048 becomes
          // 2048.0.
          2 -> fileSize = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          // owner may be null or absent, and the constructor accepts it as null.
          5 -> owner = Owner.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.networkapi.fragment.IncentiveClaimFields.FileUpload(
          id = id!!,
          fileName = fileName!!,
          fileSize = fileSize!!,
          url = url!!,
          mimeType = mimeType!!,
          owner = owner,
          __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields.FileUpload,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("fileName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileName)

      writer.name("fileSize")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.fileSize)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)

      writer.name("owner")
      // A null owner is written as JSON null under its key.
      Owner.obj().nullable().toJson(writer, customScalarAdapters, value.owner)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Root adapter for the fragment. It reads every top-level key of a claim and passes nested
   * objects to the adapters above.
   */
  public object IncentiveClaimFields :
      Adapter<com.ixtadex.networkapi.fragment.IncentiveClaimFields> {
    /**
     * Indices 0 to 9 here match the when branches in fromJson, so add a new key only together with
     * its branch and its constructor argument.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "incentive", "claimant", "status",
        "proofReference", "proofs", "disposition", "createdAt", "updatedAt", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.IncentiveClaimFields {
      var id: String? = null
      var incentive: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Incentive? = null
      var claimant: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Claimant? = null
      var status: IncentiveClaimStatus? = null
      var proofReference: com.ixtadex.networkapi.fragment.IncentiveClaimFields.ProofReference? = null
      var proofs: List<com.ixtadex.networkapi.fragment.IncentiveClaimFields.Proof>? = null
      var disposition: com.ixtadex.networkapi.fragment.IncentiveClaimFields.Disposition? = null
      // createdAt and updatedAt are typed Any, so AnyAdapter keeps their JSON values as they are;
      // nothing here converts them to a date type.
      var createdAt: Any? = null
      var updatedAt: Any? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the incentive object, and Incentive.fromJson relies on that buffer
          // for its rewind.
          1 -> incentive = Incentive.obj(true).fromJson(reader, customScalarAdapters)
          // Claimant never rewinds, so a plain obj() without buffering is used.
          2 -> claimant = Claimant.obj().fromJson(reader, customScalarAdapters)
          3 -> status = IncentiveClaimStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> proofReference = ProofReference.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element before Proof.fromJson runs, and list() collects
          // the elements into a List. The proofs key itself is required; an empty array gives an
          // empty list.
          5 -> proofs = Proof.obj(true).list().fromJson(reader, customScalarAdapters)
          // disposition may be JSON null. When it is present, it is buffered for Disposition's
          // rewind.
          6 -> disposition = Disposition.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required values use !!, so a missing id, incentive, claimant, status, proofs, createdAt,
      // updatedAt or __typename throws. Only proofReference and disposition may stay null.
      return com.ixtadex.networkapi.fragment.IncentiveClaimFields(
          id = id!!,
          incentive = incentive!!,
          claimant = claimant!!,
          status = status!!,
          proofReference = proofReference,
          proofs = proofs!!,
          disposition = disposition,
          createdAt = createdAt!!,
          updatedAt = updatedAt!!,
          __typename = __typename!!
      )
    }

    /**
     * Writes each key in RESPONSE_NAMES order using the same obj(), nullable() and list() wrappers
     * as fromJson, so nested objects, nulls and arrays come out in the shape fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.IncentiveClaimFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("incentive")
      // The incentive's fragment fields are written inside the incentive object, next to its
      // __typename.
      Incentive.obj(true).toJson(writer, customScalarAdapters, value.incentive)

      writer.name("claimant")
      Claimant.obj().toJson(writer, customScalarAdapters, value.claimant)

      writer.name("status")
      IncentiveClaimStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("proofReference")
      ProofReference.obj().nullable().toJson(writer, customScalarAdapters, value.proofReference)

      writer.name("proofs")
      // list() writes a JSON array, and each Proof element is written as its own object through
      // obj(true).
      Proof.obj(true).list().toJson(writer, customScalarAdapters, value.proofs)

      writer.name("disposition")
      // A null disposition is written as JSON null under its key.
      Disposition.obj(true).nullable().toJson(writer, customScalarAdapters, value.disposition)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
