/*
 * Converts the JSON result of UploadFileMutation into its model objects and back, with one nested
 * adapter per object level. Data reads uploadFile through UploadFile, and UploadFile reads
 * fileUpload through FileUpload. FileUpload reads the optional owner through Owner, then reads the
 * same object again with FileUploadImpl_ResponseAdapter. Each fromJson gathers fields into
 * nullable locals in whatever order the JSON gives them before building the model, and each toJson
 * writes the fields in a fixed order.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.UploadFileMutation
import com.ixtadex.networkapi.fragment.FileUploadImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveExplicitTypeArguments",
    "IncompatibleJvmNullability")
object UploadFileMutation_ResponseAdapter {

  object Data : Adapter<UploadFileMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileMutation.Data {
      var _uploadFile: UploadFileMutation.UploadFile? = null
      while (true) {
        // selectName yields the position of the current key in RESPONSE_NAMES, so the branch
        // numbers must stay in step with that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uploadFile = UploadFile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response whose uploadFile is absent or null fails here with NullPointerException instead
      // of yielding a partial Data.
      return UploadFileMutation.Data(
        uploadFile = _uploadFile!!
      )
    }

    val RESPONSE_NAMES = listOf("uploadFile")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadFileMutation.Data) {
      writer.name("uploadFile")
      UploadFile.obj().toJson(writer, customScalarAdapters, value.uploadFile)
    }
  }

  object UploadFile : Adapter<UploadFileMutation.UploadFile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileMutation.UploadFile {
      var _fileUpload: UploadFileMutation.FileUpload? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole fileUpload object, which FileUpload.fromJson needs in
          // order to rewind and read it a second time; the matching toJson call passes the same
          // flag.
          0 -> _fileUpload = FileUpload.obj(true).fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UploadFileMutation.UploadFile(
        fileUpload = _fileUpload!!,
        __typename = __typename!!
      )
    }

    val RESPONSE_NAMES = listOf("fileUpload", "__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadFileMutation.UploadFile) {
      writer.name("fileUpload")
      FileUpload.obj(true).toJson(writer, customScalarAdapters, value.fileUpload)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object FileUpload : Adapter<UploadFileMutation.FileUpload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileMutation.FileUpload {
      var __typename: String? = null
      var _owner: UploadFileMutation.Owner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for owner, and owner also stays null when the key is
          // absent, since only __typename is forced with !!.
          1 -> _owner = Owner.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter picks its own fields out of the same buffered object, and its result
      // is kept whole in fileUpload beside the two fields read above.
      val fileUpload = FileUploadImpl_ResponseAdapter.FileUpload.fromJson(reader, customScalarAdapters)
      return UploadFileMutation.FileUpload(
        __typename = __typename!!,
        owner = _owner,
        fileUpload = fileUpload
      )
    }

    val RESPONSE_NAMES = listOf("__typename", "owner")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadFileMutation.FileUpload) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("owner")
      Owner.obj().nullable().toJson(writer, customScalarAdapters, value.owner)
      // No writer.name call comes before this, so the fragment's fields are written straight into
      // the current object next to __typename and owner.
      FileUploadImpl_ResponseAdapter.FileUpload.toJson(writer, customScalarAdapters, value.fileUpload)
    }
  }

  object Owner : Adapter<UploadFileMutation.Owner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileMutation.Owner {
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
      // id, name and __typename are all required, so one missing key makes the whole parse fail
      // even though owner itself is nullable one level up.
      return UploadFileMutation.Owner(
        id = id!!,
        name = name!!,
        __typename = __typename!!
      )
    }

    val RESPONSE_NAMES = listOf("id", "name", "__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadFileMutation.Owner) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
