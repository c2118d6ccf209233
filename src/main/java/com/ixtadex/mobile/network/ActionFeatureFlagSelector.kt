/*
 * Reads one notification capability flag; a null notifications block or a null flag gives false,
 * so only an explicit true passes.
 */
package com.ixtadex.mobile.network

import com.ixtadex.networkapi.GetActionsKwFlagQuery

internal object ActionFeatureFlagSelector : (GetActionsKwFlagQuery.Data) -> Boolean {
    override fun invoke(it: GetActionsKwFlagQuery.Data): Boolean =
        it.accessCapabilities.notifications?.viewActionItemsForOwners == true
}
