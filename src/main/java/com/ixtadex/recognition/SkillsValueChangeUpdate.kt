/*
 * Copies the page state with selectedSkills replaced by the given skills; toSet drops equal
 * duplicates, so [a, a, b] becomes {a, b}.
 */
package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.recognition.models.SendRecognitionData

internal class SkillsValueChangeUpdate(
    private val valuesAsSkills: List<ISkill>,
) : (SendRecognitionData) -> (SendRecognitionData) {
    override fun invoke(it: SendRecognitionData) = it.copy(selectedSkills = valuesAsSkills.toSet())
}
