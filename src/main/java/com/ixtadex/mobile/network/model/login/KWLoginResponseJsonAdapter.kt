/*
 * Converts KWLoginResponse to and from JSON for Moshi. fromJson walks the object's keys through a
 * prebuilt Options table and decodes each known one into a nullable local with the shared String
 * or List<String> adapter. Unknown keys are skipped. After endObject it builds the data class and
 * fails if any of the five fields never appeared. toJson writes the same five keys in a fixed
 * order.
 */
package com.ixtadex.mobile.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class KWLoginResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KWLoginResponse>() {
    /**
     * Key order sets the indexes that selectName returns: email is 0 and token_type is 4, which
     * the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email",
            "workspace", "scope", "token", "token_type")

    /**
     * One String adapter serves all four string fields; the last argument only labels error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

    /**
     * The parameterised List<String> type makes Moshi supply an element-typed collection adapter
     * for scope.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "scope")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): KWLoginResponse {
        reader.beginObject()
        var email: String? = null
        var workspace: String? = null
        var scope: List<String>? = null
        var token: String? = null
        var tokenType: String? = null
        while (reader.hasNext()) {
            // A key outside options yields -1, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, without waiting for the end of the object.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> workspace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "workspace", "workspace", reader)
                2 -> scope = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scope", "scope", reader)
                3 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                4 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tokenType", "token_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared. For example, a reply without
        // token_type is read in full and then throws missingProperty.
        return KWLoginResponse(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                workspace = workspace ?: throw Util.missingProperty("workspace", "workspace",
                        reader),
                scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader),
                tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type",
                        reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: KWLoginResponse?) {
        // A null value is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("workspace")
        stringAdapter.toJson(writer, value_.workspace)
        writer.name("scope")
        listOfStringAdapter.toJson(writer, value_.scope)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the appended label.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(KWLoginResponse)") }
}
