/*
 * Implements the bonus cache on two Room DAOs taken from the app database. The multi-step writes
 * wrap blocking DAO calls in Completable.fromCallable, so the calls run only when the Completable
 * is subscribed, on the caller's scheduler. Reads and the notification insert pass the DAO's own
 * reactive or paging results straight through. Bonus rows are written before their category joins,
 * because each join row has a foreign key to a bonus.
 */
package com.ixtadex.mobile.cache.bonus

import androidx.paging.DataSource
import androidx.paging.PagingSource

import com.ixtadex.mobile.cache.AppDB
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusCategory

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.Date

import kotlin.Pair

class BonusCacheImpl(appDB: AppDB) : BonusCache {

  private val bonusDao: BehaviorBonusDao = appDB.behaviorBonusDao()
  private val wellnessDao: WellnessGoalNotificationDao = appDB.wellnessGoalNotificationDao()

  override fun saveCategories(
    categories: Iterable<IBonusCategory>,
    clearFirst: Boolean
  ): Completable {
    // The callable runs again on each subscription, always clearing before inserting when
    // clearFirst is set.
    return Completable.fromCallable {
      if (clearFirst) {
        bonusDao.removeAllCategories()
      }
      bonusDao.insertCategories(categories.map { it.toEntity() })
    }
  }

  override fun getCategories(): Single<out List<IBonusCategory>> {
    return bonusDao.getAllCategories()
  }

  override fun saveBonuses(
    bonusCategoryPairs: Iterable<Pair<IBehaviorBonus, List<String>>>,
    clearFirst: Boolean
  ): Completable {
    return Completable.fromCallable {
      if (clearFirst) {
        bonusDao.removeAllBonuses()
        bonusDao.removeAllBonusCategoryAssociations()
      }

      // Every bonus row is inserted before any join, so each join's bonusId foreign key finds its
      // parent row.
      bonusDao.insertBonuses(bonusCategoryPairs.map {it.first.toEntity()})
      bonusCategoryPairs.forEach { entry ->
        val (bonus, categoryIds) = entry
        // For example, the pair (b1, [c1, c2]) yields join rows (b1, c1) and (b1, c2). A bonus
        // with an empty ID list gets no joins.
        val joinEntities = categoryIds.map { BonusCategoryJoin(bonus.id, it) }
        bonusDao.insertBonusCategoryJoins(joinEntities)
      }
    }
  }

  override fun getPagedBonuses(categoryId: String?): DataSource.Factory<Int, out IBehaviorBonus> {
    return if (categoryId == null)
        bonusDao.getAllBonusesPaged()
      else
        bonusDao.getBonusesInCategoryPaged(categoryId)
  }

  override fun saveWellnessGoalNotification(bonusId: String, notifiedOn: Date): Completable {
    val notification = WellnessGoalNotificationEntity(
        bonusId = bonusId,
        notifiedOn = notifiedOn
    )
    // Unlike the other writes, this returns the DAO's Completable directly instead of wrapping a
    // blocking call.
    return wellnessDao.insertNotification(notification)
  }

  override fun getWellnessBonusesNotNotifiedSince(date: Date): Single<out List<IBehaviorBonus>> {
    return bonusDao.getWellnessBonusesNotNotifiedSince(date)
  }

  override fun searchBonuses(term: String): PagingSource<Int, BehaviorBonusEntity> {
    // Wildcards on both sides of the search term
    return bonusDao.searchBonuses("*$term*")
  }

  override fun clearAll(): Completable {
    // Removes bonuses, categories and join rows. Wellness notification rows are not touched here.
    return Completable.fromCallable {
      bonusDao.removeAllBonuses()
      bonusDao.removeAllCategories()
      bonusDao.removeAllBonusCategoryAssociations()
    }
  }
}
