package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.mobile.domain.model.post.ISkillAttachment

/**
 * A skill sent with a new recognition: its id and name.
 */
data class SkillAttachment(
    override val id: String,
    override val name: String
) : ISkillAttachment {
    companion object {
        fun fromISkill(skill: ISkill): SkillAttachment = SkillAttachment(skill.id, skill.name)
    }
}
