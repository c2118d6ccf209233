/*
 * Joins a profile query result with user stats into one AboutUserData, acting as an RxJava
 * BiFunction that a zip or combine step calls once both values are ready.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.user.AboutUserData
import com.ixtadex.mobile.network.model.user.UserStats
import com.ixtadex.mobile.network.model.user.toAboutUserData
import com.ixtadex.network.AboutUserQuery
import io.reactivex.rxjava3.functions.BiFunction
import java.text.ParseException

internal class AboutUserCombiner(
    private val userId: String,
    private val viewerId: String
) : BiFunction<AboutUserQuery.Profile_user, UserStats, AboutUserData> {

    /**
     * The stored userId and viewerId pass to toAboutUserData unchanged, and any ParseException
     * from that mapping reaches the caller.
     */
    @Throws(ParseException::class)
    override fun apply(
        user: AboutUserQuery.Profile_user,
        stats: UserStats
    ): AboutUserData = stats.toAboutUserData(user, userId, viewerId)
}
