/*
 * Maps answer keys from survey results to a display string and a legend colour resource. Callers
 * look up a key with find and get null for any key that is not in the table, so they must handle
 * unknown answers themselves.
 */
package com.ixtadex.survey

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

internal data class MultiChoiceConfig(
    @StringRes
    val textId: Int,
    @ColorRes
    val legendColor: Int,
) {
    companion object {

        const val KEY_NA = "n_a"
        const val KEY_STRONGLY_DISAGREE = "strongly_disagree"
        const val KEY_DISAGREE = "disagree"
        const val KEY_NEUTRAL = "neutral"
        const val KEY_AGREE = "agree"
        const val KEY_STRONGLY_AGREE = "strongly_agree"
        const val KEY_OTHER = "other"
        /**
         * The eNPS scale ends are keyed by their numeric value as strings. Only "0" and "10" have
         * entries, so the values in between return null from find.
         */
        const val KEY_NOT_LIKELY = "0"
        const val KEY_EXTREMELY_LIKELY = "10"

        /**
         * Holds nine entries, one per key constant above. Lookups are exact String matches, so any
         * difference in case or spacing misses.
         */
        private val ConfigMap = mapOf(
            KEY_NA to MultiChoiceConfig(R.string.not_applicable, R.color.survey_na),
            KEY_STRONGLY_DISAGREE to MultiChoiceConfig(R.string.strongly_disagree, R.color.survey_strongly_disagree),
            KEY_DISAGREE to MultiChoiceConfig(R.string.disagree, R.color.survey_disagree),
            KEY_NEUTRAL to MultiChoiceConfig(R.string.neutral, R.color.survey_neutral),
            KEY_AGREE to MultiChoiceConfig(R.string.agree, R.color.survey_agree),
            KEY_STRONGLY_AGREE to MultiChoiceConfig(R.string.strongly_agree, R.color.survey_strongly_agree),
            KEY_OTHER to MultiChoiceConfig(R.string.other, R.color.survey_other),
            KEY_NOT_LIKELY to MultiChoiceConfig(R.string.not_at_all_likely, R.color.survey_not_likely),
            KEY_EXTREMELY_LIKELY to MultiChoiceConfig(R.string.extremely_likey, R.color.survey_extremely_likely),
        )

        /**
         * Gets the [MultiChoiceConfig] for [key] or null if not found.
         */
        fun find(key: String): MultiChoiceConfig? = ConfigMap[key]
    }
}
