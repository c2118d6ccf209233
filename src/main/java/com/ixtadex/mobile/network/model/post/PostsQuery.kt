/*
 * Builds the parameters for a posts request through chained setters that each return the same
 * PostsQuery. Single-valued options are stored as strings in a private map that build() returns.
 * Multi-valued filters (expands, post types, redemption types, group ids, post ids), the cutoff
 * Date and the legacy-claims flag live in separate internal properties that build() does not
 * include. Getters such as pageSize, olderThan and userId read values back out of the map. Setters
 * can be called in any order, and a repeated call replaces the earlier value.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.PostRelationType
import java.util.Date

/**
 * Class that allows to build queries for the Posts endpoint
 */
class PostsQuery {
    /**
     * Keys are the QUERY_* constants and every value is a string, e.g. pageSize(20) stores
     * "per_page" to "20" and excludeFollows(true) stores "true".
     */
    private val map = mutableMapOf<String, String>()

    /**
     * The value strings, not the enum names, are what end up in the map or the filter lists.
     */
    enum class ExpandType(val value: String) {
        COMMENTS(value = "comments"),
        ITEM(value = "item"),
        ITEM_ORDER(value = "item_order"),
        FLAGS(value = "flags")
    }

    enum class SortType(val value: String) {
        CREATED_AT(value = "created_at")
    }

    enum class PostType(val value: String) {
        RECOGNITION(value = "RECOGNITION"),
        SPECIAL_RECOGNITION(value = "SPECIAL_RECOGNITION"),
        MILESTONE_RECOGNITION(value = "MILESTONE_RECOGNITION"),
        BEHAVIOR_BONUS(value = "BEHAVIOR_BONUS"),
        REDEMPTION(value = "REDEMPTION")
    }

    enum class RedemptionType(val value: String) {
        BONUS("behavior_bonus"),
        REWARD("rewards")
    }

    enum class ReportsType(val value: String) {
        DIRECT("DIRECT_REPORTS"),
        FULL("FULL_REPORTS"),
        FOLLOWING("FOLLOWING")
    }

    enum class SpecialEventType(val value: String) {
        ALL(value = "all"),
        NONE(value = "none"),
        PUBLIC(value = "public")
    }

    // Expands filter
    internal var expands: List<String>? = null
    fun expand(vararg types: ExpandType): PostsQuery {
        // Replaces any earlier list; expand() with no arguments gives an empty list rather than
        // null, so null only means expand was never called.
        expands = types.map { it.value }
        return this
    }

    // Sort by filter
    fun sortBy(type: SortType): PostsQuery {
        map[QUERY_SORT_BY] = type.value
        return this
    }

    // Older than filter
    fun olderThan(postId: String): PostsQuery {
        map[QUERY_OLDER_THAN] = postId
        return this
    }
    val olderThan: String?
        get() = map[QUERY_OLDER_THAN]

    /**
     * Held outside the map, so build() does not emit it; it is only available through this
     * property.
     */
    var olderThanDate: Date? = null
        private set

    fun olderThanDate(postCreationDate: Date): PostsQuery {
        olderThanDate = postCreationDate
        return this
    }

    // Exclude follows filter
    fun excludeFollows(value: Boolean): PostsQuery {
        map[QUERY_EXCLUDE_FOLLOWS] = value.toString()
        return this
    }

    // Post type filter
    internal var postTypeFilters: List<String>? = null
    fun filterPostTypes(vararg types: PostType): PostsQuery {
        postTypeFilters = types.map { it.value }
        return this
    }

    // Redemption type filter
    internal var redemptionTypeFilters: List<String>? = null
    fun filterRedemptionTypes(vararg types: RedemptionType): PostsQuery {
        redemptionTypeFilters = types.map { it.value }
        return this
    }

    // Special events filter
    fun includeSpecialEvents(type: SpecialEventType): PostsQuery {
        map[QUERY_INCLUDE_SPECIAL_EVENTS] = type.value
        return this
    }

    // Group id filters
    internal var groupIdFilters: Set<String>? = null
    fun filterByGroupIds(groupIds: Set<String>): PostsQuery {
        groupIdFilters = groupIds
        return this
    }

    // Limit number of posts to return
    fun pageSize(value: Int): PostsQuery {
        map[QUERY_PAGE_SIZE] = value.toString()
        return this
    }
    /**
     * Parses back the string written by pageSize(Int); null when no page size was set.
     */
    val pageSize: Int?
        get() = map[QUERY_PAGE_SIZE]?.toIntOrNull()

