/*
 * Supplies Koin with a NotificationsViewModel built from the notifications and feed repositories,
 * the auth manager and the recognition feature manager.
 */
package com.ixtadex.mobile.di

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.NotificationsRepo
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.notifications.NotificationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsViewModelDefinition : (Scope, ParametersHolder) -> NotificationsViewModel {
    /**
     * Each dependency is looked up by type when this runs, so a missing registration fails at that
     * point.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NotificationsViewModel(
        scope.get<NotificationsRepo>(),
        scope.get<FeedRepo>(),
        scope.get<AuthManager>(),
        scope.get<IRecognitionFeatureManager>()
    )
}
