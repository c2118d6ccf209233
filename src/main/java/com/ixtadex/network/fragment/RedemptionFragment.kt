/*
 * Holds a redemption as Apollo Fragment.Data: the redemption lists its activities, and each
 * activity nests the redeemed item and the user who redeemed it.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Fragment

data class RedemptionFragment(
    val id: String,
    val type: String,
    val timestamp: Any,
    val activities: List<Activity>,
    val rolledUpIds: List<String>,
    val rollupUrl: String
) : Fragment.Data {

    /**
     * points is nullable, so an activity may carry no point value.
     */
    data class Activity(
        val id: String,
        val timestamp: Any,
        val points: Int?,
        val isPrivate: Boolean,
        val item: Item,
        val redeemedBy: RedeemedBy
    )

    data class Item(
        val id: String,
        val name: String,
        val pooling: Boolean,
        val image: String?
    )

    /**
     * Pairs the __typename with user fields shared through LegacyUserFragment.
     */
    data class RedeemedBy(
        val __typename: String,
        val legacyUserFragment: LegacyUserFragment
    )
}
