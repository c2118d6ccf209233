/*
 * Holds one recognition as immutable Apollo fragment data, with each person involved carried as a
 * __typename plus a LegacyUserFragment.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Both timestamps are typed Any, so callers must check the runtime type before use, and nullable
 * fields such as points or coreValue can be null.
 */
data class RecognitionFragment(
  val id: String,
  val type: String,
  val timestamp: Any,
  val message: String,
  val points: Int?,
  val tokenTypeName: String?,
  val flaggedBy: List<String?>?,
  val isPrivate: Boolean,
  val isPinned: Boolean?,
  val permalink: String,
  val coreValue: CoreValue?,
  val skills: List<Skill>?,
  val sender: Sender,
  val recipients: List<Recipient>,
  val highFives: List<HighFife>,
  val comments: List<Comment>
) : Fragment.Data {
  data class CoreValue(
    val id: String,
    val name: String
  )

  data class Skill(
    val id: String,
    val name: String
  )

  /**
   * Sender, Recipient, HighFife and From have identical fields but are distinct types and cannot
   * be used in place of each other.
   */
  data class Sender(
    val __typename: String,
    val legacyUserFragment: LegacyUserFragment
  )

  data class Recipient(
    val __typename: String,
    val legacyUserFragment: LegacyUserFragment
  )

  data class HighFife(
    val __typename: String,
    val legacyUserFragment: LegacyUserFragment
  )

  data class Comment(
    val id: String,
    val timestamp: Any,
    val message: String,
    val from: From
  )

  data class From(
    val __typename: String,
    val legacyUserFragment: LegacyUserFragment
  )
}
