/*
 * Builds one screen state per ViewModel and exposes it through a BehaviorSubject, so each
 * subscriber receives it at once. useGoogleFit decides both the supported type list and which web
 * action name is sent when the link is clicked. Navigation is handed to an optional callback as
 * action strings; with no callback the handlers do nothing and return null.
 */
package com.ixtadex.menu.fitness

import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.menu.R
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.UUID

class FitnessViewModel(
    private val redirectCallback: INavigationCallback? = null,
    private val terminologyManager: ITerminologyManager,
    private val useGoogleFit: Boolean
) : RxViewModel() {

    companion object {
        const val FITNESS_SCREEN_NAVIGATE_UP_ACTION = "google_fit_page_navigate_up"
        const val FITNESS_SCREEN_OPEN_WEB_ACTION = "google_fit_page_open_fitness_web"
        const val HEALTH_SCREEN_OPEN_WEB_ACTION = "health_connect_page_open_fitness_web"
    }
    /**
     * Always holds two types; a third is added only when useGoogleFit is false, giving 2 or 3
     * entries.
     */
    private val dataTypesSupported = mutableListOf(
        UiString.StringResource(R.string.move_minutes),
        UiString.StringResource(R.string.step_count_delta)
    ).apply {
        if (useGoogleFit.not()) add(UiString.StringResource(R.string.mindfulness_minutes))
    }

    /**
     * Must stay below dataTypesSupported: properties initialize in declaration order, so moving it
     * up would pass a list that is still null.
     */
    private val initialPageState = FitnessState(
        id = UUID.randomUUID().toString(),
        terms = terminologyManager,
        showGoogleFitInfo = useGoogleFit,
        supportedTypes = dataTypesSupported,
        onToolbarBackClickAction = ::navigateUp,
        onLinkMessageClickAction = ::openWeb
    )
    /**
     * Seeded with the initial state; nothing in this class pushes a later value.
     */
    private val pageSubject = BehaviorSubject.createDefault(initialPageState)

    /**
     * Typed as Observable so callers cannot emit into the subject.
     */
    fun observePageData(): Observable<FitnessState> = pageSubject

    private fun navigateUp(): Unit? {
        return redirectCallback?.onNavigateActionCall(FITNESS_SCREEN_NAVIGATE_UP_ACTION)
    }

    /**
     * The action name depends on useGoogleFit, matching the toolbar choice in FitnessState.
     */
    private fun openWeb(): Unit? {
        val action = if (useGoogleFit)
            FITNESS_SCREEN_OPEN_WEB_ACTION
        else
            HEALTH_SCREEN_OPEN_WEB_ACTION

        return redirectCallback?.onNavigateActionCall(action)
    }
}
