/*
 * Room DAO for the cached bonus catalogue. It offers paged and full-text reads of
 * behavior_bonuses, category lookups through bonus_category_join, bulk REPLACE inserts,
 * whole-table deletes, and wellness-goal queries joined with wellness_bonus_notification. Lists
 * come back as PagingSource or DataSource.Factory, and single reads as an RxJava Single or Maybe.
 * Inserts and deletes return nothing and run synchronously on the calling thread.
 */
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
     * The term is a full-text MATCH expression over the bonusFts index (id, name, description).
     */
    @Query("""SELECT behavior_bonuses.* 
        FROM behavior_bonuses JOIN bonusFts ON (behavior_bonuses.id = bonusFts.id) 
        where bonusFts MATCH :term
        ORDER BY points ASC""")
    /**
     * The join to bonusFts is an inner join on id, so a bonus that has no row in the index never
     * matches.
     */
    fun searchBonuses(term: String): PagingSource<Int, BehaviorBonusEntity>

    /**
     * Ordered by points, lowest first.
     */
    @Query("SELECT * FROM behavior_bonuses ORDER BY points ASC")
    fun getAllBonusesPaged(): DataSource.Factory<Int, BehaviorBonusEntity>

    @Query("""
        SELECT * FROM behavior_bonuses
        INNER JOIN bonus_category_join
        ON id = bonusId
        WHERE categoryId = :categoryId
        ORDER BY points ASC
        """)
    /**
     * Inner join, so a bonus appears only when bonus_category_join links it to categoryId.
     */
    fun getBonusesInCategoryPaged(categoryId: String): DataSource.Factory<Int, BehaviorBonusEntity>

    @Query("SELECT * FROM bonus_categories")
    fun getAllCategories(): Single<List<BonusCategoryEntity>>

    @Query("SELECT * FROM behavior_bonuses WHERE id = :id")
    fun getBonus(id: String): Maybe<BehaviorBonusEntity>

    /**
     * REPLACE overwrites an existing row when a key clashes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(categories: Iterable<BonusCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBonuses(bonuses: Iterable<BehaviorBonusEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBonusCategoryJoins(joins: Iterable<BonusCategoryJoin>)

    @Query("DELETE FROM behavior_bonuses")
    fun removeAllBonuses()

    @Query("DELETE FROM bonus_categories")
    fun removeAllCategories()

    @Query("DELETE FROM bonus_category_join")
    fun removeAllBonusCategoryAssociations()

    /**
     * A wellnessGoal of 0 counts as having no goal, so those rows are left out.
     */
    @Query("SELECT * FROM behavior_bonuses WHERE wellnessGoal > 0")
    fun getWellnessGoalBonuses(): Single<List<BehaviorBonusEntity>>

    /**
     * Bonuses with a wellness goal that were never notified, or last notified before value (epoch
     * millis, strictly earlier).
     */
    @Query("""
        SELECT * FROM behavior_bonuses
        LEFT JOIN wellness_bonus_notification
        ON id = bonusId
        WHERE wellnessGoal > 0
        AND (notifiedOn IS NULL OR notifiedOn < :value)
        """)
    /**
     * For example, with value set to midnight today, a bonus notified yesterday or never notified
     * is returned, while one notified this morning is not.
     */
    fun getWellnessBonusesNotNotifiedSince(value: Date): Single<List<BehaviorBonusEntity>>
}
