package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.recognition.models.SendRecognitionData

internal class SkillsOptionsUpdate(
    private val skills: List<ISkill>,
) : (SendRecognitionData) -> (SendRecognitionData) {
    /**
     * Replaces the options set; duplicates collapse, and selectedSkills is left untouched.
     */
    override fun invoke(it: SendRecognitionData) = it.copy(availableSkills = skills.toSet())
}
