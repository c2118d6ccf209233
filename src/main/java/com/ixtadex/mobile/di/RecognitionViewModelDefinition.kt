/*
 * Builds a RecognitionViewModel for Koin from one optional list taken from the call's parameters
 * and six services resolved from the scope.
 */
package com.ixtadex.mobile.di

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.recognition.RecognitionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecognitionViewModelDefinition : (Scope, ParametersHolder) -> RecognitionViewModel {
    /**
     * The first caller-supplied parameter, read as a List, becomes the initial list, and if it
     * comes back null an empty list is passed instead. The remaining arguments follow constructor
     * order.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = RecognitionViewModel(
        parameters.elementAt(0, List::class) ?: listOf(),
        scope.get<AuthManager>(),
        scope.get<FeedRepo>(),
        scope.get<IUserManager>(),
        scope.get<UserInteractor>(),
        scope.get<IRecognitionFeatureManager>(),
        scope.get<IAnalytics>()
    )
}
