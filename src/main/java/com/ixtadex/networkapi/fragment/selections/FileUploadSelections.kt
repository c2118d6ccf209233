/*
 * Describes, as an Apollo compiled selection, the flat field set a file upload fragment reads: id,
 * file name, MIME type, size, status, URL, optional expiry and principal, and __typename. There
 * are no nested objects, so a single public list holds the whole selection.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.FileUploadStatus
import com.ixtadex.networkapi.type.GraphQLFloat
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString

public object FileUploadSelections {
  /**
   * fileSize is a GraphQL Float, not an integer type. expiresAt and principal are the only
   * nullable fields; every other field must be present and non-null in a response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "fileName",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "mimeType",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "fileSize",
        type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "status",
        type = FileUploadStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "expiresAt",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "principal",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build()
  )
}
