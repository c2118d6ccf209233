/*
 * Creates a FeedViewModel from the Android Application and the scoped feed and filter
 * repositories.
 */
package com.ixtadex.mobile.di

import com.ixtadex.feed.FeedViewModel
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.FilterRepo
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedViewModelDefinition : Function2<Scope, ParametersHolder, FeedViewModel> {
    /**
     * The Application comes from androidApplication(), so this fails unless an Android context was
     * registered when Koin started.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        FeedViewModel(
            scope.androidApplication(),
            scope.get(FeedRepo::class),
            scope.get(FilterRepo::class)
        )
}
