/*
 * Supplies the incentive history screen with a paged data source from BonusRepo, whose claims are
 * mapped into list items with click actions. Back presses and item clicks are turned into UiEvents
 * on a PublishSubject. That subject does not replay, so an event emitted while nothing is
 * subscribed is lost. A click stores the chosen bonus on the repository's selectedBonus and only
 * then emits Navigate.
 */
package com.ixtadex.bonus.history

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import com.ixtadex.bonus.R
import com.ixtadex.bonus.models.HistoryItemData
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID

class IncentiveHistoryViewModel(
    private val bonusRepo: BonusRepo,
) : ViewModel() {

    companion object {

        const val NAVIGATE_TO_DETAILS_ACTION = "action_navigate_to_details_screen"
    }

    private val eventSubject: PublishSubject<UiEvent> = PublishSubject.create()

    val events: Observable<UiEvent> = eventSubject

    /**
     * The source is created once with the view model, so refresh reloads this same source, and the
     * pager and loading state both come from it.
     */
    private val dataSource = bonusRepo.getIncentiveClaimsDataSource(::mapItem)

    val historyData: Pager<*, HistoryItemData> = dataSource.pager

    val loadingState: Observable<LoadingState> = dataSource.loadingState

    val toolbarTitle: UiString = UiString.StringResource(R.string.my_bonus_points)

    fun onBackPressed() {
        eventSubject.onNext(UiEvent.PopBackStack)
    }

    fun refresh() {
        dataSource.refresh()
    }

    private fun mapItem(item: IIncentiveClaim): HistoryItemData {
        // A new random UUID is made each time a claim is mapped, so one claim gets a different id
        // after every reload. The click lambda casts item.item to IBehaviorBonus only when it
        // runs.
        return HistoryItemData(id = UUID.randomUUID().toString(),
            bonus = item,
            onItemClickAction = { onItemClick(item.item as IBehaviorBonus) })
    }

    private fun onItemClick(item: IBehaviorBonus) {
        // The bonus is stored before the Navigate event is emitted, so it is already set when the
        // fragment opens the detail screen.
        bonusRepo.selectedBonus = item
        navigateToDetails()
    }

    private fun navigateToDetails() {
        val uiEvent = UiEvent.Navigate(NAVIGATE_TO_DETAILS_ACTION)
        eventSubject.onNext(uiEvent)
    }
}
