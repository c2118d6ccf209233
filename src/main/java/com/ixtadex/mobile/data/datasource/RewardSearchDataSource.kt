/*
 * Searches rewards by free text, returning an empty result until the term reaches
 * minSearchTermLength characters.
 */
package com.ixtadex.mobile.data.datasource

import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class RewardSearchDataSource(
    pageSize: Int,
    val minSearchTermLength: Int
): SimplePageKeyedDataSource<IReward>(pageSize), KoinComponent {
    private val rewardRepo: RewardRepo by inject()

    /**
     * Each assignment calls refresh(). With the empty default, no search runs unless
     * minSearchTermLength is zero or less.
     */
    var searchTerm: String = ""
        set(value) {
            field = value
            refresh()
        }

    override fun loadPage(page: Int, pageSize: Int): Single<IPageKeyedResult<IReward>> =
        if (searchTerm.length < minSearchTermLength) createEmptyResult()
        else rewardRepo.searchRewards(page, pageSize, searchTerm)
}
