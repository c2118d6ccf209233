/*
 * Builds a SyncUpListViewModel from a list type supplied by the caller and the SyncUpRepo resolved
 * from the scope.
 */
package com.ixtadex.mobile.di

import com.ixtadex.mobile.data.repository.SyncUpRepo
import com.ixtadex.syncup.SyncUpListFragment
import com.ixtadex.syncup.SyncUpListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncUpListViewModelDefinition :
    Function2<Scope, ParametersHolder, SyncUpListViewModel> {
    /**
     * The ListType must be the first injection parameter. elementAt throws if it is absent, and a
     * value of another type fails the cast.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): SyncUpListViewModel =
        SyncUpListViewModel(
            holder.elementAt<SyncUpListFragment.ListType>(0, SyncUpListFragment.ListType::class),
            scope.get(SyncUpRepo::class)
        )
}
