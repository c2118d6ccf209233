package com.ixtadex.recognition

import com.ixtadex.recognition.models.SendRecognitionData

// Turns a typed mention into "@[name](id)" markup; unknown users map to an empty string.
internal class MappedMentionsText(
    private val state: SendRecognitionData,
) : (MatchResult) -> CharSequence {
    /**
     * drop(1) strips the one-character prefix and names must match exactly. For example, "＠Ann"
     * with Ann's id 7 becomes "@[Ann](7)".
     */
    override fun invoke(match: MatchResult): CharSequence =
        match.value
            .drop(1)
            .let { userName ->
                state.mentionedUsers
                    .find { it.name == userName }
                    ?.id
                    ?.let { "@[$userName]($it)" }
            }.orEmpty()
}
