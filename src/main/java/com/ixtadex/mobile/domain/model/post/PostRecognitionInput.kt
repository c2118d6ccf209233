/*
 * Carries the input for a recognition post: message, points, recipient ids, optional skills and
 * core value, a privacy flag and an optional celebration type.
 */
package com.ixtadex.mobile.domain.model.post

import com.ixtadex.mobile.domain.model.celebration.CelebrationType

data class PostRecognitionInput(
    val message: String,
    val points: Long,
    val toIds: List<String>,
    val skills: List<ISkill>?,
    val coreValueId: String?,
    val isPrivate: Boolean,
    val celebrationType: CelebrationType? = null,
)
