/*
 * Each survey state fixes how the action button appears: shown, enabled, highlighted, and which
 * string resource labels it.
 */
package com.ixtadex.survey

enum class SurveyState(val showButton: Boolean, val enableButton: Boolean, val colorButton: Boolean, val buttonTextId: Int) {
    CAN_ANSWER(true, true, true, R.string.respond),
    VIEW_RESULTS(true, true, true, R.string.view_results),
    WAITING_FOR_MORE_RESULTS(true, false, false, R.string.response_submitted),
    SUBMITTED_BUT_SHOULD_NOT_SHOW_RESULTS(true, false, false, R.string.response_submitted),
    /**
     * This is the only state with showButton false, and its buttonTextId is -1 rather than a
     * resource id.
     */
    ENDED_NOT_ENOUGH_RESULTS(false, false, false, -1);

}
