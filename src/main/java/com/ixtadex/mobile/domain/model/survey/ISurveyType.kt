/*
 * The six kinds of survey that ISurvey.type can hold.
 */
package com.ixtadex.mobile.domain.model.survey

enum class ISurveyType {
    ENPS,
    TERNARY,
    PULSE,
    MULTIPLE_CHOICE,
    TEXT,
    CUSTOM
}
