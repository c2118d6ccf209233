/*
 * Builds a DetailsViewModel for Koin, resolving six constructor arguments from the scope by their
 * declared types and obtaining the clipboard argument from the Application.
 */
package com.ixtadex.mobile.di

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import com.ixtadex.feed.details.DetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DetailsViewModelDef : Function2<Scope, ParametersHolder, DetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DetailsViewModel {
        // The ClipboardManager is not taken from Koin but from the Application's system services,
        // cast to the type that CLIPBOARD_SERVICE provides.
        val clipboardService =
            scope.get<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return DetailsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            clipboardService,
            scope.get()
        )
    }
}
