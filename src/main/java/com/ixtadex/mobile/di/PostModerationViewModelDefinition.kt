/*
 * Creates a PostModerationViewModel whose only dependency is the AdminRepo resolved from the Koin
 * scope.
 */
package com.ixtadex.mobile.di

import com.ixtadex.admin.post.PostModerationViewModel
import com.ixtadex.mobile.data.repository.AdminRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostModerationViewModelDefinition :
    Function2<Scope, ParametersHolder, PostModerationViewModel> {
    /**
     * Creation fails if AdminRepo has no definition in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PostModerationViewModel(
            scope.get(AdminRepo::class)
        )
}
