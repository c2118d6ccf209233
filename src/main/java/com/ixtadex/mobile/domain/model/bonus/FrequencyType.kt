/*
 * Lists the period values that an incentive's nullable frequencyType can hold.
 */
package com.ixtadex.mobile.domain.model.bonus

enum class FrequencyType {
    DAILY,
    WEEKLY,
    QUARTER,
    MONTHLY,
    YEARLY
}
