/*
 * Lists, as Apollo compiled selections, the fields that the updateUserProfile mutation requests.
 * The private lists nest bottom-up: each one is the child selection of a single field in the next,
 * running from person to people to events to the payload. __root then ties the top field to the
 * operation variable input. Every object level also asks for a non-null __typename.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.CreateOrUpdateOperationPayload
import com.ixtadex.networkapi.type.DirectoryEvent
import com.ixtadex.networkapi.type.DirectoryEventPerson
import com.ixtadex.networkapi.type.DirectoryEventPersonRole
import com.ixtadex.networkapi.type.DirectoryEventRelatedEntityType
import com.ixtadex.networkapi.type.DirectoryEventType
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.Person

public object UpdatePersonProfileMutationSelections {
  /**
   * Fields read from a person entry: id may never be null, while avatarUrl may be.
   */
  private val __person: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "avatarUrl",
          type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * Each entry pairs a nullable role with a nullable person object; when person comes back null,
   * its child selection is not read.
   */
  private val __people: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "role",
          type = DirectoryEventPersonRole.type
      )
      .build(),
      CompiledField.Builder(
          name = "person",
          type = Person.type
      )
      .selections(__person)
      .build(),
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * people is a nullable list of non-null entries, so the whole list may be missing but no single
   * entry inside it may be null.
   */
  private val __events: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "type",
          type = DirectoryEventType.type
      )
      .build(),
      CompiledField.Builder(
          name = "people",
          type = DirectoryEventPerson.type.notNull().list()
      )
      .selections(__people)
      .build(),
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * events is a non-null list of non-null events, so an empty list is valid but a missing list or
   * a null element is not; clientMutationId and relatesToEntityId may be null.
   */
  private val __updateUserProfile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "clientMutationId",
          type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
          name = "timestamp",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "relatesToEntityId",
          type = GraphQLID.type
      )
      .build(),
      CompiledField.Builder(
          name = "relatesToEntityType",
          type = DirectoryEventRelatedEntityType.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "events",
          type = DirectoryEvent.type.notNull().list().notNull()
      )
      .selections(__events)
      .build(),
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * Object properties are initialized in declaration order, so the lists this field nests must
   * stay declared above it.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "updateUserProfile",
          type = CreateOrUpdateOperationPayload.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      ))
      .selections(__updateUserProfile)
      .build()
  )
}
