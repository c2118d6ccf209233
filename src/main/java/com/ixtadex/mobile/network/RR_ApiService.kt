/*
 * Declares the Retrofit contract the app uses to reach its backend. Each abstract method maps to
 * one HTTP call whose path, query, form or multipart pieces come from annotations. Each returns an
 * RxJava Single for a decoded body, or a Completable that only signals success or failure. Once
 * Retrofit creates an implementation, a call is made only when the returned stream is subscribed,
 * and a non-2xx status arrives as an error. Several methods share one endpoint, such as
 * /api/v3/posts, and differ only in the fixed filters their default arguments send. The companion
 * builds the OAuth authorize and token URLs on the host returned by ApiClientManager.backendUrl.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.admin.ProcessBonusAction
import com.ixtadex.mobile.domain.model.admin.ProcessRewardAction
import com.ixtadex.mobile.network.model.CelebrationsResponse
import com.ixtadex.mobile.network.model.bonus.BehaviorBonusesResponse
import com.ixtadex.mobile.network.model.bonus.BonusCategoryResponse
import com.ixtadex.mobile.network.model.bonus.BonusRedemptionsResponse
import com.ixtadex.mobile.network.model.company.CompanyAddressResponse
import com.ixtadex.mobile.network.model.company.Country
import com.ixtadex.mobile.network.model.filter.FilterGroup
import com.ixtadex.mobile.network.model.filter.FilterGroupsResponse
import com.ixtadex.mobile.network.model.login.KWSSOTokenResponse
import com.ixtadex.mobile.network.model.notification.MobileRegistrationsResponse
import com.ixtadex.mobile.network.model.notification.NotificationResponse
import com.ixtadex.mobile.network.model.notification.NotificationStatus
import com.ixtadex.mobile.network.model.notification.SavePushSettingsBody
import com.ixtadex.mobile.network.model.post.BulkHidePostsBody
import com.ixtadex.mobile.network.model.post.Comment
import com.ixtadex.mobile.network.model.post.EditPostBody
import com.ixtadex.mobile.network.model.post.Feed
import com.ixtadex.mobile.network.model.post.FeedItem
import com.ixtadex.mobile.network.model.post.FeedSkillResults
import com.ixtadex.mobile.network.model.post.HighFiveResponse
import com.ixtadex.mobile.network.model.post.PostCommentBody
import com.ixtadex.mobile.network.model.post.PostHighFiveBody
import com.ixtadex.mobile.network.model.post.PostRecognitionBody
import com.ixtadex.mobile.network.model.post.Recognition
import com.ixtadex.mobile.network.model.post.ReportPostBody
import com.ixtadex.mobile.network.model.post.UpdateCommentBody
import com.ixtadex.mobile.network.model.reward.RewardCategoriesResponse
import com.ixtadex.mobile.network.model.reward.RewardItemSubmission
import com.ixtadex.mobile.network.model.reward.RewardRedemptionsResponse
import com.ixtadex.mobile.network.model.reward.RewardsResponse
import com.ixtadex.mobile.network.model.survey.Survey
import com.ixtadex.mobile.network.model.survey.SurveyAnswers
import com.ixtadex.mobile.network.model.survey.SurveyStatus
import com.ixtadex.mobile.network.model.survey.SurveysResponse
import com.ixtadex.mobile.network.model.user.UpdateProfileRequest
import com.ixtadex.mobile.network.model.user.User
import com.ixtadex.mobile.network.model.user.UserList
import com.ixtadex.mobile.network.model.user.UserSearchResults
import com.ixtadex.mobile.network.model.user.UserSettings
import com.ixtadex.mobile.network.model.user.UserStats

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * This interface contains all the API endpoints used by the app.
 */
