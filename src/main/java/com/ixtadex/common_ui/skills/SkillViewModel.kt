/*
 * Pairs a skill with its selection flag for list display, taking its identity from the skill's own
 * id.
 */
package com.ixtadex.common_ui.skills

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.post.ISkill

data class SkillViewModel(
        val skill: ISkill,
        val isSelected: Boolean
) : Identifiable {
    override val id: String
        get() = skill.id
}
