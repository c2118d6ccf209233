/*
 * Declares the cache contract for bonus categories, bonuses, the links between them and
 * wellness-goal notification dates. Writes return Completable, and reads return Single or paging
 * sources that list screens can page through.
 */
package com.ixtadex.mobile.cache.bonus

import androidx.paging.DataSource
import androidx.paging.PagingSource

import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusCategory

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.Date

import kotlin.Pair

interface BonusCache {

  /**
   * With clearFirst true, all stored categories are removed before the new ones go in. Otherwise
   * the existing rows are left in place.
   */
  fun saveCategories(
    categories: Iterable<IBonusCategory>,
    clearFirst: Boolean = false
  ): Completable

  fun getCategories(): Single<out List<IBonusCategory>>

  /**
   * Takes a sequence of bonus-category pairs: each bonus with the IDs of its categories.
   */
  fun saveBonuses(
    bonusCategoryPairs: Iterable<Pair<IBehaviorBonus, List<String>>>,
    clearFirst: Boolean = false
  ): Completable

  /**
   * A null categoryId selects every bonus instead of one category's bonuses.
   */
  fun getPagedBonuses(categoryId: String? = null): DataSource.Factory<Int, out IBehaviorBonus>

  fun saveWellnessGoalNotification(bonusId: String, notifiedOn: Date): Completable

  fun getWellnessBonusesNotNotifiedSince(date: Date): Single<out List<IBehaviorBonus>>

  /**
   * The result pages entity rows that match the term.
   */
  fun searchBonuses(term: String): PagingSource<Int, BehaviorBonusEntity>

  fun clearAll(): Completable

}
