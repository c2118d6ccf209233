/*
 * Three template kinds; TemplateTypeKt groups the two request kinds apart from giving.
 */
package com.ixtadex.mobile.domain.model.feedback

enum class TemplateType {
    REQUEST,
    REQUEST_ABOUT_OTHERS,
    GIVE_FEEDBACK
}
