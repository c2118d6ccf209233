/*
 * Input identifying the action item to mute by its string id.
 */
package com.ixtadex.networkapi.type

data class MuteActionItemInput(
    val actionItemId: String
)
