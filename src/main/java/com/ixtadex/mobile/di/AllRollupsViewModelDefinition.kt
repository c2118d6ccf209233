/*
 * Builds an AllRollupsViewModel for Koin by looking up the feed repository and company
 * dependencies in the calling scope and passing them to its constructor in order.
 */
package com.ixtadex.mobile.di

import com.ixtadex.feed.AllRollupsViewModel
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.FeedRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AllRollupsViewModelDefinition : Function2<Scope, ParametersHolder, AllRollupsViewModel> {
    /**
     * Parameters are ignored, and each call creates a new view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AllRollupsViewModel(
            scope.get(FeedRepo::class),
            scope.get(Company::class)
        )
}
