/*
 * Supplies the argument-free navigation action to response details; the private constructor leaves
 * only the companion factory to call.
 */
package com.ixtadex.feedback.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtadex.ui_feedback.R

class ViewNewFeedbackFragmentDirections private constructor() {
  companion object {
    fun actionViewNewFeedbackFragmentToResponseDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewNewFeedbackFragment_to_responseDetailsFragment)
  }
}
