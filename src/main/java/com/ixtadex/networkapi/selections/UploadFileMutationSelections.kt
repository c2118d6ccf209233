/*
 * Lists, as Apollo compiled selections, the fields that the uploadFile mutation requests; its
 * input argument comes from the operation variable input. The nested lists run from owner to
 * fileUpload to the payload, each serving as the child selection of one field in the next. At the
 * file upload level, the shared FileUpload fragment fields are merged with an owner object that
 * this query asks for directly.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.FileUploadSelections
import com.ixtadex.networkapi.type.FileUpload
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.Person
import com.ixtadex.networkapi.type.UploadFilePayload

public object UploadFileMutationSelections {
  private val __owner: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * The fragment applies only when __typename is FileUpload; owner is nullable, so when it is
   * absent its id and name are not read.
   */
  private val __fileUpload: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "FileUpload",
          possibleTypes = listOf("FileUpload")
      )
      .selections(FileUploadSelections.__root)
      .build(),
      CompiledField.Builder(
          name = "owner",
          type = Person.type
      )
      .selections(__owner)
      .build()
  )

  private val __uploadFile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "fileUpload",
          type = FileUpload.type.notNull()
      )
      .selections(__fileUpload)
      .build(),
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * Object properties are initialized in declaration order, so this must stay below the lists it
   * nests.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "uploadFile",
          type = UploadFilePayload.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      ))
      .selections(__uploadFile)
      .build()
  )
}
