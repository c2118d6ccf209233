/*
 * Keeps filter groups and their filters in Room tables, and keeps feed and directory selections as
 * separate preference entries. Group saves wipe and refill both tables inside one transaction.
 * Observing groups rebuilds each group model from its row plus a lookup of its filters. Selection
 * saves write several preferences one after another. The observe methods combine those preference
 * streams, then debounce and deduplicate them, so a multi-key save shows up as one settled value.
 */
package com.ixtadex.mobile.cache.filter

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.ixtadex.mobile.cache.AppDB
import com.ixtadex.mobile.domain.model.filter.IFilterGroup
import com.ixtadex.mobile.domain.model.post.FeedFilterSelections
import com.ixtadex.mobile.domain.model.post.PostActivityType
import com.ixtadex.mobile.domain.model.user.DirectoryFilterSelections
import com.ixtadex.mobile.domain.model.user.RelationshipType
import com.ixtadex.mobile.domain.util.mapEach
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

internal class FilterCacheImpl(
  private val appDB: AppDB,
  cachePrefs: RxSharedPreferences
) : FilterCache {
  /**
   * Unset preferences read as their defaults: ALL for the enum types and an empty id set for
   * selections.
   */
  private val filtersDao = appDB.filtersDao()
  private var feedActivityTypePref: Preference<PostActivityType> = cachePrefs.getEnum(
    KEY_FEED_ACTIVITY_TYPE, PostActivityType.ALL, PostActivityType::class.java
  )
  private var feedRelationshipTypePref: Preference<RelationshipType> = cachePrefs.getEnum(
    KEY_FEED_RELATIONSHIP_TYPE, RelationshipType.ALL, RelationshipType::class.java
  )
  private var feedFilterSelectionsPref: Preference<Set<String>> = cachePrefs.getStringSet(
    KEY_FEED_FILTER_SELECTIONS, emptySet()
  )
  private var directoryRelationshipTypePref: Preference<RelationshipType> = cachePrefs.getEnum(
    KEY_DIRECTORY_RELATIONSHIP_TYPE, RelationshipType.ALL, RelationshipType::class.java
  )
  private var directoryFilterSelectionsPref: Preference<Set<String>> = cachePrefs.getStringSet(
    KEY_DIRECTORY_FILTER_SELECTIONS, emptySet()
  )

  // Replaces all cached groups and filters within a single transaction.
  override fun saveFilterGroups(groups: Iterable<IFilterGroup>) = Completable.fromCallable {
    // Entities are built before the transaction opens, so a mapping failure leaves the existing
    // tables untouched.
    val groupEntities = groups.map { group -> group.toEntity() }
    val filterEntities = arrayListOf<FilterEntity>()
    groups.forEach { group ->
      filterEntities.addAll(group.filters.map { filter -> filter.toEntity() })
    }
    // Filters are deleted before groups, and groups are inserted before filters. Each filter's
    // groupId must point at an existing group row to satisfy the foreign key on FilterEntity.
    appDB.runInTransaction {
      filtersDao.deleteFilters()
      filtersDao.deleteFilterGroups()
      filtersDao.saveFilterGroups(groupEntities)
      filtersDao.saveFilters(filterEntities)
    }
  }!!

  /**
   * Each emitted group entity is paired with its filters by looking them up through the group's
   * id.
   */
  override fun observeAllFilterGroups() =
    filtersDao.observeAllFilterGroups().mapEach { groupEntity ->
      groupEntity.toModel(filtersDao.getFiltersInGroup(groupEntity.id))
    }

  /**
   * Each set is a separate preference write, so subscribers of observeFeedFilterSelections may see
   * the intermediate change of every key.
   */
  override fun saveFeedFilterSelections(value: FeedFilterSelections) = Completable.fromCallable {
    feedFilterSelectionsPref.set(value.groupFilterIds)
    feedActivityTypePref.set(value.activityType)
    feedRelationshipTypePref.set(value.relationshipType)
  }!!

  override fun saveDirectoryFilterSelections(value: DirectoryFilterSelections) =
    Completable.fromCallable {
      directoryFilterSelectionsPref.set(value.groupFilterIds)
      directoryRelationshipTypePref.set(value.relationshipType)
    }!!

  /**
   * combineLatest emits only after all three preference streams have emitted, and then again
   * whenever any one of them changes. The 100 ms debounce collapses a save's separate key writes
   * into one emission. distinctUntilChanged then drops a value equal to the previous one.
   * RxJavaBridge converts the RxJava 2 preference streams to RxJava 3.
   */
  override fun observeFeedFilterSelections() = Observable.combineLatest(
    feedActivityTypePref.asObservable().`as`(RxJavaBridge.toV3Observable()),
    feedRelationshipTypePref.asObservable().`as`(RxJavaBridge.toV3Observable()),
    feedFilterSelectionsPref.asObservable().`as`(RxJavaBridge.toV3Observable())
  ) { activityType, relType, groupFilterIds ->
    FeedFilterSelections(activityType, relType, groupFilterIds)
  }
    .debounce(100, TimeUnit.MILLISECONDS)
    .distinctUntilChanged()!!

  /**
   * Same combine, debounce and deduplicate pipeline as the feed version, here over two keys.
   */
  override fun observeDirectoryFilterSelections() = Observable.combineLatest(
    directoryRelationshipTypePref.asObservable().`as`(RxJavaBridge.toV3Observable()),
    directoryFilterSelectionsPref.asObservable().`as`(RxJavaBridge.toV3Observable())
  ) { relType, groupFilterIds ->
    DirectoryFilterSelections(relType, groupFilterIds)
  }
    .debounce(100, TimeUnit.MILLISECONDS)
    .distinctUntilChanged()!!
}

/**
 * Saved selections are read back under these keys, so renaming one makes its stored value read as
 * the default.
 */
private const val KEY_FEED_ACTIVITY_TYPE = "feed_activity_type"

private const val KEY_FEED_RELATIONSHIP_TYPE = "feed_relationship_type"

private const val KEY_FEED_FILTER_SELECTIONS = "feed_filter_selections"

private const val KEY_DIRECTORY_RELATIONSHIP_TYPE = "directory_relationship_type"

private const val KEY_DIRECTORY_FILTER_SELECTIONS = "directory_filter_selections"
