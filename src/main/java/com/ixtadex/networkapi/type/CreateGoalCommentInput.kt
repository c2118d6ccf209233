package com.ixtadex.networkapi.type

/**
 * Input to create a comment for a goal
 */
data class CreateGoalCommentInput(
  val id: String,
  val comment: String,
)
