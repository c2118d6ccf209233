/*
 * Holds a user's filter choices for a feed or directory screen while they are edited, and stores
 * them when asked. On creation it subscribes to the stored selections for the given target type
 * and pushes them into behavior subjects. The add, remove, set and clear methods then replace
 * those subject values with new ones. The filter list stream merges the repository's filter groups
 * with the selected IDs into display rows. Saving reads the subjects' current values into a
 * selections object for the repository.
 */
package com.ixtadex.filter

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.repository.FilterRepo
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.common.FilterTargetType
import com.ixtadex.mobile.domain.model.filter.IFilter
import com.ixtadex.mobile.domain.model.filter.IFilterGroup
import com.ixtadex.mobile.domain.model.post.FeedFilterSelections
import com.ixtadex.mobile.domain.model.post.PostActivityType
import com.ixtadex.mobile.domain.model.user.DirectoryFilterSelections
import com.ixtadex.mobile.domain.model.user.RelationshipType
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.hasAll
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class FilterViewModel(
    private val targetType: FilterTargetType,
    private val filterRepo: FilterRepo,
    private val featureManager: IRecognitionFeatureManager
) : RxViewModel() {
    /**
     * Both subjects start empty and get their first value from the stored selections in init, or
     * from the setters.
     */
    val selectedActivityTypeSubject: BehaviorSubject<PostActivityType> = BehaviorSubject.create()
    val selectedRelationshipTypeSubject: BehaviorSubject<RelationshipType> = BehaviorSubject.create()

    /* Usages of selectedIdSubject are based on the intent(targetType). saveSelectedFilters
    * uses the selected IDs to save in the repositories of respective targetType, despite we are using the same subject */
    private val selectedIdSubject: BehaviorSubject<Set<String>> = BehaviorSubject.create()

    /**
     * Holds the remaining filters that are not already selected, refreshed whenever the selection changes.
     */
    private val remainingFiltersSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()

    /**
     * Stream that emits the available selectable filter items as a flattened list with filter group
     * headings taking up their own row(s) to make it easier to display in a RecyclerView.
     */
    val filterList: Observable<List<FilterListItem>> =
        Observable.combineLatest(
            filterRepo.observeFilterGroups(),
            selectedIdSubject,
            BiFunction { filterGroups: List<IFilterGroup>, selectedIds ->
                val items = arrayListOf<FilterListItem>()
                // Each group yields a heading row followed by one row per filter, so two groups of
                // three filters become eight rows.
                filterGroups.forEach {
                    items.add(FilterListItem.GroupItem(it))
                    items.addAll(it.filters.map { filter ->
                        FilterListItem.FilterItem(
                            filter,
                            isSelected = selectedIds.contains(filter.id)
                        )
                    })
                }
                items
            }
        )

    /**
     * Until the stored selections emit, selectedIdSubject has no value, so addSelectedFilter and
     * removeSelectedFilter do nothing and filterList emits nothing.
     */
    init {
        autoDispose {
            // Only the feed branch seeds the activity type, so for a directory target that subject
            // stays empty unless setActivityType is called.
            when(targetType) {
                FilterTargetType.FEED -> {
                    filterRepo.observeFeedFilterSelections()
                        .subscribe({
                            it.apply {
                                selectedActivityTypeSubject.onNext(activityType)
                                selectedRelationshipTypeSubject.onNext(relationshipType)
                                selectedIdSubject.onNext(groupFilterIds)
                            }
                        }, { Timber.e(it) })
                }
                FilterTargetType.DIRECTORY -> {
                    filterRepo.observeDirectoryFilterSelections()
                        .subscribe({
                            it.apply {
                                selectedRelationshipTypeSubject.onNext(relationshipType)
                                selectedIdSubject.onNext(groupFilterIds)
                            }
                        }, { Timber.e(it) })
                }
            }
        }
        autoDispose {
            // Each new set of selected IDs triggers a fetch of the remaining filters. An error
            // emits an empty list and ends this subscription.
            selectedIdSubject
                .flatMapSingle { filterRepo.fetchRemainingFilters(it) }
                .onErrorReturnItem(emptyList())
                .subscribe { remainingFiltersSubject.onNext(it) }
        }
    }

    val canShowPointsFeature: Boolean
        get() = featureManager.hasPointsEnabled

    fun setActivityType(value: PostActivityType) {
        selectedActivityTypeSubject.onNext(value)
    }

    fun setRelationshipType(value: RelationshipType) {
        selectedRelationshipTypeSubject.onNext(value)
    }

    /**
     * A new set is built and emitted rather than changing the current one, so subscribers receive
     * a new value. Adding an ID that is already selected still emits an equal set.
     */
    fun addSelectedFilter(filter: IFilter) {
        selectedIdSubject.value?.let { current ->
            val mutable = current.toMutableSet()
            mutable.add(filter.id)
            selectedIdSubject.onNext(mutable)
        }
    }

    /**
     * Removing an ID that is not selected still emits an unchanged copy, which triggers another
     * remaining-filters fetch.
     */
    fun removeSelectedFilter(filter: IFilter) {
        selectedIdSubject.value?.let { current ->
            val mutable = current.toMutableSet()
            mutable.remove(filter.id)
            selectedIdSubject.onNext(mutable)
        }
    }

    /**
     * Only the in-memory subjects are reset; nothing is stored until saveSelectedFilters is
     * subscribed.
     */
    fun clearSelectedFilters() {
        selectedActivityTypeSubject.onNext(PostActivityType.ALL)
        selectedRelationshipTypeSubject.onNext(RelationshipType.ALL)
        selectedIdSubject.onNext(emptySet())
    }

    /**
     * The returned Completable completes without saving when a needed subject has no value yet or
     * when hasAll rejects the values. The repository call runs on the IO scheduler once the caller
     * subscribes.
     */
    fun saveSelectedFilters(): Completable {
        val relationshipType = selectedRelationshipTypeSubject.value ?: return Completable.complete()
        val groupFilterIds = selectedIdSubject.value ?: return Completable.complete()

        /* If filter targetType = Feed, we need activity type selection also. */
        when (targetType) {
            // The feed selections also need an activity type, so an empty activity subject skips
            // saving even if the other values are set.
            FilterTargetType.FEED -> {
                val activityType = selectedActivityTypeSubject.value ?: return Completable.complete()
                return if (hasAll(activityType, relationshipType, groupFilterIds)) {
                    FeedFilterSelections(activityType, relationshipType, groupFilterIds).run {
                        filterRepo.saveSelectedFeedFilters(this)
                            .subscribeOn(Schedulers.io())
                    }
                } else Completable.complete()
            }
            FilterTargetType.DIRECTORY -> {
                return if (hasAll(relationshipType, groupFilterIds)) {
                    return DirectoryFilterSelections(relationshipType, groupFilterIds).run {
                        filterRepo.saveSelectedDirectoryFilters(this)
                            .subscribeOn(Schedulers.io())
                    }
                } else Completable.complete()
            }
        }
    }
}
