/*
 * Keeps an in-memory cache of users, reachable by their main id or by their performance manager
 * id, and wraps the network api so that fetched and searched users are added to that cache.
 * Lookups check the cache first and fall back to a fetch whose success stores the result. Batch
 * fetches choose between one request per id and chunks of 20 ids, and the three kinds of search
 * add every returned user before emitting. Cache reads and writes are synchronized on the
 * instance, and the anonymous user is cached at construction.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.user.AboutUserData
import com.ixtadex.mobile.domain.model.user.DirectoryFilterSelections
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.IUserList
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.util.toMaybe
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.user.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class UserManager(private val api: Api) : IUserManager {

    private val users = HashMap<String, IUser>()
    private val pmUsers = HashMap<String, IUser>()
    /**
     * Live views of the map keys, not copies, so later additions show up in the missing-user
     * check.
     */
    private val allIds: Set<String> = users.keys
    private val allPmIds: Set<String> = pmUsers.keys

    var viewerId: String? = null

    init {
        addUser(IUser.ANONYMOUS_USER)
    }

    /**
     * Main ids are checked before performance manager ids, so a key present in both maps resolves
     * to the user stored under the main id.
     */
    @Synchronized
    override fun getUserById(id: String): IUser? = users[id] ?: pmUsers[id]

    // The same user can be addressed by either their kazoo or their performance manager id

    @Synchronized
    override fun addUser(user: IUser) {
        // A user whose pmMemberId is null is only reachable by its main id.
        users[user.id] = user
        user.pmMemberId?.let { pmUsers[it] = user }
    }

    @Synchronized
    override fun addUsers(users: Collection<IUser>) {
        // The lock is held for the whole batch; the nested synchronized addUser call re-enters the
        // same monitor.
        for (user in users) {
            addUser(user)
        }
    }

    override fun getOrFetchUser(userId: String, usePmSource: Boolean, useKazooSource: Boolean): Single<IUser> {
        return getUserById(userId).toMaybe()
                .switchIfEmpty(fetchUser(userId, usePmSource, useKazooSource))
    }

    override fun fetchUser(
        id: String,
        usePmSource: Boolean,
        useKazooSource: Boolean
    ): Single<IUser> {
        // Sources take precedence in order: if both flags are true, only the performance manager
        // endpoint is used.
        val fetchSource = when {
            usePmSource -> api.fetchPmUser(id)
            useKazooSource -> api.fetchPerson(id)
            else -> api.fetchUser(id)
        }
        return fetchSource.doOnSuccess { addUser(it) }
    }

    override fun fetchUsers(
        ids: Collection<String>,
        usePmSource: Boolean,
        useKazooSource: Boolean
    ): Completable {
        val requests = when {
            usePmSource -> ids.map {
                api.fetchPmUser(it)
                        .doOnSuccess { addUser(it) }
                        .ignoreElement()
            }
            useKazooSource -> ids.map {
                api.fetchPerson(it)
                        .doOnSuccess { addUser(it) }
                        .ignoreElement()
            }
            else -> ids.chunked(20)
                    .map {
                        api.fetchUsersFromIdList(it)
                                .doOnSuccess { addUsers(it.users) }
                                .ignoreElement()
                    }
        }

        // All requests run merged; the result completes once every request completes, fails on the
        // first error, and completes at once for an empty id list.
        return Completable.merge(requests)
    }

    override fun fetchUsersByPage(
        page: Int,
        pageSize: Int,
        viewerId: String,
        filters: DirectoryFilterSelections
    ): Single<out IUserList> =
            api.fetchUsersByPage(page, pageSize, viewerId, filters)
                    .doOnSuccess { addUsers(it.users) }

    /**
     * Asking for page 1 with size 0 fetches the count without users; a missing total is reported
     * as 0.
     */
    override fun fetchTotalUserCount(viewerId: String): Single<Int> =
            api.fetchUsersByPage(1, 0, viewerId)
                    .subscribeOn(Schedulers.io())
                    .map { it.totalCount ?: 0 }

    /**
     * The id is taken from the value itself, then from the cached user with the same main id, and
     * only then requested from the api.
     */
    private fun fillMissingPmId(value: User): Single<User> {
        return (value.pmMemberId
                ?: users[value.id]?.pmMemberId)
                        .toMaybe()
                        .switchIfEmpty(api.fetchPmMemberId(value.id))
                        .map { value.copy(pmMemberId = it) }
    }

    // Resolves the performance manager id of every user, fetching those not already known; zip
    // fails on no sources, so an empty page is given back as it is
    internal fun fillMissingPmIds(users: List<User>): Single<List<User>> =
            if (users.isEmpty()) Single.just(users)
            else Single.zip(users.map(::fillMissingPmId)) { it.map { it as User } }

    override fun searchForUsers(
        searchTerm: String,
        page: Int,
        pageSize: Int,
        fillPmIds: Boolean,
        fillKazooSource: Boolean
    ): Single<IPageKeyedResult<IUser>> {

        // The people search path ignores page, pageSize and fillPmIds.
        return if (fillKazooSource) {

            api.searchForPeople(searchTerm)
                    .map { it as IPageKeyedResult<IUser> }
                    .doOnSuccess { addUsers(it.items) }
        } else {

            api.searchForUsers(searchTerm, page, pageSize)
                    .flatMap {
                        if (fillPmIds) {
                            fillMissingPmIds(it.users).map { users -> it.copy(users = users) }
                        } else {
                            Single.just(it)
                        }
                    }
                    .map { it as IPageKeyedResult<IUser> }
                    .doOnSuccess { addUsers(it.items) }
        }
    }

    override fun fetchMissingUsers(
        userIds: Set<String>,
        useHgSource: Boolean,
        useKazooSource: Boolean
    ): Completable {

        // The hg flag selects the performance manager key set here and is passed on as
        // usePmSource. For example, with ids {a, b} and only a cached, only b is fetched.
        val allReferenceIds = if (useHgSource) allPmIds else allIds

        val reduceIds = userIds
                .filter { !allReferenceIds.contains(it) }
                .toList()

        return when {
            reduceIds.isEmpty() -> Completable.complete()
            else -> fetchUsers(reduceIds, useHgSource, useKazooSource)
        }
    }

    override fun fetchAboutUserData(userId: String, viewerId: String): Single<AboutUserData> {
        return api.fetchAboutUser(userId, viewerId)
    }

    override fun toggleFollowing(viewerId: String, followId: String): Single<AboutUserData> {
        // The about data is fetched only after the toggle completes, so it reflects the new
        // following state.
        return api.toggleFollows(followId).andThen(fetchAboutUserData(followId, viewerId))
    }

    override fun searchForPeople(
        searchTerm: String,
        page: Int,
        pageSize: Int,
        managerIds: List<String>
    ): Single<IPageKeyedResult<IUser>> {

        return api.searchForPeople(searchTerm, managerIds)
                .map { it as IPageKeyedResult<IUser> }
                .doOnSuccess { addUsers(it.items) }
    }

    /**
     * Users are cached before the plain list is emitted.
     */
    override fun searchForLegacyPeople(searchTerm: String): Single<List<IUser>> =
            api.searchForLegacyPeople(searchTerm)
                    .doOnSuccess { addUsers(it.users) }
                    .map { it.users }
}
