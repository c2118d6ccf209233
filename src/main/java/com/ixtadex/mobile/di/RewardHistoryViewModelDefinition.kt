/*
 * Creates a RewardHistoryViewModel from two scoped repositories: rewards first, then feed.
 */
package com.ixtadex.mobile.di

import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.reward.RewardHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RewardHistoryViewModelDefinition :
    Function2<Scope, ParametersHolder, RewardHistoryViewModel> {
    /**
     * Swapping the two get calls would not compile, because the constructor arguments have
     * different types.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        RewardHistoryViewModel(
            scope.get(RewardRepo::class),
            scope.get(FeedRepo::class)
        )
}
