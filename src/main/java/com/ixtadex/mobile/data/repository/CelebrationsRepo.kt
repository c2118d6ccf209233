/*
 * Provides celebration data for the recognition feature: a cached celebration count exposed as a
 * stream, plus full lists of birthday and anniversary users. fetchCount writes into a
 * BehaviorSubject that observerCount returns. Observers therefore see 0 until a fetch succeeds,
 * and after that they see the latest count. The two list methods page through the API
 * synchronously inside one Single, register every user with the user manager, and return the
 * combined list.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.network.Api
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CelebrationsRepo(
    private val api: Api,
    private val userManager: IUserManager,
    private val featureManager: IRecognitionFeatureManager
) {


    /**
     * Starts at 0 and replays the last value to each new subscriber.
     */
    private val countSubject = BehaviorSubject.createDefault(0)

    fun observerCount(): Observable<Int> = countSubject

    fun fetchCount(): Completable {
        // When the celebrations module is off, no request is made and the count keeps its previous
        // value.
        return if (featureManager.hasCelebrationsModule) {
            api.fetchCelebrationCount().doOnSuccess(countSubject::onNext).ignoreElement()
        } else {
            Completable.complete()
        }
    }

    fun getBirthdays(): Single<List<IUser>> {
        // fromCallable runs the blocking page loop only on subscription, on the caller's
        // scheduler. If any single page fails, the whole Single fails.
        return Single.fromCallable {
            // Each call blocks for one page of 50, appends it, and recurses until the collected
            // size reaches the reported total. For example, a total of 120 takes pages 1, 2 and 3
            // (50 + 50 + 20).
            fun fetchResults(page: Int, results: MutableList<IUser>): List<IUser> {
                with(api.fetchBirthdays(page, 50).blockingGet()) {
                    val totalResults = metaData.pagination.totalCount
                    userManager.addUsers(users)
                    results.addAll(users)
                    return if (results.size < totalResults) {
                        fetchResults(page + 1, results)
                    } else {
                        results
                    }
                }
            }

            return@fromCallable fetchResults(1, mutableListOf())
        }
    }

    fun getAnniversaries(): Single<List<IUser>> {
        return Single.fromCallable {
            fun fetchResults(page: Int, results: MutableList<IUser>): List<IUser> {
                // Uses the same paging as getBirthdays, but against the anniversaries endpoint.
                with(api.fetchAnniversaries(page, 50).blockingGet()) {
                    val totalResults = metaData.pagination.totalCount
                    userManager.addUsers(users)
                    results.addAll(users)
                    return if (results.size < totalResults) {
                        fetchResults(page + 1, results)
                    } else {
                        results
                    }
                }
            }

            return@fromCallable fetchResults(1, mutableListOf())
        }
    }
}
