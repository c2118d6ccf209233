/*
 * Creates an IncentiveDetailViewModel for Koin from four scope-resolved dependencies, including
 * the Application.
 */
package com.ixtadex.mobile.di

import android.app.Application
import com.ixtadex.bonus.details.IncentiveDetailViewModel
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncentiveDetailViewModelDefinition : (Scope, ParametersHolder) -> IncentiveDetailViewModel {
    /**
     * The parameters holder is not read, so every argument comes from the scope, passed in
     * constructor order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IncentiveDetailViewModel(
        scope.get<BonusRepo>(),
        scope.get<Application>(),
        scope.get<ITerminologyManager>(),
        scope.get<IAnalytics>()
    )
}
