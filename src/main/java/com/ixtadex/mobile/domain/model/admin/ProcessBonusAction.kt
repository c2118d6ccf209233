/*
 * Names the two outcomes, approve or deny, for processing a bonus.
 */
package com.ixtadex.mobile.domain.model.admin

enum class ProcessBonusAction {
    approve,
    deny
}
