package com.ixtadex.mobile.domain.model.admin

data class AdminModerationCounts(
    val reportedPostsCount: Int,
    val pendingBonusCount: Int,
    val pendingRewardCount: Int,
    val rewardsToFulfillCount: Int
) {
    companion object{
        /**
         * All tallies are zero, so both flags report false.
         */
        fun empty() = AdminModerationCounts(reportedPostsCount=0,
            pendingBonusCount=0, pendingRewardCount=0, rewardsToFulfillCount=0)
    }
}
/**
 * Holds four moderation tallies and derives sums and flags from them; each flag is true only when
 * its sum exceeds zero.
 */
fun AdminModerationCounts.totalCounts(): Int = this.reportedPostsCount +
        this.pendingBonusCount + this.pendingRewardCount +this.rewardsToFulfillCount
/**
 * Counts reward tallies only: 2 pending plus 1 to fulfil gives 3.
 */
fun AdminModerationCounts.totalRewardCounts(): Int = this.pendingRewardCount +this.rewardsToFulfillCount
fun AdminModerationCounts.hasAnyCounts(): Boolean = this.totalCounts() > 0
fun AdminModerationCounts.hasRewardCounts(): Boolean = this.totalRewardCounts() > 0
