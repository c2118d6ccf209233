/*
 * Holds one count for each TemplateType value, in the enum's order.
 */
package com.ixtadex.mobile.domain.model.feedback

data class TemplateTypeCount(
    val requestCount : Int,
    val requestAboutOthersCount : Int,
    val giveCount : Int
)
