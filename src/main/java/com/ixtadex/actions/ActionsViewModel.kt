/*
 * Loads actions from the repo and maps each supported type to UI data with click handlers
 * attached. The list and the loading state are published through two BehaviorSubjects that replay
 * their latest value. A fetch starts whenever something subscribes to the action stream and
 * whenever the repo signals an update. Navigation clicks go to redirectCallback, and dismiss
 * clicks are sent to the repo.
 */
package com.ixtadex.actions

import android.app.Application
import com.ixtadex.actions.models.ActionItemData
import com.ixtadex.actions.models.toAwardsActionData
import com.ixtadex.actions.models.toCheckInActionData
import com.ixtadex.actions.models.toFeedbackActionData
import com.ixtadex.actions.models.toSurveyActionData
import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.repository.ActionsRepo
import com.ixtadex.mobile.domain.interfaces.BrandingData
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.actions.ActionType
import com.ixtadex.mobile.domain.model.actions.IActionItem
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

/**
 * View Model responsible for retrieving available actions from [ActionsRepo] and mapping to UI renderable data
 * Action for Navigation is deferred to [redirectCallback]
 */
class ActionsViewModel(
    private val actionsRepo: ActionsRepo,
    private val application: Application,
    private val brandingProvider: IBrandingProvider,
    private val terminologyManager: ITerminologyManager,
    private val richTextFormatter: RichTextFormatter,
    /** The fragment that shows this model; the one made again after a configuration change sets itself. */
    var redirectCallback: INavigationCallback? = null,
) : RxViewModel() {

    /**
     * On failure, an empty list is pushed before the error state, so observers never keep showing
     * stale actions next to an error.
     */
    private val actionsSubject = BehaviorSubject.create<List<ActionItemData>>()
    private val loadingSubject = BehaviorSubject.create<LoadingState>()

    /**
     * Each new subscriber starts a fresh fetch, and also gets the last cached list at once if one
     * exists.
     */
    fun observeActions(): Observable<List<ActionItemData>> = actionsSubject.doOnSubscribe {
        updateActions()
    }

    fun observeLoadingState(): Observable<LoadingState> = loadingSubject

    init {
        // Each update signal from the repo triggers a full refetch, and the subscription is
        // disposed through autoDispose.
        autoDispose {
            actionsRepo.observeUpdates()
                .subscribe(
                    { updateActions() },
                ) { error -> Timber.e(error) }
        }
    }

    /**
     * The loading state moves from INITIAL when the fetch is subscribed to, then to either
     * Loaded.ALL or Error.
     */
    fun updateActions() {
        actionsRepo.fetchActions()
            .doOnSubscribe {
                loadingSubject.onNext(LoadingState.Loading.INITIAL)
            }
            .doOnError {
                // Clear actions before updating loading state
                actionsSubject.onNext(emptyList())
                loadingSubject.onNext(LoadingState.Error(it))
                Timber.e(it)
            }
            .subscribe({ actions ->
                val uiViewData = actions.mapToFeatureViewData()
                // Loaded.ALL is emitted before the list, so loading observers see the finished
                // state before the new data arrives.
                loadingSubject.onNext(LoadingState.Loaded.ALL)
                actionsSubject.onNext(uiViewData)
            }, { })
    }

    /**
     * A failed dismiss is only logged, and the list is not changed here.
     */
    private fun dismissAction(action: IActionItem) {
        actionsRepo
            .dismissAction(action.id)
            .doOnError {
                Timber.e(it, "Failed to dismiss action")
            }
            .subscribe({ }, { })
    }

    private fun List<IActionItem>.mapToFeatureViewData(): List<ActionItemData> {
        val actionItems = mutableListOf<ActionItemData>()

        for (action in this) {
            val companyName = actionsRepo.companyName
            val apiUrl = actionsRepo.apiUrl
            // A type with no case here gets the 404 segment, but the second when maps it to null,
            // so it is dropped anyway.
            val uri = when (action.type) {
                ActionType.SURVEY -> SURVEYS_URI
                ActionType.CHECK_IN -> CHECK_IN_URI
                ActionType.FEEDBACK -> FEEDBACK_URI
                ActionType.AWARDS -> AWARDS_URI
                else -> NOT_FOUND_URI
            }

            // Without a redirect url, fall back to the company's web url for the action type
            val url = action.redirectUrl
                ?: "http://$companyName.$apiUrl/$uri"

            // Only surveys and awards get a secondary dismiss click. Check-ins and feedback have a
            // single navigation click, and only feedback receives terminology and rich-text
            // formatting.
            val actionData = when (action.type) {
                ActionType.SURVEY -> action.toSurveyActionData(
                    context = application,
                    brandingData = getBrandingData(),
                    primaryClick = {
                        redirectCallback?.onNavigateActionCall(url)
                    },
                    secondaryClick = {
                        dismissAction(action = action)
                    }
                )
                ActionType.CHECK_IN -> action.toCheckInActionData(
                    brandingData = getBrandingData(),
                    clickAction = {
                        redirectCallback?.onNavigateActionCall(url)
                    }
                )
                ActionType.FEEDBACK -> action.toFeedbackActionData(
                    brandingData = getBrandingData(),
                    customTerms = terminologyManager,
                    richTextFormatter = richTextFormatter,
                    clickAction = {
                        redirectCallback?.onNavigateActionCall(url)
                    }
                )
                ActionType.AWARDS -> action.toAwardsActionData(
                    brandingData = getBrandingData(),
                    primaryClick = {
                        redirectCallback?.onNavigateActionCall(url)
                    },
                    secondaryClick = {
                        dismissAction(action = action)
                    },
                )
                else -> null
            }

            // Unsupported types give null and are skipped, and the surviving items keep the repo's
            // order.
            if (actionData != null) {
                actionItems.add(actionData)
            }
        }

        return actionItems
    }

    /**
     * Branding is read again for every item rather than cached.
     */
    private fun getBrandingData(): BrandingData = brandingProvider.getBrandingData()

    companion object {
        // Deep linked web url's
        const val SURVEYS_URI = "surveys"
        const val FEEDBACK_URI = "feedback"
        const val CHECK_IN_URI = "check-ins"
        const val AWARDS_URI = "awards"
        const val NOT_FOUND_URI  = "404"
    }
}
