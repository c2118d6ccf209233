/*
 * Defines a bonus item that users earn points for, with its default privacy, approval, proof and
 * optional wellness settings. hasWellnessGoal combines the metric and goal fields.
 */
package com.ixtadex.mobile.domain.model.bonus

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.model.common.IPrivacy
import java.util.Date

interface IBehaviorBonus : Identifiable, ImageUrlProvider {

    val name: String

    val description: String?

    val points: Long

    val defaultPrivacy: IPrivacy

    val autoApprove: Boolean?

    val canBeRedeemed: Boolean

    val wellnessMetric: IWellnessMetric?

    val wellnessGoal: Int?

    val documentationRequired: Boolean

    val requiredProof: String?

    val createdAt: Date
}

val IBehaviorBonus.hasWellnessGoal : Boolean
    get() {
        // Elvis binds tighter than &&, so this is true only when the metric is non-null and not
        // NONE and the goal is above zero. For example, STEPS with a goal of 0 or null gives
        // false, and STEPS with 5000 gives true.
        return this.wellnessMetric?.hasMetric() ?: false &&
                (this.wellnessGoal ?: 0) > 0
    }
