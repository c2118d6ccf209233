package com.ixtadex.mobile.cache.bonus

import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.Date

@Dao
interface BehaviorBonusDao {

    /**
     * Matches the term anywhere in the name. A % or _ inside the term acts as a LIKE wildcard, and
     * an empty term matches every row.
     */
    @Query("SELECT * FROM behavior_bonus_table where name like '%' || :term || '%'")
    fun searchBonuses(term: String): PagingSource<Int, BehaviorBonusEntity>

    /**
     * In ascending order SQLite puts NULL wellnessMetric rows first, so non-wellness bonuses lead
     * the list.
     */
    @Query("SELECT * FROM behavior_bonus_table ORDER BY wellnessMetric ASC, name ASC")
    fun getAllBonusesPaged(): DataSource.Factory<Int, BehaviorBonusEntity>

    @Query("""SELECT * FROM behavior_bonus_table 
        LEFT JOIN bonus_category_join ON id=bonus_category_join.bonusId
        WHERE bonus_category_join.categoryId=:categoryId
        ORDER BY wellnessMetric ASC, name ASC""")
    fun getBonusesInCategoryPaged(categoryId: String): DataSource.Factory<Int, BehaviorBonusEntity>

    @Query("SELECT id FROM bonus_category_table")
    fun getAllCategories(): Single<List<BonusCategoryEntity>>

    @Query("SELECT * FROM behavior_bonus_table WHERE id=:id")
    fun getBonus(id: String): Maybe<BehaviorBonusEntity>

    /**
     * IGNORE keeps an existing row when a key clashes, so refreshed data replaces old rows only
     * after the remove methods below have run.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCategories(categories: Iterable<BonusCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBonuses(bonuses: Iterable<BehaviorBonusEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBonusCategoryJoins(joins: Iterable<BonusCategoryJoin>)

    /**
     * Deleting bonuses leaves bonus_category_join rows alone; each table has its own remove
     * method.
     */
    @Query("DELETE FROM behavior_bonus_table")
    fun removeAllBonuses()

    @Query("DELETE FROM bonus_category_table")
    fun removeAllCategories()

    @Query("DELETE FROM bonus_category_join")
    fun removeAllBonusCategoryAssociations()

    @Query("SELECT * FROM behavior_bonus_table where wellnessMetric IS NOT NULL;")
    fun getWellnessGoalBonuses(): Single<List<BehaviorBonusEntity>>

    /**
     * createdAt is compared as epoch millis and must be strictly later than value.
     */
    @Query("SELECT * FROM behavior_bonus_table where wellnessMetric IS NOT NULL AND createdAt > :value;")
    fun getWellnessBonusesNotNotifiedSince(value: Date): Single<List<BehaviorBonusEntity>>
}
