/*
 * Room access to cached filter groups and their filters, which are stored in two tables linked by
 * groupId and are saved and deleted separately.
 */
package com.ixtadex.mobile.cache.filter

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Observable

@Dao
interface FiltersDao {

    /**
     * With REPLACE, a row that conflicts with an existing one overwrites it instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFilterGroups(groups: Iterable<FilterGroupEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFilters(filters: Iterable<FilterEntity>)

    /**
     * Room emits the whole ordered list again whenever filter_groups changes; `order` is quoted
     * because it is an SQL keyword.
     */
    @Query("SELECT * FROM filter_groups ORDER BY `order` ASC")
    fun observeAllFilterGroups(): Observable<List<FilterGroupEntity>>

    @Query("SELECT * FROM filters WHERE groupId = :groupId")
    fun getFiltersInGroup(groupId: String): List<FilterEntity>

    @Query("DELETE FROM filter_groups")
    fun deleteFilterGroups()

    @Query("DELETE FROM filters")
    fun deleteFilters()
}
