/*
 * Keeps the latest announcements list in a BehaviorSubject that starts empty and is replaced as a
 * whole on each refresh; the count and banner streams are derived from it. Alongside it, a set of
 * announcement ids already shown in the banner is kept in shared preferences through the stringSet
 * delegate. Refreshing trims that set to the ids still current before publishing the new list.
 * Dismissing removes the item from the list at once and puts the old list back if the request
 * fails.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.IPrefsManager
import com.ixtadex.mobile.domain.model.announcment.IAnnouncement
import com.ixtadex.mobile.domain.util.stringSet
import com.ixtadex.mobile.network.Api
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

private const val KEY_BANNER_SHOWN_IDS = "announcement-banner_shown_ids"

class AnnouncementsRepo(
    private val api: Api,
    private val appBuildConfig: AppBuildConfig,
    prefsManager: IPrefsManager
) {

    private var bannerShownIds: Set<String>? by prefsManager.sharedPreferences.stringSet(
        def = emptySet(),
        key = KEY_BANNER_SHOWN_IDS
    )

    private val dataSubject = BehaviorSubject.createDefault<List<IAnnouncement>>(emptyList())

    fun observeAnnouncements(): BehaviorSubject<List<IAnnouncement>> = dataSubject

    fun observeAnnouncementCount(): Observable<Int> = observeAnnouncements()
        .map { it.size }

    fun observeNewAnnouncementsForBanner(): Observable<List<IAnnouncement>> = observeAnnouncements()
        .map { announcements -> announcements.filter { bannerShownIds?.contains(it.id) == false } }

    fun refreshAnnouncements(): Completable = api.fetchAnnouncements()
        .doOnSuccess { currentAnnouncements ->
            processCurrentAnnouncements(currentAnnouncements)
            dataSubject.onNext(currentAnnouncements)
        }
        .ignoreElement()

    fun dismissAnnouncement(announcement: IAnnouncement): Completable {
        val oldList = dataSubject.value
        // minus removes the first element equal to the announcement; a null value ends here
        // without calling the API.
        val newList = oldList?.minus(announcement) ?: return Completable.complete()

        return api.dismissAnnouncement(announcement.id)
            .doOnSubscribe {
                // The item disappears when the request is subscribed to, before the server
                // answers; if nobody subscribes, the list is unchanged.
                dataSubject.onNext(newList)
            }
            .doOnError {
                // The pre-dismiss list is restored on failure and the error still reaches the
                // subscriber.
                dataSubject.onNext(oldList)
            }
    }

    fun addBannerShownAnnouncements(value: List<IAnnouncement>) {
        val newIds = value.map { it.id }
        // Set union, so ids already stored are not duplicated.
        bannerShownIds = (bannerShownIds ?: emptySet()) + newIds
    }

    // Drops stored ids of announcements that are no longer current
    private fun processCurrentAnnouncements(
        currentAnnouncements: List<IAnnouncement>
    ) {
        val currentAnnouncementIds = currentAnnouncements.map { it.id }
        bannerShownIds = (bannerShownIds ?: emptySet())
            .filter { bannerShownId -> bannerShownId in currentAnnouncementIds }
            .toSet()
    }

}
