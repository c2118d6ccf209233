/*
 * Koin definition for a FeedItemDetailViewModel. It gets the feed repository, the admin repository
 * and the recognition feature manager, each looked up in the scope by class.
 */
package com.ixtadex.mobile.di

import com.ixtadex.feed.detail.FeedItemDetailViewModel
import com.ixtadex.mobile.data.repository.AdminRepo
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedItemDetailViewModelDefinition : Function2<Scope, ParametersHolder, FeedItemDetailViewModel> {
    /**
     * Caller parameters are unused, so every instance gets the same scoped dependencies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        FeedItemDetailViewModel(
            scope.get(FeedRepo::class),
            scope.get(AdminRepo::class),
            scope.get(IRecognitionFeatureManager::class)
        )
}