interface RR_ApiService {
    companion object {
        /**
         * Sent as client_id by both loginUrl and tokenUrl.
         */
        private const val clientId = "YOUR_CLIENT_ID"

        /**
         * Read only by tokenUrl, which sends it as client_secret in the query string.
         */
        private const val clientSecret = "YOUR_CLIENT_SECRET"

        /**
         * Sent as redirect_uri by both builders; OAuth requires the token exchange to repeat the
         * redirect URI used at authorization, and sharing this one constant keeps the two equal.
         */
        private const val redirect = "yei://oauth"

        /**
         * Constructs the login url that gets displayed in the web view
         */
        fun loginUrl(subdomain: String, rr_host: String) : String {
            // Asks the server for an authorization code (response_type=code) to be delivered to
            // the redirect URI. Every value is spliced into the string as is, with no URL encoding
            // here.
            return "${ApiClientManager.backendUrl(subdomain, rr_host)}/oauth/authorize?client_id=$clientId&redirect_uri=$redirect&response_type=code&tokenType=Kazoo"
        }

        /**
         * Constructs the token url that exchanges an OAuth authorization code for a token
         */
        fun tokenUrl(subdomain: String, rr_host: String, code: String) : String {
            // Carries the code from the authorize step together with
            // grant_type=authorization_code, all in the query string, so a POST to this URL needs
            // no body.
            return "${ApiClientManager.backendUrl(subdomain, rr_host)}/oauth/token?client_id=$clientId&client_secret=$clientSecret&code=$code&redirect_uri=$redirect&grant_type=authorization_code&tokenType=Kazoo"
        }
    }

    /**
     * Each QueryMap entry becomes its own parameter, and each list element repeats its bracketed
     * name: postTypeFilters ["recognition","redeem_points"] gives
     * post_type_filters[]=recognition&post_type_filters[]=redeem_points. A null list and an empty
     * list both add nothing, so the server sees the same request for either.
     */
    @GET("/api/v3/posts/")
    fun getFeed(@QueryMap path: Map<String, String>,
                @Query("expand[]") expands: List<String>?,
                @Query("post_type_filters[]") postTypeFilters: List<String>?,
                @Query("redemption_type_filters[]") redemptionTypeFilters: List<String>?,
                @Query("group_filters[]", encoded = false) groupIdFilters: Set<String>?,
                @Query("ids[]", encoded = false) postIdFilters: List<String>?): Single<Feed>

    /**
     * Sends the already chosen group ids so the response can be computed against them; any
     * Iterable works, and each element becomes one group_filters[] parameter.
     */
    @GET("/api/v3/filter_groups/user")
    fun getRemainingFilters(@Query("group_filters[]", encoded = false) selectedFilters: Iterable<String>): Single<FilterGroupsResponse>

    @GET("/api/v3/group_types/")
    fun getFilterGroups(): Single<List<FilterGroup>>

    @GET("/api/v3/country_subregions/")
    fun getCountrySubregions(): Single<Map<String,Country>>

    @POST
    fun loginWithCode(@Url loginUrl: String): Single<KWSSOTokenResponse>

    /**
     * With every default the query is per_page=15&page=1&status=all, the POST_EXPANDS values as
     * expand[], and for[]=user&for[]=follower. The status enum is written as its string form.
     */
    @GET("/api/v3/notifications/")
    fun fetchNotifications(
        @Query("per_page") perPage: Int = 15,
        @Query("page") page: Int = 1,
        @Query("status") status: NotificationStatus = NotificationStatus.all,
        @Query("expand[]") expands: List<String> = POST_EXPANDS,
        @Query("for[]") notificationTypes: List<String> = listOf("user", "follower")): Single<NotificationResponse>

    /**
     * Only page and perPage are required; every filter left null is dropped from the query, and
     * groupIds is a Set, so no group id is sent twice.
     */
    @GET("/api/v3/users/")
    fun fetchUsers(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("ids[]") userIds: List<String>? = null,
        @Query("name_search") nameFilter: String? = null,
        @Query("sort_dir") sortDirection: String? = null,
        @Query("sort_by") sortField: String? = null,
        @Query("reports_filter") relationType: String? = null,
        @Query("followed_by_filter") followedById: String? = null,
        @Query("group_filters[]") groupIds: Set<String>? = null): Single<UserList>

