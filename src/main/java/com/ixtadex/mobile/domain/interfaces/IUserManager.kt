package com.ixtadex.mobile.domain.interfaces

import androidx.annotation.WorkerThread
import com.ixtadex.mobile.domain.model.user.AboutUserData
import com.ixtadex.mobile.domain.model.user.DirectoryFilterSelections
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.IUserList
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * getUserById only reads the cache and returns null on a miss; the fetch methods return Single or
 * Completable.
 */
interface IUserManager {

    /**
     * Returns a user from the caches by the given id. If the user is not present in the cache,
     * user is null.
     */
    fun getUserById(id: String): IUser?

    /**
     * Tries to get the user from cache. If not present,
     * tries to fetch the user.
     *
     * @param userId Id of the user to get
     * @param usePmSource Boolean to indicate if we ask the PM API for the data (default is false)
     * @param useKazooSource Boolean to indicate if we ask Kazoo Enterprise API for the data (default is false)
     */
    fun getOrFetchUser(
            userId: String,
            usePmSource: Boolean = false,
            useKazooSource: Boolean = false): Single<IUser>

    /**
     * Fetches the user with the given id.
     *
     * @param id Id of the user to fetch
     * @param usePmSource Boolean to indicate if we ask the PM API for the data (default is false)
     * @param useKazooSource Boolean to indicate if we ask Kazoo Enterprise API for the data (default is false)
     */
    @WorkerThread
    fun fetchUser(id: String, usePmSource: Boolean = false, useKazooSource: Boolean = false): Single<IUser>

    /**
     * Fetches missing users in the persistence layer
     */
    fun fetchMissingUsers(userIds: Set<String>, useHgSource: Boolean = false, useKazooSource: Boolean = false): Completable

    fun addUser(user: IUser)

    fun addUsers(users: Collection<IUser>)

    fun fetchUsersByPage(page: Int, pageSize: Int, viewerId: String, filters: DirectoryFilterSelections): Single<out IUserList>

    fun fetchTotalUserCount(viewerId: String): Single<Int>

    /** Fetches all users with the given ids */
    fun fetchUsers(ids: Collection<String>, usePmSource: Boolean = false, useKazooSource: Boolean = false): Completable

    fun fetchAboutUserData(userId: String, viewerId: String): Single<AboutUserData>

    @WorkerThread
    fun toggleFollowing(viewerId: String, followId: String): Single<AboutUserData>

    /**
     * Both fill flags default to false, so plain callers may omit them.
     */
    fun searchForUsers(searchTerm: String, page: Int, pageSize: Int, fillPmIds: Boolean = false, fillKazooSource: Boolean = false): Single<IPageKeyedResult<IUser>>

    /**
     * managerIds defaults to an empty list, so callers may omit it.
     */
    fun searchForPeople(searchTerm: String, page: Int, pageSize: Int, managerIds: List<String> = emptyList()): Single<IPageKeyedResult<IUser>>

    /**
     * Takes no page or pageSize: all matches come back in one List, unlike the paged searches
     * above.
     */
    fun searchForLegacyPeople(searchTerm: String): Single<List<IUser>>

}