    // Result page number
    fun page(value: Int): PostsQuery {
        map[QUERY_PAGE] = value.toString()
        return this
    }
    fun getPageNum(): Int? {
        return map[QUERY_PAGE]?.toIntOrNull()
    }

    // Rollup
    fun rollup(value: Boolean): PostsQuery {
        map[QUERY_ROLLUP] = value.toString()
        return this
    }

    // Set the "rollup_older_than" filter
    fun rollupOlderThan(value: String?): PostsQuery {
        // A null value deletes the key, so rollupOlderThan(null) clears a previously set cutoff.
        map.putOrRemove(QUERY_ROLLUP_OLDER_THAN, value)
        return this
    }

    // Post ids
    internal var postIdFilters: List<String>? = null

    // For review
    fun filterForReview(value: Boolean): PostsQuery {
        map[QUERY_FOR_REVIEW] = value.toString()
        return this
    }

    // User ID
    fun filterByUser(userId: String): PostsQuery {
        map[QUERY_USER_ID_FILTER] = userId
        return this
    }
    /**
     * Yields an empty string rather than null when filterByUser was never called.
     */
    val userId: String
        get() = map[QUERY_USER_ID_FILTER].orEmpty()

    // Post relation
    fun filterUserPostRelation(type: PostRelationType): PostsQuery {
        // When type.value is null nothing is written and any earlier relation filter stays in
        // place, unlike filterByReportsType, which removes its key on null.
        type.value?.let {
            map[QUERY_POST_RELATION_FILTER] = it
        }
        return this
    }
    val userPostRelation: String?
        get() = map[QUERY_POST_RELATION_FILTER]

    // Reports filter
    fun filterByReportsType(type: ReportsType?): PostsQuery {
        map.putOrRemove(QUERY_REPORTS_FILTER, type?.value)
        return this
    }
    val reportsTypeFilter: String?
        get() = map[QUERY_REPORTS_FILTER]

    // Filter by following filter
    fun filterByUsersIFollow(value: Boolean): PostsQuery {
        map[QUERY_FOLLOWING_FILTER] = value.toString()
        return this
    }

    // Whether claims should be mapped using the legacy items or not.
    internal var mapToLegacyClaims = true
    /**
     * Defaults to true and is not part of the map, so it never appears in build() output.
     */
    fun mapToLegacyClaims(value: Boolean): PostsQuery {
        mapToLegacyClaims = value
        return this
    }

    // Build query
    fun build(): Map<String, String> {
        // Returns the backing map itself, so setter calls made after build() also change the
        // returned map.
        return map
    }

    /**
     * The "[]"-suffixed keys name the list-valued parameters; no setter in this class writes them
     * into the map.
     */
    companion object {
        const val QUERY_SORT_BY = "sort_by"
        const val QUERY_EXPAND = "expand[]"
        const val QUERY_OLDER_THAN = "older_than"
        const val QUERY_EXCLUDE_FOLLOWS = "exclude_follows"
        const val QUERY_POST_TYPE_FILTERS = "post_type_filters[]"
        const val QUERY_REDEMPTION_TYPE_FILTERS = "redemption_type_filters[]"
        const val QUERY_GROUP_FILTERS = "group_filters[]"
        const val QUERY_PAGE_SIZE = "per_page"
        const val QUERY_PAGE = "page"
        const val QUERY_ROLLUP = "rollup"
        const val QUERY_ROLLUP_OLDER_THAN = "rollup_older_than"
        const val QUERY_FOR_REVIEW = "for_review"
        const val QUERY_INCLUDE_SPECIAL_EVENTS = "include_special_events"
        const val QUERY_POST_IDS = "ids[]"
        const val QUERY_USER_ID_FILTER = "user_id_filter"
        const val QUERY_POST_RELATION_FILTER = "user_post_relation_filter"
        const val QUERY_REPORTS_FILTER = "reports_filter"
        const val QUERY_FOLLOWING_FILTER = "following_filter"
    }
}

/**
 * Puts the value when it is non-null and removes the key when it is null, so the map never holds a
 * stale entry for a cleared option.
 */
internal fun <K, V : Any> MutableMap<K, V>.putOrRemove(key: K, value: V?) {
    if (value != null) {
        put(key, value)
    } else {
        remove(key)
    }
}
