/*
 * Binds each name that Api uses to the object that maps, combines or logs a response. Each val
 * refers to a single object shared by every caller. Each fun passes its arguments to the named
 * type on every call, so the result carries that call's data. Being internal, these names are
 * visible only inside this module.
 */
package com.ixtadex.mobile.network

/**
 * The mappers, selectors, zippers and loggers that Api applies to its responses, under the names
 * Api calls them by.
 */
internal val aboutQueryMapper = AboutUserProfileSelector
/**
 * Called once for each pair of user and viewer ids.
 */
internal fun aboutUserZipper(userId: String, viewerId: String) = AboutUserCombiner(userId, viewerId)
internal val actionFeatureFlagMapper = ActionFeatureFlagSelector
internal val actionItemsMapper = ActionItemsSelector
internal val adminModerationCountsMapper = ModerationCountsMapper
internal val alignedGoalsMapper = AlignedGoalsSelector
internal val analyticsSettingsMapper = AnalyticsSettingsSelector
internal val announcementMapper = AnnouncementSelector
internal val announcementsMapper = AnnouncementsSelector
internal val authStateMapper = IsAuthenticatedMapper
internal val awardsBadgeCountMapper = AwardsBadgeCountMapper
internal val awardsMapper = AwardsPageSelector
internal val bonusCategoriesMapper = BonusCategoriesSelector
internal val bonusModerationMapper = BonusModerationFeedSelector
internal val bonusModerationListMapper = BonusModerationFeedMapper
internal val brandingMapper = BrandingMapper
internal val celebrationCountMapper = CelebrationCountMapper
internal val closedGoalsSizeMapper = ClosedCompanyGoalsSizeMapper
internal val companyAddressMapper = CompanyAddressMapper
/**
 * This function and the next take the query's Data directly, so the result is built from one
 * response.
 */
internal fun companyDetailsMapper(data: com.ixtadex.network.CompanyDetailsQuery.Data) = CompanyDetailsMapper(data)
internal fun companyLoginInfoMapper(data: com.ixtadex.network.CompanyLoginInfoQuery.Data) = CompanyLoginInfoMapper(data)
/**
 * The subject is nullable, so a caller may pass no progress subject at all.
 */
internal fun countingBodyListener(progressSubject: io.reactivex.rxjava3.subjects.Subject<Double>?) = CountingBodyListener(progressSubject)
internal val createGoalCommentMapper = CreateGoalCommentMapper
internal val dashboardMapper = DashboardMapper
internal val departmentsMapper = DepartmentsMapper
internal val eligibleNomineesMapper = EligibleNomineesMapper
internal val feedbackDetailMapper = FeedbackByIdMapper
internal val feedbacksMapper = FeedbacksMapper
/**
 * This name and the feed names below it refer to loggers that Api applies when the feed fails or
 * loads.
 */
internal val feedErrorConsumer = ActivitiesErrorLogger
internal val feedLoadedConsumer = FeedLogger
/**
 * The result carries the pinned-post choice and the posts query given in the call.
 */
internal fun feedMapper(shouldIncludePinnedPosts: Boolean, query: com.ixtadex.mobile.network.model.post.PostsQuery) =
    FeedMapper(shouldIncludePinnedPosts, query)
internal val feedSuccessConsumer = ActivitiesLogger
internal val filterGroupsMapper = FilterGroupsFilter
internal val findUserAccountMapper = FindUserAccountMapper
internal val goalCapabilitiesMapper = GoalCapabilitiesMapper
internal val goalCategoriesMapper = GoalCategoriesMapper
internal val goalCommentsMapper = GoalCommentsMapper
internal val goalDetailsMapper = GoalDetailsMapper
internal val goalsZipper = GoalsArrayToList
internal val grsStoreUrlMapper = GrsStoreUrlExtractor
internal val incentiveClaimsMapper = IncentiveClaimsPageMapper
internal val incentivesMapper = IncentivesPageMapper
internal val legacyActionsMapper = LegacyActionsMapper
internal val legacyPeopleMapper = LegacyPeopleSearchMapper
internal val loginWithAuthCodeMapper = LoginWithAuthCodeMapper
internal val myNominationsMapper = MyNominationsPageMapper
internal val myNomineesMapper = MyNomineesPageMapper
/**
 * Built on each call with the goals query it pages through.
 */
internal fun pagedGoalsMapper(searchQuery: com.ixtadex.mobile.network.model.goals.GoalsQuery) = PagedGoalsMapper(searchQuery)
internal val performanceFeaturesMapper = PerformanceFeaturesMapper
internal val personMapper = PersonMapper
internal val pmMemberIdMapper = PmMemberIdExtractor
internal val pmUserMapper = PmUserMapper
internal val recognitionFeaturesZipper = RecognitionFeaturesCombiner
internal val redemptionNoteMapper = RedemptionNoteMapper
internal val registerUserAccountMapper = RegisterUserAccountMapper
internal val rewardCategoriesMapper = RewardCategoriesExtractor
internal val rewardModerationMapper = RewardModerationFeedExtractor
internal val rewardModerationListMapper = RewardModerationFeedMapper
internal val rewardsMapper = FetchRewardsMapper
internal val searchForPeopleMapper = PeopleSearchMapper
internal val searchGifMapper = GifSearchMapper
internal val searchRewardsMapper = SearchRewardsMapper
/**
 * Holds the object Api uses when e-mail sign-in fails.
 */
internal val signInErrorFallback = SignInWithEmailErrorMapper
internal val signInMapper = SignInMapper
internal val stageAvatarMapper = StageAvatarMapper
internal val terminologyMapper = TerminologyMapper
internal val updateMeasurableResultsMapper = UpdateMeasurableResultsMapper
/**
 * Receives the profile input, the user id and the Api instance itself.
 */
internal fun updateMyKazooProfileMapper(request: com.ixtadex.mobile.domain.model.user.UpdateProfileInput, userId: String, api: Api) =
    UpdateMyKazooProfileMapper(request, userId, api)
internal val uploadFileMapper = UploadFileMapper
internal val viewerBalanceMapper = ViewerBalanceMapper
internal val viewerMapper = ViewerMapper
