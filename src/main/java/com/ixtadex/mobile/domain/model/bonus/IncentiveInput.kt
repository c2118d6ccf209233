/*
 * Carries an incentive submission's id, public flag and optional typed proof pairs, and reads
 * proofs back by type. Each getter takes the first pair of its type, so later pairs of that type
 * are ignored, and textProofMapInput wraps the text proof into a nested doc, paragraph and text
 * map.
 */
package com.ixtadex.mobile.domain.model.bonus

import com.ixtadex.mobile.domain.interfaces.Identifiable

class IncentiveInput(
    override val id: String,
    val proofData: List<Pair<ProofType, String>>? = null,
    val publicFlag: Boolean = true,
) : Identifiable {

    val hasProof: Boolean = !proofData.isNullOrEmpty()

    /**
     * Null, not false, when proofData is null.
     */
    val hasTextProofType: Boolean? = proofData?.any { (type, _) -> type == ProofType.TEXT_COMMENT }

    val textProof: String?
        get() = proofData?.firstOrNull { (type, _) -> type == ProofType.TEXT_COMMENT }?.second

    val imageProof: String?
        get() = proofData?.firstOrNull { (type, _) -> type == ProofType.IMAGE_PROOF }?.second

    val linkProof: String?
        get() = proofData
            ?.firstOrNull { (type, _) -> type == ProofType.URL_LINK }
            ?.second
            ?.applyHttpPrefixIfNeeded()

    fun textProofMapInput(): Map<String, Any>? {
        if (proofData.isNullOrEmpty()) return null
        if (hasTextProofType == false) return null
        // Null when the list holds no TEXT_COMMENT pair.
        val text = textProof ?: return null

        return mapOf(
            "type" to "doc",
            "content" to listOf(
                mapOf(
                    "type" to "paragraph",
                    "content" to listOf(
                        mapOf(
                            "type" to "text",
                            "text" to text
                        )
                    )
                )
            )
        )
    }

    private fun String.applyHttpPrefixIfNeeded(): String =
        when {
            startsWith("http://") || startsWith("https://") -> this
            else -> "http://$this"
        }
}