    /**
     * Targets the same URL as fetchUserStats. The shape differs only in which expand[] or fields[]
     * parameters are sent and which type the body decodes into.
     */
    @GET("/api/v3/users/{userId}")
    fun fetchUser(
        @Path("userId") userId: String,
        @Query("expand[]") expands: List<String>? = null): Single<User>

    /**
     * The defaults fix the moderation view: posts for review, follows and primary recipients
     * excluded, newest first. Paging is left to the nullable pageSize, pageNumber and older_than
     * cursor, each omitted while null.
     */
    @GET("/api/v3/posts/")
    fun fetchReportedPosts(
        @Query("sort_by") sortBy: String = "created_at",
        @Query("for_review") forReview: Boolean = true,
        @Query("moderation_view") inModerationView: Boolean = true,
        @Query("exclude_follows") excludeFollows: Boolean = true,
        @Query("exclude_primary_recipient") excludePrimaryRecipient: Boolean = true,
        @Query("include_special_events") includeSpecialEvents: String = "all",
        @Query("expand[]") postExpands: List<String> = POST_EXPANDS,
        @Query("per_page") pageSize: Int? = null,
        @Query("page") pageNumber: Int? = null,
        @Query("older_than") posWindow: String? = null): Single<Feed>

    /**
     * Pages by number, unlike the post queries, which page by an older_than cursor.
     */
    @GET("/api/v3/special_events/anniversaries")
    fun getAnniversaries(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int): Single<CelebrationsResponse>

    @GET("/api/v3/special_events/birthdays")
    fun getBirthdays(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int): Single<CelebrationsResponse>

    /**
     * PATCH sends only what SavePushSettingsBody serializes; the Completable ignores any response
     * body.
     */
    @PATCH("/api/v3/user_settings/")
    fun saveViewerPushSettings(@Body body: SavePushSettingsBody): Completable

    @GET("/api/v3/user_settings/")
    fun fetchViewerSettings(): Single<UserSettings>

    /**
     * encoded = true makes Retrofit send searchTerm unescaped, so the caller must percent-encode
     * spaces and reserved characters before passing it.
     */
    @GET("/api/v3/users/search")
    fun searchForUsers(
        @Query("term", encoded = true) searchTerm: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int): Single<UserSearchResults>

    /**
     * fields[] defaults to UserStats.FIELDS, which asks for only those user attributes, decoded as
     * UserStats instead of a full User.
     */
    @GET("/api/v3/users/{userId}")
    fun fetchUserStats(
        @Path("userId") userId: String,
        @Query("fields[]") fields: List<String> = UserStats.FIELDS): Single<UserStats>

    /**
     * First page of the viewer's reward redemptions: redeem_points posts filtered to the rewards
     * type, 10 at a time. getViewerRewardRedemptionsAfter continues from there.
     */
    @GET("/api/v3/posts/")
    fun getViewerRewardRedemptions(
        @Query("user_id_filter") userIdFilter: String,
        @Query("expand[]") postExpands: List<String> = POST_EXPANDS,
        @Query("post_type_filters[]") postTypeFilters: List<String> = listOf("redeem_points"),
        @Query("redemption_type_filters[]") redemptionTypeFilters: List<String> = listOf("rewards"),
        @Query("per_page") pageSize: Int = 10,
        @Query("sort_by") sortBy: String = "created_at",
        @Query("include_special_events") includeSpecialEvents: String = "all"
    ): Single<RewardRedemptionsResponse>

    /**
     * Same query as getViewerRewardRedemptions plus older_than. Passing the id of the last post
     * already loaded asks for the next page after it.
     */
    @GET("/api/v3/posts/")
    fun getViewerRewardRedemptionsAfter(
        @Query("older_than") lastPostId: String,
        @Query("user_id_filter") userId: String,
        @Query("expand[]") postExpands: List<String> = POST_EXPANDS,
        @Query("post_type_filters[]") postTypeFilters: List<String> = listOf("redeem_points"),
        @Query("redemption_type_filters[]") redemptionTypeFilters: List<String> = listOf("rewards"),
        @Query("per_page") pageSize: Int = 10,
        @Query("sort_by") sortBy: String = "created_at",
        @Query("include_special_events") includeSpecialEvents: String = "all"
    ): Single<RewardRedemptionsResponse>

