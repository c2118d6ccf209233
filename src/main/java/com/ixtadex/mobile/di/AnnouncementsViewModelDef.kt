/*
 * Builds an AnnouncementsViewModel for Koin, ignoring any injection parameters and resolving its
 * single dependency from the scope by constructor type.
 */
package com.ixtadex.mobile.di

import com.ixtadex.ui_announcements.AnnouncementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnouncementsViewModelDef : Function2<Scope, ParametersHolder, AnnouncementsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AnnouncementsViewModel =
        AnnouncementsViewModel(scope.get())
}
