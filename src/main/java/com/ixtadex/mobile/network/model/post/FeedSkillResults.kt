/*
 * Wraps a page of skills together with its request metadata for the paging interface. items
 * returns skills and paginationData returns meta.pagination, both read on each access.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.ixtadex.mobile.network.model.company.Skill
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedSkillResults(
    val skills: List<Skill>,
    val meta: RequestMetaData,
) : IPageKeyedResult<ISkill> {
    override val items: List<ISkill>
        get() = skills
    override val paginationData: IPaginationData
        get() = meta.pagination
}