    /**
     * Matches getViewerRewardRedemptions except the redemption type is behavior_bonus and the body
     * decodes as BonusRedemptionsResponse.
     */
    @GET("/api/v3/posts/")
    fun getViewerBonusRedemptions(
        @Query("user_id_filter") userIdFilter: String,
        @Query("expand[]") postExpands: List<String> = POST_EXPANDS,
        @Query("post_type_filters[]") postTypeFilters: List<String> = listOf("redeem_points"),
        @Query("redemption_type_filters[]") redemptionTypeFilters: List<String> = listOf("behavior_bonus"),
        @Query("per_page") pageSize: Int = 10,
        @Query("sort_by") sortBy: String = "created_at",
        @Query("include_special_events") includeSpecialEvents: String = "all"
    ): Single<BonusRedemptionsResponse>

    /**
     * Cursor page after lastPostId for the bonus redemptions started by getViewerBonusRedemptions.
     */
    @GET("/api/v3/posts/")
    fun getViewerBonusRedemptionsAfter(
        @Query("older_than") lastPostId: String,
        @Query("user_id_filter") userId: String,
        @Query("expand[]") postExpands: List<String> = POST_EXPANDS,
        @Query("post_type_filters[]") postTypeFilters: List<String> = listOf("redeem_points"),
        @Query("redemption_type_filters[]") redemptionTypeFilters: List<String> = listOf("behavior_bonus"),
        @Query("per_page") pageSize: Int = 10,
        @Query("sort_by") sortBy: String = "created_at",
        @Query("include_special_events") includeSpecialEvents: String = "all"
    ): Single<BonusRedemptionsResponse>

    /**
     * Only the company id goes in the path; the body is decoded solely as CompanyAddressResponse.
     */
    @GET("/api/v3/companies/{companyId}")
    fun getCompanyAddress(@Path("companyId") id: String): Single<CompanyAddressResponse>

    @GET("/api/v3/mobile_registrations/")
    fun getMobileRegistrations(): Single<MobileRegistrationsResponse>

    //get reward data
    @GET("/api/v3/categories/")
    fun getRewardCategories(@Query("only_associated") onlyAssociated: Boolean = true): Single<RewardCategoriesResponse>

    @GET("/api/v3/behavior_bonus_categories")
    fun getBonusCategories(@Query("only_associated") onlyAssociated: Boolean = true): Single<BonusCategoryResponse>

    //get rewards & paginate
    @GET("/api/v3/items/")
    fun getRewards(
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("category_ids[]") categoryIds: List<String>,
        @Query("only_visible") onlyVisible: Boolean = true,
        @Query("sort_by") sortBy: String = "points",
        @Query("sort_dir") sortDir: String = "asc"
    ): Single<RewardsResponse>

    /**
     * Same items endpoint as getRewards, but filtered by a search term instead of category_ids[].
     * searchTerm follows defaulted parameters, so Kotlin callers must pass it by name.
     */
    @GET("/api/v3/items/")
    fun searchRewards(
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("only_visible") onlyVisible: Boolean = true,
        @Query("sort_by") sortBy: String = "points",
        @Query("sort_dir") sortDir: String = "asc",
        @Query("search") searchTerm: String
    ): Single<RewardsResponse>

    /**
     * A null ids list omits category_ids[] entirely; page, size and points-ascending order default
     * to the first 20.
     */
    @GET("/api/v3/behavior_bonuses")
    fun getBehaviorBonuses(
        @Query("category_ids[]") ids: List<String>? = null,
        @Query("only_visible") onlyVisible: Boolean = true,
        @Query("per_page") pageSize: Int = 20,
        @Query("page") page: Int = 1,
        @Query("sort_by") sortBy: String = "points",
        @Query("sort_dir") sortDirection: String = "asc"
    ): Single<BehaviorBonusesResponse>

