/*
 * Splits TemplateType into request kinds and giving; every value other than GIVE_FEEDBACK counts
 * as a request.
 */
@file:JvmName("TemplateTypeKt")

package com.ixtadex.mobile.domain.model.feedback

fun TemplateType.isRequestOrRequestAboutOthers(): Boolean = this != TemplateType.GIVE_FEEDBACK

fun TemplateType.isGive() = this == TemplateType.GIVE_FEEDBACK
