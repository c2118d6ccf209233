/*
 * Holds one feedback item as read through a GraphQL fragment, as an immutable Apollo Fragment.Data
 * tree whose nested classes mirror each selected object. Data classes supply value equality and
 * copy, and there is no logic beyond field storage.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.ixtadex.networkapi.type.FeedbackResponseStatus
import com.ixtadex.networkapi.type.FeedbackStatus
import com.ixtadex.networkapi.type.FeedbackType
import java.util.Date

/**
 * The timestamps completedAt and createdAt are typed Any, so readers must check their runtime type
 * before use, while dueDate is already a Date.
 */
data class FeedbackColumnFragment(
  val id: String,
  val description: String?,
  val dueDate: Date,
  val stale: Boolean,
  val status: FeedbackStatus,
  val type: FeedbackType,
  val completedAt: Any?,
  val hasVisibleResponses: Boolean,
  val createdAt: Any,
  val statusNote: String,
  val form: Form,
  val subject: Subject,
  val initiator: Initiator,
  val facePileTagText: String,
  val respondents: List<Respondent>,
  val permissions: Permissions,
  val __typename: String
) : Fragment.Data  {
  data class Form(
    val id: String,
    val name: String,
    val description: String,
    val __typename: String
  )

  data class Subject(
    val id: String,
    val statusLabel: String,
    val variant: String,
    val statusNote: String,
    val person: Person,
    val __typename: String
  )

  data class Person(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val initials: String,
    val __typename: String
  )

  data class Initiator(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val initials: String,
    val __typename: String
  )

  /**
   * Here person and respondentSubmissionDate may be null, unlike the non-null person in Subject.
   */
  data class Respondent(
    val id: String,
    val statusLabel: String,
    val variant: String,
    val statusNote: String,
    val respondentStatus: FeedbackResponseStatus,
    val respondentSubmissionDate: Any?,
    val person: Person1?,
    val __typename: String
  )

  /**
   * Has the same fields as Person but is a separate type, so values of the two don't compare equal
   * or substitute for each other.
   */
  data class Person1(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val initials: String,
    val __typename: String
  )

  /**
   * Flags are plain booleans with no defaults, so every one must be supplied.
   */
  data class Permissions(
    val canMarkAsRead: Boolean,
    val canRespond: Boolean,
    val canSetArchived: Boolean,
    val canSetComplete: Boolean,
    val viewAnyFeedbackResponses: Boolean
  )
}
