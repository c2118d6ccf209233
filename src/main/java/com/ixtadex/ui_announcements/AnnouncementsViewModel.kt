package com.ixtadex.ui_announcements

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.repository.AnnouncementsRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.announcment.IAnnouncement
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Shows the repository's announcements, refreshes them from the server when created and on pull,
 * and dismisses one at a time.
 */
class AnnouncementsViewModel(private val announcementsRepo: AnnouncementsRepo) : RxViewModel() {

    private val loadingSubject = BehaviorSubject.create<LoadingState>()

    init {
        refresh()
    }

    fun observeLoadingState(): Observable<LoadingState> = loadingSubject

    fun observeAnnouncements(): Observable<List<IAnnouncement>> = announcementsRepo.observeAnnouncements()

    fun refresh() {
        autoDispose {
            announcementsRepo.refreshAnnouncements()
                .doOnSubscribe { loadingSubject.onNext(LoadingState.Loading.INITIAL) }
                .subscribe({
                    loadingSubject.onNext(LoadingState.Loaded.ALL)
                }, {
                    Timber.e(it, "Failed to refresh announcements")
                    loadingSubject.onNext(LoadingState.Error(it))
                })
        }
    }

    /**
     * The repository drops the announcement from the list at once and puts it back if the server
     * refuses.
     */
    fun onDismissClick(announcement: IAnnouncement) {
        autoDispose {
            announcementsRepo.dismissAnnouncement(announcement)
                .subscribe({}, { Timber.e(it, "Failed to dismiss announcement") })
        }
    }
}
