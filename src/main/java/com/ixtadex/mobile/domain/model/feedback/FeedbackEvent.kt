package com.ixtadex.mobile.domain.model.feedback

/**
 * Lists feedback events, each flagging which tabs to refresh; only DRAFT_SAVED refreshes neither,
 * and none refreshes the completed tab without the open one.
 */
enum class FeedbackEvent(val shouldRefreshOpenTab: Boolean, val shouldRefreshCompletedTab: Boolean) {
    REQUEST_SENT(true, false),
    REQUEST_ACCEPTED(true, false),
    DRAFT_SAVED(false, false),
    MARKED_AS_COMPLETE(true, true),
    GIVE_STARTED(true, false),
    GIVE_SENT(true, true),
    RESPONSES_SUBMITTED(true, true),
    REQUEST_ERROR(true, true),
    RESPONSE_SUBMIT_ERROR(true, true),
    REFRESH_EVENT(true, true)
}
