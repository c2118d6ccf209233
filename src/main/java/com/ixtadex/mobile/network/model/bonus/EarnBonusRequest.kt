/*
 * Holds the fields of an earn-bonus submission, built from the domain input by fromInput.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.domain.model.bonus.EarnBonusInput
import com.ixtadex.mobile.network.model.common.Privacy

data class EarnBonusRequest(
    val itemId: String,
    val caption: String? = null,
    val privacy: Privacy,
    val proofOfCompletionUrl: String? = null
) {
    companion object {
        fun fromInput(input: EarnBonusInput) = EarnBonusRequest(
            itemId = input.itemId,
            caption = input.caption,
            privacy = if (input.isPrivate) Privacy.PRIVATE else Privacy.PUBLIC,
            proofOfCompletionUrl = input.proofOfCompletionUrl
        )
    }
}
