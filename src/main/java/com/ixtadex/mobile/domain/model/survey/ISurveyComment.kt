/*
 * A comment: its text and the time it was created, neither nullable.
 */
package com.ixtadex.mobile.domain.model.survey

import java.util.Date

interface ISurveyComment {
    val createdAt: Date
    val text: String
}
