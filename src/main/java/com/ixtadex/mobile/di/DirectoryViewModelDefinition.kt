/*
 * Creates a DirectoryViewModel from the Android Application plus the user manager, auth manager,
 * filter repository and user interactor. Every dependency is resolved from the Koin scope, not
 * from call parameters.
 */
package com.ixtadex.mobile.di

import com.ixtadex.directory.DirectoryViewModel
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.FilterRepo
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.interfaces.IUserManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DirectoryViewModelDefinition : Function2<Scope, ParametersHolder, DirectoryViewModel> {
    /**
     * androidApplication() works only if Koin was started with an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        DirectoryViewModel(
            scope.androidApplication(),
            scope.get(IUserManager::class),
            scope.get(AuthManager::class),
            scope.get(FilterRepo::class),
            scope.get(UserInteractor::class)
        )
}
