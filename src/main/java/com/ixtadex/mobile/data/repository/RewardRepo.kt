/*
 * Serves reward data by combining Api calls with a bundled JSON list of reward categories and with
 * user and viewer state. The categories are parsed once at construction, each given the same
 * drawable map. They are then narrowed to the ids the server returns and cached in
 * availableCategories. Reward listing and search hand each page's rewards to
 * fetchPoolingContributors. Redemptions page by item id through myRewardsDataSource. Submitting an
 * order emits on myRewardsChangedSubject and then refreshes the viewer balance.
 */
package com.ixtadex.mobile.data.repository

import android.content.Context
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.R
import com.ixtadex.mobile.data.datasource.SimpleItemKeyedDataSource
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.reward.IEmbeddedRewardCategory
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.domain.model.reward.RedeemRewardInput
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.model.reward.EmbeddedRewardCategory
import com.ixtadex.mobile.network.model.reward.RewardItemSubmission
import com.ixtadex.mobile.network.model.reward.RewardRedemptionsResponse
import com.ixtadex.mobile.network.model.reward.RewardSubmissionAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import okio.buffer
import okio.source

class RewardRepo(
    private val api: Api,
    private val userManager: IUserManager,
    private val authManager: AuthManager,
    moshi: Moshi,
    appContext: Context
) {

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure, so Moshi can build each EmbeddedRewardCategory.
     */
    private val listOfEmbeddedRewardsAdapter: JsonAdapter<List<EmbeddedRewardCategory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EmbeddedRewardCategory::class.java
            )
        )
    /**
     * Must stay declared after listOfEmbeddedRewardsAdapter, because property initializers run in
     * declaration order and the adapter is used here. The stream is closed by use even if parsing
     * throws. The value is null when the JSON is a literal null.
     */
    private val allRewardsCategories: List<EmbeddedRewardCategory>? =
        appContext.resources.openRawResource(R.raw.reward_categories)
            .use { inputStream ->
                val drawableIds = mapOf(
                    "rewards_contests" to R.drawable.rewards_contests,
                    "rewards_company_goods" to R.drawable.rewards_company_goods,
                    "rewards_donations" to R.drawable.rewards_donations,
                    "rewards_experiences" to R.drawable.rewards_experiences,
                    "rewards_gift_cards" to R.drawable.rewards_gift_cards,
                    "rewards_products" to R.drawable.rewards_products,
                    "rewards_group_rewards" to R.drawable.rewards_group_rewards
                )

                // Every parsed category gets the same full key-to-drawable map, not just its own
                // entry.
                listOfEmbeddedRewardsAdapter.fromJson(inputStream.source().buffer())
                    ?.map { it.copy(imagesResourcesMap = drawableIds) }
            }

    /**
     * A PublishSubject, so only observers subscribed at the time of a successful order are told to
     * reload.
     */
    val myRewardsChangedSubject: PublishSubject<Unit> = PublishSubject.create()

    var selectedReward: IReward? = null

    var availableCategories: List<IEmbeddedRewardCategory>? = null

    private fun fetchPoolingContributors(rewards: List<IReward>): Completable {
        // toSet removes duplicates: two rewards that both list contributor "u1" request "u1" once.
        val ids = rewards.flatMap { it.poolingContributorIds.orEmpty() }.toSet()
        return userManager.fetchMissingUsers(ids)
    }

    /**
     * Keeps bundled order and drops ids the server omits. For example, bundled [a, b, c] with
     * server [c, a] gives [a, c]. A null bundled list gives an empty list, which is also cached.
     */
    fun getRewardCategories(): Single<out List<IEmbeddedRewardCategory>> {
        return api.fetchRewardCategories()
            .map { categories ->

                allRewardsCategories?.filter { rewardCategory ->
                    val availableCategory = categories.find { it.id == rewardCategory.id }
                    if (availableCategory != null) {
                        // Mutates the cached bundled instance, so the server name stays on it for
                        // later calls.
                        rewardCategory.name = availableCategory.name
                    }
                    return@filter availableCategory != null
                } ?: emptyList()
            }
            .doOnSuccess { availableCategories = it }
    }

    fun getRewards(
        page: Int,
        perPage: Int,
        categoryIds: List<String>
    ): Single<IPageKeyedResult<IReward>> {
        // Each page's items go to fetchPoolingContributors through sideEffectCompletable so users
        // named as pooling contributors can be loaded for the page.
        return api.fetchRewards(page = page, perPage = perPage, categoryIds = categoryIds).sideEffectCompletable {
            fetchPoolingContributors(it.items)
        }
    }

    fun searchRewards(
        page: Int,
        perPage: Int,
        searchTerm: String
    ): Single<IPageKeyedResult<IReward>> {
        return api.searchRewards(page = page, perPage = perPage, searchTerm = searchTerm)
            .sideEffectCompletable { fetchPoolingContributors(it.items) }
    }

    /**
     * Items are keyed by redemption id, and the last loaded id is the cursor for the next page.
     * The base class receives 15.
     */
    val myRewardsDataSource = object : SimpleItemKeyedDataSource<String, IRewardRedemption>(15) {
        override fun extractKey(item: IRewardRedemption): String {
            return item.id
        }

        override fun loadFirst(pageSize: Int): Single<List<IRewardRedemption>> {
            return fetchViewerRewardRedemptions(pageSize)
        }

        // Unlike loadFirst, the called method returns the whole response, so posts is unwrapped
        // here.
        override fun loadAfter(key: String, pageSize: Int): Single<List<IRewardRedemption>> {
            return fetchViewerRewardRedemptionsAfter(key, pageSize).map { it.posts }
        }
    }


    fun submitRewardOrder(input: RedeemRewardInput): Completable {
        // An address is built only when the reward requires one; otherwise null is sent in the
        // payload.
        val address = if (input.reward.redeemingRequiresAddress) {
            RewardSubmissionAddress.createFrom(
                input.addressType,
                input.shippingAddress
            )
        } else null

        val payload = RewardItemSubmission(
            input.reward.id,
            if (input.isPrivate) Privacy.PRIVATE else Privacy.PUBLIC,
            input.poolingContribution,
            address,
            input.selectedVariant?.id
        )

        // If the submission fails, neither the notification nor the balance refresh happens.
        // andThen starts the refresh only after completion, so observers are notified before the
        // balance updates.
        return api.submitItemOrder(payload)
            // Notify so the redeemed rewards list updates
            .doOnComplete { myRewardsChangedSubject.onNext(Unit) }
            // Refresh the user balance after submitting
            .andThen(authManager.refreshViewerBalance())
    }

    fun fetchViewerRewardRedemptions(pageSize: Int): Single<List<IRewardRedemption>> {
        // With no viewer id, an empty list is returned rather than an error.
        authManager.viewerId?.let {
            return api.fetchViewerRewardRedemptions(
                pageSize,
                it
            ).map { response -> response.posts }
        }
        return Single.fromCallable { emptyList() }
    }

    fun fetchViewerRewardRedemptionsAfter(
        lastPostId: String,
        pageSize: Int
    ): Single<RewardRedemptionsResponse> {
        // viewerId must be set, and it is read when this method is called, not when the Single is
        // subscribed.
        return api.fetchViewerRewardRedemptionsAfter(
            lastPostId,
            pageSize,
            authManager.viewerId!!
        )
    }

    fun fetchGrsStoreUrl(): Single<String> {
        return api.fetchGrsStoreUrl()
    }
}
