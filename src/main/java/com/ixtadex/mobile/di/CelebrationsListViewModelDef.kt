/*
 * Builds a CelebrationsListViewModel for Koin from a caller-supplied CelebrationType, one scoped
 * dependency and the Android Application.
 */
package com.ixtadex.mobile.di

import com.example.ui_celebrations.CelebrationsListViewModel
import com.ixtadex.mobile.domain.model.celebration.CelebrationType
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CelebrationsListViewModelDef :
    Function2<Scope, ParametersHolder, CelebrationsListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CelebrationsListViewModel {
        // The CelebrationType must be the first injection parameter, or elementAt fails;
        // androidApplication() needs Koin started with an Android context.
        return CelebrationsListViewModel(
            params.elementAt(0, CelebrationType::class),
            scope.get(),
            scope.androidApplication()
        )
    }
}
