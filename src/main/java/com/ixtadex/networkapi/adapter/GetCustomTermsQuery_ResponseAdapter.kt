/*
 * Converts the GetCustomTermsQuery response, which is a list of custom terms, to and from model
 * objects. Each term's JSON object is read twice: once for its __typename, then again after a
 * rewind by the fragment adapter, which fills the customTermsFragment part of the same term. The
 * second pass works only because Data asks obj(true) to buffer each list element.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetCustomTermsQuery
import com.ixtadex.networkapi.fragment.CustomTermsFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCustomTermsQuery_ResponseAdapter {
  object Data: Adapter<GetCustomTermsQuery.Data> {
    val RESPONSE_NAMES = listOf("customTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomTermsQuery.Data {
      var customTerms: List<GetCustomTermsQuery.CustomTerm>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buffered, because CustomTerm rewinds the reader to read its fragment
          0 -> customTerms = CustomTerm.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomTermsQuery.Data(
        customTerms = customTerms!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomTermsQuery.Data) {
      writer.name("customTerms")
      CustomTerm.obj(true).list().toJson(writer, customScalarAdapters, value.customTerms)
    }
  }

  object CustomTerm: Adapter<GetCustomTermsQuery.CustomTerm> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * The first pass keeps only __typename, and any other result from selectName ends the loop. A
     * term with no __typename throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomTermsQuery.CustomTerm {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so that the fragment adapter sees every
      // field, including __typename. This needs the buffered reader that Data sets up.
      reader.rewind()
      val customTermsFragment = CustomTermsFragmentImpl_ResponseAdapter.CustomTermsFragment.fromJson(reader, customScalarAdapters)
      return GetCustomTermsQuery.CustomTerm(
        __typename = __typename!!,
        customTermsFragment = customTermsFragment
      )
    }

    /**
     * The fragment adapter is called without obj(), so whatever it writes goes into the same JSON
     * object as __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomTermsQuery.CustomTerm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CustomTermsFragmentImpl_ResponseAdapter.CustomTermsFragment.toJson(writer, customScalarAdapters, value.customTermsFragment)
    }
  }
}