    /**
     * JSON body to the item orders endpoint. Bonus redemptions reach the same path as multipart
     * through redeemBehaviorBonus.
     */
    @POST("/api/v3/item_orders/")
    fun submitRewardOrder(@Body orderPayload: RewardItemSubmission): Completable

    @Multipart
    @POST("/api/v3/item_orders")
    fun redeemBehaviorBonus(
        @PartMap orderPayload: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Completable

    // Profile page updates.
    @PATCH("/api/v3/users/{id}")
    fun updateUserProfile(@Path("id") userId: String, @Body body: UpdateProfileRequest): Completable

    /**
     * Defaults return the first 100 skills with admin_created=false.
     */
    @GET("/api/v3/skills/")
    fun fetchAllSkills(@Query("per_page") perPage: Int = 100,
                       @Query("page") page: Int = 1,
                       @Query("admin_created") adminOnly: Boolean = false): Single<FeedSkillResults>

    /**
     * Same query as fetchAllSkills plus search. That term is sent as given, like searchForUsers'
     * term, so it must arrive already percent-encoded.
     */
    @GET("/api/v3/skills/")
    fun searchSkills(@Query("per_page") perPage: Int = 100,
                     @Query("page") page: Int = 1,
                     @Query("admin_created") adminOnly: Boolean = false,
                     @Query("search", encoded = true) searchTerm: String): Single<FeedSkillResults>

    /**
     * The path sits outside /api/v3. The call returns no data, only success or failure.
     */
    @GET("/users/{followId}/toggle_follow.json")
    fun toggleFollowingUser(@Path("followId") authorId: String): Completable

    /**
     * seen_at is encoded = true, so a timestamp is sent exactly as passed; characters like '+' or
     * ':' must be escaped by the caller if the server needs them escaped.
     */
    @PUT("/api/v3/notifications/{id}")
    fun markNotificationSeen(
        @Path("id") id: String,
        @Query(value = "seen_at", encoded = true) seenAt: String): Completable

    /**
     * Uses the same unescaped seen_at convention as markNotificationSeen, but applies it to every
     * notification in one call.
     */
    @PUT("/api/v3/notifications/update_all")
    fun markAllNotificationsSeen(@Query(value = "seen_at", encoded = true) seenAt: String): Completable

    /**
     * Form-encoded body: each id repeats ids[], for example ids[]=a&ids[]=b, and a null message
     * omits the field. The action enum is written into the path as its string form.
     */
    @FormUrlEncoded
    @POST("/api/2/process_redemption/{action}")
    fun processRewards(
        @Path("action") action: ProcessRewardAction,
        @Field("ids[]") ids: List<String>,
        @Field("message") message: String?): Completable

    /**
     * Same process_redemption endpoint and form layout as processRewards, with the action drawn
     * from ProcessBonusAction.
     */
    @FormUrlEncoded
    @POST("/api/2/process_redemption/{action}")
    fun processBonuses(
        @Path("action") action: ProcessBonusAction,
        @Field("ids[]") ids: List<String>,
        @Field("message") message: String?): Completable

    //update post endpoints
    @GET("/api/v3/posts")
    fun getPostsByIds(
        @Query("ids[]") ids: Iterable<String>,
        @Query("expand[]") expand: List<String> = POST_EXPANDS,
        @Query("sort_by") sortBy: String = "created_at",
        @Query("include_special_events") includeSpecialEvents: String = "all",
    ): Single<Feed>

    /**
     * Profile feed for one user: recognition and special recognition posts, follows excluded,
     * rollup off. A null posWindow omits older_than and so asks for the newest page; a null
     * relationFilter is dropped.
     */
    @GET("/api/v3/posts")
    fun getPostsForProfile(
        @Query("older_than") posWindow: String?,
        @Query("sort_by") sortBy: String = "created_at",
        @Query("expand[]") postExpands: List<String> = POST_EXPANDS,
        @Query("include_special_events") includeSpecialEvents: String = "all",
        @Query("exclude_follows") excludeFollows: Boolean = true,
        @Query("post_type_filters[]") activityTypes: List<String> = listOf("recognition", "special_recognition"),
        @Query("per_page") pageSize: Int,
        @Query("rollup") rollup: Boolean = false,
        @Query("user_post_relation_filter") relationFilter: String? = null,
        @Query("user_id_filter") userId: String,
    ): Single<Feed>

    /**
     * Creates a post from the JSON body and decodes the created Recognition.
     */
    @POST("/api/v3/posts")
    fun postRecognition(@Body recognition: PostRecognitionBody): Single<Recognition>

    /**
     * PATCH with the edited fields; expands default to POST_EXPANDS so the returned FeedItem has
     * the same expanded shape as feed items.
     */
    @PATCH("/api/v3/posts/{id}")
    fun editPost(@Path("id") id: String, @Body editedPost: EditPostBody, @Query("expand[]") expands: List<String> = POST_EXPANDS): Single<FeedItem>

    /**
     * When no body is given, a default-constructed PostHighFiveBody is sent.
     */
    @POST("/api/v3/posts/{id}/high_fives")
    fun postHighFive(@Path("id") id: String, @Body user: PostHighFiveBody = PostHighFiveBody()): Single<HighFiveResponse>

    @POST("/api/v3/posts/{id}/comments")
    fun postComment(@Path("id") id: String, @Body message: PostCommentBody): Single<Comment>

    /**
     * Same PATCH path as setCommentHidden, but it sends a new message and returns the updated
     * Comment.
     */
    @PATCH("/api/v3/posts/{postId}/comments/{commentId}")
    fun editComment(@Path("postId") postId: String, @Path("commentId") commentId: String, @Body message: PostCommentBody): Single<Comment>

    @DELETE("/api/v3/posts/{postId}/comments/{commentId}")
    fun deleteComment(@Path("postId") postId: String, @Path("commentId") commentId: String): Completable

    @PATCH("/api/v3/posts/{postId}/comments/{commentId}")
    fun setCommentHidden(@Path("postId") postId: String, @Path("commentId") commentId: String, @Body commentBody: UpdateCommentBody): Completable

    /**
     * Adds a flag with the report message to the post; dismissPostFlags clears a post's flags
     * through a separate PATCH.
     */
    @POST("/api/v3/posts/{id}/flags")
    fun reportPost(@Path("id") id: String, @Body message: ReportPostBody): Completable

    @PATCH("/api/v3/posts/{postId}/flags/dismiss")
    fun dismissPostFlags(@Path("postId") id: String): Completable

    /**
     * One PATCH covers every post listed in the body.
     */
    @PATCH("/api/v3/posts/bulk_set_hidden")
    fun bulkHidePosts(@Body body: BulkHidePostsBody): Completable

    /**
     * The token travels as a registration_ids[] query parameter, and the POST carries no body.
     */
    @POST("/api/v3/mobile_registrations/")
    fun createPushRegistrationWithToken(@Query("registration_ids[]") token: String): Completable

    /**
     * Adds the token to the registration with the given id, again passed as a query parameter.
     */
    @PATCH("/api/v3/mobile_registrations/{id}")
    fun appendTokenToRegistration(
        @Path("id") id: String,
        @Query("registration_ids[]") token: String): Completable

    //Survey endpoints.
    @GET("/api/v3r1/surveys")
    fun getSurveys(
        @Query("page") page: Int? = 1,
        @Query("per_page") perPage: Int? = 10,
        @Query("status") status: SurveyStatus = SurveyStatus.invited,
        @Query("include_custom") includeCustom: Boolean = true
    ): Single<SurveysResponse>

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it against the
     * base URL's path. It reaches the same place as "/api/..." only when the base URL ends at the
     * host root.
     */
    @POST("api/v3r1/surveys/{surveyId}/answers")
    fun submitSurveyAnswers(@Path("surveyId") surveyId: String, @Body answers: SurveyAnswers): Single<Survey>
}
