/*
 * Describes, as Apollo compiled selections, the field tree a feedback column fragment reads: a
 * feedback item's own scalars plus nested objects for its form, subject, initiator, respondents
 * and permissions. Each private list holds one nested object's sub-selection and is attached to
 * its parent field through selections(), so person data sits two levels down under subject and
 * respondents. All lists are built once, when the object is first accessed. Apollo's runtime walks
 * the public __root tree, matching fields by name and arguments, for example when storing
 * responses in its normalized cache.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.Date
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.FeedbackForm
import com.ixtadex.networkapi.type.FeedbackPermissions
import com.ixtadex.networkapi.type.FeedbackRespondent
import com.ixtadex.networkapi.type.FeedbackResponseStatus
import com.ixtadex.networkapi.type.FeedbackStatus
import com.ixtadex.networkapi.type.FeedbackSubject
import com.ixtadex.networkapi.type.FeedbackType
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.Person

/**
 * Holds only immutable lists, initialized top to bottom. Each private list must stay declared
 * above the list that reads it, and all of them above __root, because a property may not be read
 * in an initializer before its own declaration.
 */
public object FeedbackColumnFragmentSelections {
  /**
   * Sub-selection for the non-null form field: id, name, description and __typename, all non-null.
   * Requesting __typename in nested objects tells the runtime which concrete type each object has.
   */
  private val __form: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Person fields under subject. The field name is selected twice: once plainly and once aliased
   * to initials with format SHORT. The response therefore carries two keys, name and initials,
   * from the same schema field, and the differing arguments keep the two values apart. avatarUrl
   * is the only nullable field here.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "avatarUrl",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    )
        .alias("initials")
        .arguments(listOf(
          CompiledArgument.Builder(
              name = "format",
              value = "SHORT"
          ).build()
        ))
        .build(),
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Subject sub-selection: three non-null status strings plus a person that must be present,
   * filled from __person.
   */
  private val __subject: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "statusLabel",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "variant",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "statusNote",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "person",
        type = Person.type.notNull()
    ).selections(__person
    ).build(),
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Initiator sub-selection, with the same fields as __person, including the initials alias; it is
   * a separate list attached only to the initiator field.
   */
  private val __initiator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "avatarUrl",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    )
        .alias("initials")
        .arguments(listOf(
          CompiledArgument.Builder(
              name = "format",
              value = "SHORT"
          ).build()
        ))
        .build(),
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same fields again, attached to each respondent's person. There the person itself is nullable,
   * but when present, every field except avatarUrl must be non-null.
   */
  private val __person1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "avatarUrl",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    )
        .alias("initials")
        .arguments(listOf(
          CompiledArgument.Builder(
              name = "format",
              value = "SHORT"
          ).build()
        ))
        .build(),
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Per-element selection for respondents. It extends the subject's status fields with a non-null
   * respondentStatus enum and a nullable respondentSubmissionDate; a respondent who has not
   * submitted can have that date null. Unlike the subject's person, person here may be null.
   */
  private val __respondents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "statusLabel",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "variant",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "statusNote",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "respondentStatus",
        type = FeedbackResponseStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "respondentSubmissionDate",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "person",
        type = Person.type
    ).selections(__person1
    ).build(),
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Five non-null boolean flags read as one nested object; unlike the other nested lists, this one
   * requests no __typename.
   */
  private val __permissions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "canMarkAsRead",
        type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "canRespond",
        type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "canSetArchived",
        type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "canSetComplete",
        type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "viewAnyFeedbackResponses",
        type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Public entry point for the fragment; the nested lists reach the runtime only through it. Type
   * wrappers read inside out: respondents is FeedbackRespondent.notNull().list().notNull(), i.e.
   * [FeedbackRespondent!]!, so an empty list is valid but a null list or a null element is not.
   * description and completedAt are the only nullable top-level fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "dueDate",
        type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "stale",
        type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "status",
        type = FeedbackStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "type",
        type = FeedbackType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "completedAt",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "hasVisibleResponses",
        type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "createdAt",
        type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "statusNote",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "form",
        type = FeedbackForm.type.notNull()
    ).selections(__form
    ).build(),
    CompiledField.Builder(
        name = "subject",
        type = FeedbackSubject.type.notNull()
    ).selections(__subject
    ).build(),
    CompiledField.Builder(
        name = "initiator",
        type = Person.type.notNull()
    ).selections(__initiator
    ).build(),
    CompiledField.Builder(
        name = "facePileTagText",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "respondents",
        type = FeedbackRespondent.type.notNull().list().notNull()
    ).selections(__respondents
    ).build(),
    CompiledField.Builder(
        name = "permissions",
        type = FeedbackPermissions.type.notNull()
    ).selections(__permissions
    ).build(),
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build()
  )
}
