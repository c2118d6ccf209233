/*
 * The two survey states, invited and completed, with no other values.
 */
package com.ixtadex.mobile.domain.model.survey

enum class ISurveyStatus {
    INVITED,
    COMPLETED
}
