/*
 * Loads the users for one celebration type and turns them into a flat list of header and user
 * rows, grouped by how many days ago each celebration fell. refresh runs once at construction and
 * can be called again. Each result goes through process and then out on dataState, while loading
 * progress goes to loadingState. Both are behavior subjects, so a new observer gets the latest
 * value at once.
 */
package com.example.ui_celebrations

import android.app.Application
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.repository.CelebrationsRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.loading.LoadingStateTransformer
import com.ixtadex.mobile.domain.model.celebration.CelebrationType
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.birthDateThisYear
import com.ixtadex.mobile.domain.util.anniversaryDaysAgo
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class CelebrationsListViewModel(
  val type: CelebrationType,
  val celebrationsRepo: CelebrationsRepo,
  val context: Application,
) : RxViewModel() {

  internal val loadingState = BehaviorSubject.create<LoadingState>()
  internal val dataState = BehaviorSubject.create<List<CelebrationItem>>()

  init {
    refresh()
  }

  fun observerLoadingState(): Observable<LoadingState> = loadingState

  fun observeData(): Observable<List<CelebrationItem>> = dataState

  fun refresh() {
    val task = when (type) {
      CelebrationType.BIRTHDAY -> celebrationsRepo.getBirthdays()
      CelebrationType.ANNIVERSARY -> celebrationsRepo.getAnniversaries()
    }
    autoDispose {
      // Loading and processing run on the io scheduler. Errors are only logged, so dataState keeps
      // its previous list after a failed refresh.
      task.subscribeOn(Schedulers.io())
        .map { process(it) }
        .compose(LoadingStateTransformer(loadingState))
        .subscribe({ dataState.onNext(it) }, {
          Timber.e(it, "Failed to load celebrations")
        })
    }
  }

  private fun getDaysAgo(user: IUser): Int {
    return when (type) {
      CelebrationType.BIRTHDAY -> {
        val date = user.birthDateThisYear()
        // A user with no birth date this year counts as 0 and is grouped with the day-0 users.
        if (date == null) 0 else date.anniversaryDaysAgo()
      }
      CelebrationType.ANNIVERSARY -> {
        user.startDate?.anniversaryDaysAgo() ?: 0
      }
    }
  }

  internal fun process(items: List<IUser>): List<CelebrationItem> {
    val groupByDaysAgo = items.groupBy {
      getDaysAgo(it)
    }.toSortedMap()
    return groupByDaysAgo.flatMap { (daysAgo, users) ->
      ArrayList<CelebrationItem>().apply {
        // For day counts 0, 0 and 3, the output is the day-0 header with "(2)" and two user rows,
        // then the day-3 header with "(1)" and one user row.
        add(CelebrationItem.Header(getDaysAgoText(daysAgo) + " (${users.size})"))
        users.forEach {
          add(CelebrationItem.User(it))
        }
      }
    }
  }

  private fun getDaysAgoText(value: Int): String {
    return when {
      value == 0 -> context.getString(R.string.today)
      value == 1 -> context.getString(R.string.yesterday)
      // An anniversary that is almost a full year ago falls on the next day
      value in 364..365 -> context.getString(R.string.tomorrow)
      else -> context.resources.getQuantityString(
        R.plurals.days_ago,
        value,
        value
      )
    }
  }
}
