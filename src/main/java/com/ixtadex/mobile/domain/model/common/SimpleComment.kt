package com.ixtadex.mobile.domain.model.common

import java.util.Date

/** Plain ISimpleComment implementation. */
data class SimpleComment(
    override val id: String,
    override val createdAt: Date?,
    override val creatorId: String?,
    override val message: String,
) : ISimpleComment
