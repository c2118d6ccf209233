/*
 * Lists award lifecycle states; only LIVE lets a viewer nominate.
 */
package com.ixtadex.mobile.domain.model.award

enum class IAwardStatus {
    SCHEDULED, LIVE, ENDED, COMPLETED
}
