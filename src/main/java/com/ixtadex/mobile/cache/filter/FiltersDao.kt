package com.ixtadex.mobile.cache.filter

import io.reactivex.rxjava3.core.Observable

interface FiltersDao {

    fun saveFilterGroups(groups: Iterable<FilterGroupEntity>)

    fun saveFilters(filters: Iterable<FilterEntity>)

    fun observeAllFilterGroups(): Observable<List<FilterGroupEntity>>

    /**
     * Synchronous read, unlike observeAllFilterGroups, which streams group lists.
     */
    fun getFiltersInGroup(groupId: String): List<FilterEntity>

    fun deleteFilterGroups()

    fun deleteFilters()
}
