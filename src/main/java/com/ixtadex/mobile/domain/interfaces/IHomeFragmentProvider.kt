/*
 * Describes home-screen entries and how callers get them. A Config ties a HomePageTag to string
 * and drawable resource ids, a factory that builds its Fragment, and an optional badge count
 * stream and custom name. Configs are grouped into home, overflow and account lists, or looked up
 * one at a time by tag.
 */
package com.ixtadex.mobile.domain.interfaces

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

interface IHomeFragmentProvider {

    fun isRrOnly(): Boolean

    fun isPmOnly(): Boolean

    fun isCrossCell(): Boolean

    fun getConfigsForHome(): List<Config>

    fun getOverflowConfigs(): List<Config>

    fun getAccountConfigs(): List<Config>

    fun getConfigForTag(tag: HomePageTag): Config

    enum class HomePageTag {
        TAG_MENU,
        TAG_NOTIFICATIONS,
        TAG_ACTION_ITEMS,
        TAG_PEOPLE,
        TAG_ANNOUNCEMENTS,
        TAG_FEED,
        TAG_BONUS,
        TAG_REWARD,
        TAG_SURVEY,
        TAG_AWARDS,
        TAG_CELEBRATIONS,
        TAG_PM_HOME,
        TAG_GOALS,
        TAG_SYNC_UP,
        TAG_LEGACY_CHECK_IN,
        TAG_KW_CHECK_IN,
        TAG_FEEDBACK,
        TAG_TALENT_REVIEW,
        TAG_MY_BONUSES,
        TAG_MY_INCENTIVES,
        TAG_MY_REWARDS,
        TAG_SETTINGS }

    class Config(val tag: HomePageTag, @StringRes val name: Int, @DrawableRes val icon: Int, val factory: () -> Fragment, val badgeObservable: Observable<Int>? = null, val customName: String? = null) {

        /**
         * Null, empty or whitespace-only customName gives false; any other text gives true.
         */
        val hasCustomName: Boolean
            get() = customName.isNullOrBlank().not()
    }
}
