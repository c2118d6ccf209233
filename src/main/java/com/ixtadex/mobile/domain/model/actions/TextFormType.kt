/*
 * Enumerates the text forms an action body can take, covering feedback, check-in, survey and award
 * cases.
 */
package com.ixtadex.mobile.domain.model.actions

enum class TextFormType {

    /**
     * Feedback forms differ by subject and by respondent count.
     */
    FEEDBACK_REQUEST_FROM_YOU,
    FEEDBACK_REQUEST_ABOUT_SOMEONE,
    ONE_RESPONDENT_SENT_FEEDBACK_ABOUT_SELF,
    ONE_RESPONDENT_SENT_FEEDBACK_ABOUT_SOMEONE,
    MANY_RESPONDENTS_SENT_FEEDBACK_ABOUT_SELF,
    COMPLETE_CHECK_IN,
    COMPLETE_CHECK_IN_WITH_REPORTS,
    COMPLETE_PULSE_SURVEY,
    COMPLETE_ENPS_SURVEY,
    NOMINATE_SOMEONE_AWARD,
    UNDEFINED,

    // This case is only added to keep old actions.
    LEGACY_TITLE
}
