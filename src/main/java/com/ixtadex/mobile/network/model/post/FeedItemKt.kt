/*
 * Adds the ids a feed item refers to into the caller's set: sender, flaggers, high-fivers and
 * commenters, plus recipients or pooling contributors depending on the subtype. The set drops
 * duplicates.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.network.model.reward.RewardRedemption

fun FeedItem.collectInvolvedIdsInto(accumulator: MutableSet<String>) {
    senderIdCompat?.let { accumulator.add(it) }
    accumulator.addAll(flags.mapNotNull { it.userId })
    highFives?.let { h -> accumulator.addAll(h) }
    accumulator.addAll(comments.mapNotNull { it.creatorId })
    when (this) {
        is Recognition -> accumulator.addAll(recipients)
        is RewardRedemption -> item?.poolingContributorIds?.let { accumulator.addAll(it) }
        else -> Unit
    }
}
