/*
 * Loads the viewer's action items and picks the new or legacy endpoint by a per-viewer feature
 * flag. It also fetches any users mentioned in those actions that are missing. Callers observe two
 * streams: a count that checkForAvailableActions refreshes, and an update signal sent after a
 * dismissal succeeds.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.actions.IActionItem
import com.ixtadex.mobile.domain.model.actions.usersIds
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ActionsRepo(
    private val api: Api,
    private val authManager: AuthManager,
    private val userManager: IUserManager,
    private val company: Company,
) {
    private val viewerId: String?
        get() = authManager.kazooId

    // The build type is fixed at compile time
    private val isRelease: Boolean
        get() = com.ixtadex.common_ui.util.isRelease

    val apiUrl: String
        get() = if (isRelease)
            "staffing.example"
        else "app.staffing.example"

    /**
     * Starts at 0 and replays the latest count to each new subscriber.
     */
    private val countSubject = BehaviorSubject.createDefault(0)
    fun observeActionsCount(): Observable<Int> = countSubject

    // Emits whenever the actions list changes
    private val updateSubject = PublishSubject.create<Unit>()
    fun observeUpdates(): Observable<Unit> = updateSubject

    val companyName: String
        get() = company.companyDetails?.subdomain.orEmpty()

    fun fetchActions(): Single<List<IActionItem>> {
        // Without a viewer id the flag can't be checked, so the legacy list is returned.
        val id = viewerId ?: return api.fetchLegacyActions()

        return api.fetchActionFeatureFlag(id)
            .flatMap { useNewActions ->
                if (useNewActions) api.fetchActions(id)
                else api.fetchLegacyActions()
            }
            .sideEffectCompletable { processActions(it) }
    }

    fun checkForAvailableActions(): Completable {
        // Only this path updates the count; fetchActions alone leaves it unchanged.
        return fetchActions()
            .doOnSuccess { countSubject.onNext(it.size) }
            .ignoreElement()
    }

    fun dismissAction(actionId: String): Completable {
        // The update signal is sent only after the dismissal completes, not on error.
        return api.dismissAction(actionId).doOnComplete {
            updateSubject.onNext(Unit)
        }
    }

    private fun processActions(actions: List<IActionItem>): Completable {
        // A set merges ids that repeat across actions before the missing users are fetched.
        val ids = actions.flatMapTo(mutableSetOf<String>()) { it.bodyText.usersIds }
        return userManager.fetchMissingUsers(ids, useHgSource = true)
    }
}
