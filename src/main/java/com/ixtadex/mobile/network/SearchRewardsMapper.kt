/*
 * Packs a rewards response's reward list and pagination data into a PageKeyedResult unchanged,
 * with the same body as FetchRewardsMapper.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.PageKeyedResult
import com.ixtadex.mobile.network.model.reward.RewardsResponse

internal object SearchRewardsMapper : Function1<RewardsResponse, IPageKeyedResult<IReward>> {

    override fun invoke(it: RewardsResponse): IPageKeyedResult<IReward> =
        PageKeyedResult(it.rewards, it.paginationData)
}
