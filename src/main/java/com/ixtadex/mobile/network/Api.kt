/*
 * Wraps the app's remote calls to several backends behind one class, and every call returns an
 * RxJava Single, Completable or Maybe. The backends are two GraphQL clients, a REST service used
 * for most social, reward and admin calls, a second REST service used for email sign-in, and a GIF
 * search service, all reached through ApiClientManager. A typical method builds a request, turns
 * the Apollo call into an Rx type with toSingle or toCompletable, moves subscription onto the io
 * scheduler, passes errors through checkAuthErrors, and converts the response with a named mapper
 * through map or safeMap. checkAuthErrors feeds the two subjects behind observeAuthErrors and
 * observeAccessErrors, so the app can react to a lost session or a refused action from any call
 * that uses it. The two login methods store the subdomain on ApiClientManager once they succeed,
 * and the client properties read the manager on every access, so requests built afterwards use
 * whatever clients the manager then holds.
 */
package com.ixtadex.mobile.network

import android.util.Base64

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Input
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toUpload
import com.ixtadex.mobile.domain.exception.findAccessDeniedError
import com.ixtadex.mobile.domain.exception.findAuthError
import com.ixtadex.mobile.domain.model.actions.IActionItem
import com.ixtadex.mobile.domain.model.admin.AdminBonusRedemption
import com.ixtadex.mobile.domain.model.admin.AdminModerationCounts
import com.ixtadex.mobile.domain.model.admin.AdminRewardRedemption
import com.ixtadex.mobile.domain.model.admin.IAdminNote
import com.ixtadex.mobile.domain.model.admin.ProcessBonusAction
import com.ixtadex.mobile.domain.model.admin.ProcessRewardAction
import com.ixtadex.mobile.domain.model.announcment.IAnnouncement
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.IAwardStatus
import com.ixtadex.mobile.domain.model.award.INomination
import com.ixtadex.mobile.domain.model.award.NomineeSubmission
import com.ixtadex.mobile.domain.model.bonus.ClaimStatus
import com.ixtadex.mobile.domain.model.bonus.EarnBonusInput
import com.ixtadex.mobile.domain.model.bonus.IIncentive
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.model.bonus.IncentiveInput
import com.ixtadex.mobile.domain.model.company.IBranding
import com.ixtadex.mobile.domain.model.feedback.IFeedback
import com.ixtadex.mobile.domain.model.feedback.IFeedbackDetail
import com.ixtadex.mobile.domain.model.goal.CloseGoalInput
import com.ixtadex.mobile.domain.model.goal.CreateGoalInput
import com.ixtadex.mobile.domain.model.goal.GoalsCapabilities
import com.ixtadex.mobile.domain.model.goal.IAlignedGoal
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.model.goal.IGoalCategory
import com.ixtadex.mobile.domain.model.goal.ProgressStatus
import com.ixtadex.mobile.domain.model.goal.UpdateKeyResultData
import com.ixtadex.mobile.domain.model.login.AccountStatus
import com.ixtadex.mobile.domain.model.login.CompanyLoginInfoResponse
import com.ixtadex.mobile.domain.model.login.FindAccountRequest
import com.ixtadex.mobile.domain.model.login.RegisterAccountRequest
import com.ixtadex.mobile.domain.model.pm_home.IDashboardWidget
import com.ixtadex.mobile.domain.model.pm_home.IPmAnnouncement
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.model.post.PostRecognitionInput
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.model.reward.RewardRedemptionStatus
import com.ixtadex.mobile.domain.model.survey.ISurveyStatus
import com.ixtadex.mobile.domain.model.survey.SurveyAnswersInput
import com.ixtadex.mobile.domain.model.user.AboutUserData
import com.ixtadex.mobile.domain.model.user.DirectoryFilterSelections
import com.ixtadex.mobile.domain.model.user.IDepartment
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.IUserList
import com.ixtadex.mobile.domain.model.user.PersonSearchResults
import com.ixtadex.mobile.domain.model.user.RelationshipType
import com.ixtadex.mobile.domain.model.user.UpdateProfileInput
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.util.nullIfEmpty
import com.ixtadex.mobile.network.model.CelebrationsResponse
import com.ixtadex.mobile.network.model.analytics.AnalyticsSettings
import com.ixtadex.mobile.network.model.bonus.BehaviorBonusesResponse
import com.ixtadex.mobile.network.model.bonus.BonusCategory
import com.ixtadex.mobile.network.model.bonus.BonusRedemptionsResponse
import com.ixtadex.mobile.network.model.bonus.EarnBonusRequest
import com.ixtadex.mobile.network.model.bonus.toPartMap
import com.ixtadex.mobile.network.model.common.Address
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.company.CompanyDetails
import com.ixtadex.mobile.network.model.company.Country
import com.ixtadex.mobile.network.model.company.PerformanceFeatures
import com.ixtadex.mobile.network.model.company.RecognitionFeatures
import com.ixtadex.mobile.network.model.feedback.FeedbackQuery
import com.ixtadex.mobile.network.model.filter.FilterGroup
import com.ixtadex.mobile.network.model.filter.FilterGroupsResponse
import com.ixtadex.mobile.network.model.goals.GoalsQuery
import com.ixtadex.mobile.network.model.incentives.asInputStatus
import com.ixtadex.mobile.network.model.login.KWGrantType
import com.ixtadex.mobile.network.model.mapping.toGoalPrivacy
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.mobile.network.model.mapping.toQuery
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
import com.ixtadex.mobile.network.model.post.PostRecognitionBody
import com.ixtadex.mobile.network.model.post.PostsQuery
import com.ixtadex.mobile.network.model.post.Recognition
import com.ixtadex.mobile.network.model.post.ReportPostBody
import com.ixtadex.mobile.network.model.post.UpdateCommentBody
import com.ixtadex.mobile.network.model.reward.RewardCategory
import com.ixtadex.mobile.network.model.reward.RewardItemSubmission
import com.ixtadex.mobile.network.model.reward.RewardRedemptionsResponse
import com.ixtadex.mobile.network.model.survey.Survey
import com.ixtadex.mobile.network.model.survey.SurveyAnswers
import com.ixtadex.mobile.network.model.survey.SurveyStatus
import com.ixtadex.mobile.network.model.survey.SurveysResponse
import com.ixtadex.mobile.network.model.user.MyProfile
import com.ixtadex.mobile.network.model.user.UpdateProfileRequest
import com.ixtadex.mobile.network.model.user.UserList
import com.ixtadex.mobile.network.model.user.asInput
import com.ixtadex.mobile.network.model.user.UserSearchResults
import com.ixtadex.mobile.network.model.user.UserSettings
import com.ixtadex.mobile.network.model.user.ViewerBalance
import com.ixtadex.mobile.network.util.CountingRequestBody
import com.ixtadex.mobile.network.util.DateUtil
import com.ixtadex.mobile.network.util.asApolloInput
import com.ixtadex.mobile.network.util.safeMap
import com.ixtadex.mobile.network.util.toCompletable
import com.ixtadex.mobile.network.util.toSingle
import com.ixtadex.network.AboutUserQuery
import com.ixtadex.network.ActivityFeedQuery
import com.ixtadex.network.AnnouncementsQuery
import com.ixtadex.network.AwardListQuery
import com.ixtadex.network.AwardsBadgeCountQuery
import com.ixtadex.network.BonusRedemptionsQuery
import com.ixtadex.network.CelebrationCountQuery
import com.ixtadex.network.CompanyDetailsQuery
import com.ixtadex.network.CompanyLoginInfoQuery
import com.ixtadex.network.CreateRedemptionNoteMutation
import com.ixtadex.network.DismissAnnouncementMutation
import com.ixtadex.network.FetchMyNominationsQuery
import com.ixtadex.network.FetchMyNomineesQuery
import com.ixtadex.network.FindAccountQuery
import com.ixtadex.network.GrsUrlMutation
import com.ixtadex.network.IsAuthenticatedQuery
import com.ixtadex.network.LegacyPeopleSearchQuery
import com.ixtadex.network.ModerationCountsQuery
import com.ixtadex.network.PerformanceFeaturesQuery
import com.ixtadex.network.PmUserByIdQuery
import com.ixtadex.network.PointBalanceQuery
import com.ixtadex.network.ProfileIdsQuery
import com.ixtadex.network.RecognitionFeaturesQuery
import com.ixtadex.network.RegisterAccountMutation
import com.ixtadex.network.RequestPasswordResetMutation
import com.ixtadex.network.ResetPasswordMutation
import com.ixtadex.network.RewardRedemptionsQuery
import com.ixtadex.network.SearchElegibleNomineesQuery
import com.ixtadex.network.SendDomainReminderMutation
import com.ixtadex.network.SubmitNomineeMutation
import com.ixtadex.network.ViewerQuery
import com.ixtadex.network.type.YeiApi_AdminNoteInput
import com.ixtadex.network.type.YeiApi_CreateAdminNoteInput
import com.ixtadex.network.type.activityFeed_ActivityType
import com.ixtadex.network.type.activityFeed_RelationshipType
import com.ixtadex.network.type.directory_PeopleSearchService
import com.ixtadex.network.type.yeiApi_RewardRedemptionStatus
import com.ixtadex.networkapi.ClaimIncentiveMutation
import com.ixtadex.networkapi.CloseGoalMutation
import com.ixtadex.networkapi.CreateGoalCommentMutation
import com.ixtadex.networkapi.CreateGoalMutation
import com.ixtadex.networkapi.DismissActionItemMutation
import com.ixtadex.networkapi.GetActionItemsQuery
import com.ixtadex.networkapi.GetActionsKwFlagQuery
import com.ixtadex.networkapi.GetAnalyticsSettingsQuery
import com.ixtadex.networkapi.GetAnnouncementQuery
import com.ixtadex.networkapi.GetBrandingQuery
import com.ixtadex.networkapi.GetCategoriesQuery
import com.ixtadex.networkapi.GetCompanyGoalsSizeQuery
import com.ixtadex.networkapi.GetCustomTermsQuery
import com.ixtadex.networkapi.GetDashboardWidgetQuery
import com.ixtadex.networkapi.GetDepartmentsQuery
import com.ixtadex.networkapi.GetFeedbackDetailQuery
import com.ixtadex.networkapi.GetFeedbacksQuery
import com.ixtadex.networkapi.GetGoalCommentsQuery
import com.ixtadex.networkapi.GetGoalDetailsQuery
import com.ixtadex.networkapi.GetGoalsCapabilitiesQuery
import com.ixtadex.networkapi.GetGoalsForAlignmentsQuery
import com.ixtadex.networkapi.GetGoalsOfUserQuery
import com.ixtadex.networkapi.GetIncentiveClaimsQuery
import com.ixtadex.networkapi.GetIncentivesQuery
import com.ixtadex.networkapi.GetKwRecognitionInfoQuery
import com.ixtadex.networkapi.GetLegacyActionsQuery
import com.ixtadex.networkapi.GetPersonByIdQuery
import com.ixtadex.networkapi.HighFiveMutation
import com.ixtadex.networkapi.ModerateIncentiveClaimsMutation
import com.ixtadex.networkapi.PeopleSearchQuery
import com.ixtadex.networkapi.StageAvatarMutation
import com.ixtadex.networkapi.UpdateKeyResultsMutation
import com.ixtadex.networkapi.UpdatePersonProfileMutation
import com.ixtadex.networkapi.UploadFileMutation
import com.ixtadex.networkapi.fragment.AvatarInfo
import com.ixtadex.networkapi.type.ActionItemOwnerInput
import com.ixtadex.networkapi.type.ActionItemOwnerRole
import com.ixtadex.networkapi.type.ClaimantProofInput
import com.ixtadex.networkapi.type.CreateGoalCommentInput
import com.ixtadex.networkapi.type.CreateOrUpdateGoalInput
import com.ixtadex.networkapi.type.GoalStatus
import com.ixtadex.networkapi.type.HierarchyType
import com.ixtadex.networkapi.type.HighFiveInput
import com.ixtadex.networkapi.type.IncentiveClaimInput
import com.ixtadex.networkapi.type.IncentiveClaimStatus
import com.ixtadex.networkapi.type.IncentiveClaimsFilterInput
import com.ixtadex.networkapi.type.IncentiveClaimsSortField
import com.ixtadex.networkapi.type.IncentiveClaimsSortInput
import com.ixtadex.networkapi.type.IncentiveStatusOutput
import com.ixtadex.networkapi.type.IncentivesFilterInput
import com.ixtadex.networkapi.type.ModerateClaimsInput
import com.ixtadex.networkapi.type.MuteActionItemInput
import com.ixtadex.networkapi.type.PeopleSegmentModule
import com.ixtadex.networkapi.type.PersonIdentityInput
import com.ixtadex.networkapi.type.PersonIdentityProvider
import com.ixtadex.networkapi.type.PersonStatus
import com.ixtadex.networkapi.type.QueryEntitiesFilter
import com.ixtadex.networkapi.type.QueryPeopleInput
import com.ixtadex.networkapi.type.RichTextContentInput
import com.ixtadex.networkapi.type.SearchPersonHierarchyInput
import com.ixtadex.networkapi.type.SortDirection
import com.ixtadex.networkapi.type.StringSearch
import com.ixtadex.networkapi.type.StringSearchOperator
import com.ixtadex.networkapi.type.UpdateGoalProgressInput
import com.ixtadex.networkapi.type.UpdateGoalProgressMeasurableResultsInput
import com.ixtadex.networkapi.type.UploadFileInput

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

// Client secret sent with the unauthenticated account queries
private const val apolloSecret = "YOUR_CLIENT_SECRET"

/**
 * Combined with a company subdomain to build the login URL in getLoginUrlForSubdomain and the
 * token URL in loginWithAuthCode; it is passed to those helpers as given.
 */
private const val yeiDomain = "rewards.example"

/**
 * Keeps no response state of its own: the only mutable members are the two error subjects, and
 * every client or service is read from apiClientManager when a method builds its request.
 */
class Api(
    private val apiClientManager: ApiClientManager,
    private val authTokenStorage: AuthTokenStorage
) {

    //region Observers
    /**
     * Observe when auth error if received from any network request
     */
    private val authErrorSubject: Subject<Unit> = PublishSubject.create()

    /**
     * Observe when user does not have access to a particular resource or command
     */
    private val accessDeniedErrorSubject: Subject<Unit> = PublishSubject.create()

    /**
     * A custom getter, not a stored field: apiClientManager is read on every access, so a request
     * uses whatever service the manager holds when the method runs. A pipeline that is already
     * built keeps the instance it captured. In this class only searchGif uses it.
     */
    private val giphyService: Giphy_ApiService
        get() = apiClientManager.giphy_ApiService

    /**
     * Read from the manager on each access like the other services; in this class only
     * signInWithEmail uses it.
     */
    private val kwApiService: KW_ApiService
        get() = apiClientManager.kW_ApiService

    /**
     * The REST service behind most feed, profile, reward, bonus, survey and moderation calls, and
     * also the SSO token exchange in loginWithAuthCode; it is read from the manager on each
     * access.
     */
    private val rrApiService: RR_ApiService
        get() = apiClientManager.rR_ApiService

    /**
     * Runs the generated operations from the com.ixtadex.network package, such as the viewer,
     * awards and moderation queries. As a getter it may be read while the manager is not ready,
     * which fetchCompanyLoginInfo guards against.
     */
    private val apolloClient: ApolloClient
        get() = apiClientManager.apolloClient

    /**
     * Runs the operations from the com.ixtadex.networkapi package (goals, people, incentives,
     * actions, feedback). It is internal, so other code in the same module can use the same
     * client.
     */
    internal val apiEndpointApolloClient: ApolloClient
        get() = apiClientManager.apiEndpointApolloClient

    /**
     * Forwards access-denied and auth failures to the matching subject.
     */
    private fun <T> Single<T>.checkAuthErrors(): Single<T> = doOnError {
        // The branches are tried in order, so an error that matches both checks signals only
        // access denied. doOnError only observes: the error still reaches the subscriber
        // unchanged, and an error that matches neither check passes through without any emission.
        // PublishSubject keeps nothing, so an event raised while no one observes is lost.
        when {
            it.findAccessDeniedError() -> {
                // Unit carries no detail, so observers learn only that some call was refused, not
                // which one.
                accessDeniedErrorSubject.onNext(Unit)
            }
            it.findAuthError() -> {
                authErrorSubject.onNext(Unit)
            }
        }
    }

    /**
     * The same routing as the Single version, for calls that produce no value, such as mutations
     * converted with toCompletable and REST calls that return Completable.
     */
    private fun Completable.checkAuthErrors(): Completable = doOnError {
        when {
            it.findAccessDeniedError() -> {
                accessDeniedErrorSubject.onNext(Unit)
            }
            it.findAuthError() -> {
                authErrorSubject.onNext(Unit)
            }
        }
    }

    /**
     * The same routing for Maybe results; createRedemptionNote uses it because its check is placed
     * after flatMapMaybe.
     */
    private fun <T> Maybe<T>.checkAuthErrors(): Maybe<T> = doOnError {
        when {
            it.findAccessDeniedError() -> {
                accessDeniedErrorSubject.onNext(Unit)
            }
            it.findAuthError() -> {
                authErrorSubject.onNext(Unit)
            }
        }
    }

    /**
     * Exposed as Observable, so callers can subscribe but cannot push events; a subscriber sees
     * only auth errors raised after it subscribes.
     */
    fun observeAuthErrors(): Observable<Unit> = authErrorSubject

    /**
     * Same contract as observeAuthErrors, for the access-denied subject: there is no replay of
     * earlier events.
     */
    fun observeAccessErrors(): Observable<Unit> = accessDeniedErrorSubject
    //endregion

    fun getLoginUrlForSubdomain(subdomain: String) = RR_ApiService.loginUrl(subdomain, yeiDomain)

    /**
     * Queries apiEndpointApolloClient. safeMap sits after checkAuthErrors, so an error raised
     * while analyticsSettingsMapper converts the response goes to the subscriber without passing
     * through the auth check. The same ordering applies in most methods below that end in safeMap.
     */
    fun fetchAnalyticsSettings(): Single<AnalyticsSettings> =
        apiEndpointApolloClient
            .query(GetAnalyticsSettingsQuery())
            .toSingle()
            .subscribeOn(Schedulers.io())
            .checkAuthErrors()
            .safeMap(analyticsSettingsMapper)

    /**
     * Errors are not routed through checkAuthErrors, so a failed check reaches only this
     * subscriber and does not notify observeAuthErrors. authStateMapper turns the response into
     * the Boolean with a plain map.
     */
    fun checkAuthState(): Single<Boolean> =
        apolloClient
            .query(IsAuthenticatedQuery())
            .toSingle()
            .map(authStateMapper)
            .subscribeOn(Schedulers.io())

    /**
     * The arguments are positional and must follow FindAccountQuery's constructor order:
     * apolloSecret, then subdomain, names, month, day and employee id last. The month and day are
     * turned into strings with toString before sending.
     */
    fun findUserAccount(request: FindAccountRequest): Single<AccountStatus> =
        apolloClient
            .query(
                FindAccountQuery(
                    apolloSecret,
                    request.subdomain,
                    request.firstName,
                    request.lastName,
                    request.dobMonth.toString(),
                    request.dobDay.toString(),
                    request.employeeId
                )
            )
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(findUserAccountMapper)

    /**
     * Here employeeId comes before the date fields, unlike FindAccountQuery, and agreedToTerms,
     * email and password travel in the same mutation. No checkAuthErrors is applied, so failures
     * reach only the caller.
     */
    fun registerUserAccount(request: RegisterAccountRequest): Single<AccountStatus> =
        apolloClient
            .mutate(
                RegisterAccountMutation(
                    apolloSecret,
                    request.subdomain,
                    request.firstName,
                    request.lastName,
                    request.employeeId,
                    request.dobMonth.toString(),
                    request.dobDay.toString(),
                    request.agreedToTerms,
                    request.email,
                    request.password
                )
            )
            .toSingle()
            .subscribeOn(Schedulers.io())
            .safeMap(registerUserAccountMapper)

    /**
     * Builds the token URL from the subdomain, the shared domain and the SSO code, then requests
     * it through rrApiService. doOnSuccess runs after loginWithAuthCodeMapper, so the subdomain is
     * stored on apiClientManager only when both the request and the mapping succeed.
     */
    fun loginWithAuthCode(subdomain: String, code: String): Single<JWT> {
        val loginUrl = RR_ApiService.tokenUrl(subdomain, yeiDomain, code)
        // The log line records only that the flow started and leaves out the code and the URL.
        Timber.d("Logging in with sso auth code")
        return rrApiService
            .loginWithCode(loginUrl)
            .subscribeOn(Schedulers.io())
            .map(loginWithAuthCodeMapper)
            .doOnSuccess { apiClientManager.subdomain = subdomain }
    }

    /**
     * The grant type is fixed to KWGrantType.yei. onErrorResumeNext comes before map, so
     * signInErrorFallback may swap an error for another source, whose value then goes through
     * signInMapper. The subdomain is saved only after signInMapper succeeds. A rejected password
     * does not reach observeAuthErrors because no checkAuthErrors is applied.
     */
    fun signInWithEmail(subdomain: String, email: String, pass: String): Single<JWT> =
        kwApiService
            .loginWithEmail(grantType = KWGrantType.yei, subdomain, email, pass)
            .onErrorResumeNext(signInErrorFallback)
            .map(signInMapper)
            .doOnSuccess { apiClientManager.subdomain = subdomain }
            .subscribeOn(Schedulers.io())

    /**
     * Loads the signed-in user's own profile through apolloClient and converts it with
     * viewerMapper.
     */
    fun fetchViewer(): Single<MyProfile> =
        apolloClient
            .query(ViewerQuery())
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(viewerMapper)

    /**
     * Input.fromNullable lets userId be null, so the query can be sent without a specific user;
     * the balance comes from viewerBalanceMapper.
     */
    fun fetchViewerBalance(userId: String?): Single<ViewerBalance> =
        apolloClient
            .query(PointBalanceQuery(Input.fromNullable(userId)))
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(viewerBalanceMapper)

    /**
     * No auth check is applied, so failures go only to the subscriber.
     */
    fun requestPasswordReset(subdomain: String, email: String): Completable =
        apolloClient
            .mutate(RequestPasswordResetMutation(subdomain, email))
            .toCompletable()
            .subscribeOn(Schedulers.io())

    /**
     * The token is passed as given with the new password; as with requestPasswordReset, errors are
     * not sent to the auth subjects.
     */
    fun resetPassword(token: String, password: String): Completable =
        apolloClient
            .mutate(ResetPasswordMutation(token, password))
            .toCompletable()
            .subscribeOn(Schedulers.io())

    /**
     * Unlike the two password calls above, this one routes its errors through checkAuthErrors.
     */
    fun sendDomainReminder(email: String): Completable =
        apolloClient
            .mutate(SendDomainReminderMutation(email))
            .toCompletable()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * No mapper is applied: the REST service already returns UserSettings.
     */
    fun fetchViewerSettings(): Single<UserSettings> =
        rrApiService
            .fetchViewerSettings()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * The body is sent unchanged; building it is up to the caller.
     */
    fun saveViewerPushSettings(body: SavePushSettingsBody): Completable =
            rrApiService
                .saveViewerPushSettings(body)
                .checkAuthErrors()
                .subscribeOn(Schedulers.io())

    /**
     * Returns the raw response type; any choice between creating a registration and appending to
     * one is made by the caller.
     */
    fun getMobileRegistrations(): Single<MobileRegistrationsResponse> =
            rrApiService
                .getMobileRegistrations()
                .checkAuthErrors()
                .subscribeOn(Schedulers.io())

    /**
     * Creates a new registration for the push token, where appendTokenToRegistration adds a token
     * to an existing one.
     */
    fun createPushRegistrationWithToken(pushToken: String): Completable =
            rrApiService
                .createPushRegistrationWithToken(pushToken)
                .checkAuthErrors()
                .subscribeOn(Schedulers.io())

    /**
     * Targets the registration named by registrationId rather than creating a new one.
     */
    fun appendTokenToRegistration(registrationId: String, pushToken: String): Completable =
            rrApiService
                .appendTokenToRegistration(registrationId, pushToken)
                .checkAuthErrors()
                .subscribeOn(Schedulers.io())

    /**
     * The locale is fixed to "en". terminologyMapper runs through plain map, and values in the
     * resulting map may be null.
     */
    fun fetchTerminology(): Single<Map<String, String?>> = apiEndpointApolloClient
        .query(GetCustomTermsQuery(locale = "en".asApolloInput()))
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .map(terminologyMapper)

    /**
     * companyName defaults to null. fetchCompanyDetails calls it with the default, and
     * fetchCompanyLoginInfo passes the subdomain as the company name.
     */
    fun fetchBranding(companyName: String? = null): Single<IBranding> = apiEndpointApolloClient
        .query(GetBrandingQuery(companyName.asApolloInput()))
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .safeMap(brandingMapper)

    /**
     * The branding request is made inside flatMap, so it starts only after CompanyDetailsQuery
     * succeeds. companyDetailsMapper(data) returns a function that joins the first response with
     * the branding. A branding failure fails the whole Single and is also checked by
     * fetchBranding's own checkAuthErrors.
     */
    fun fetchCompanyDetails(): Single<CompanyDetails> = apolloClient
        .query(CompanyDetailsQuery())
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .flatMap { data ->
            fetchBranding()
                .map(companyDetailsMapper(data))
        }

    /**
     * If reading the apolloClient getter throws, the exception is returned as Single.error, so the
     * caller handles it in the stream rather than as an exception thrown from this method.
     */
    fun fetchCompanyLoginInfo(subdomain: String): Single<CompanyLoginInfoResponse> {
        val client = try {
            apolloClient
        } catch (e: Exception) {
            return Single.error(e)
        }
        // apolloSecret is passed positionally after the named subdomain, and the branding lookup
        // uses the same subdomain. No subscribeOn is applied, so the subscription thread is left
        // to the subscriber.
        return client
            .query(CompanyLoginInfoQuery(subdomain = subdomain, apolloSecret))
            .toSingle()
            .checkAuthErrors()
            .flatMap { data -> fetchBranding(subdomain).map(companyLoginInfoMapper(data)) }
    }

    /**
     * kwInfo uses apiEndpointApolloClient and userInfo uses apolloClient, each subscribed on io,
     * so zip runs them concurrently.
     */
    fun fetchRecognitionFeatures(): Single<RecognitionFeatures> {
        val kwInfo = apiEndpointApolloClient
            .query(GetKwRecognitionInfoQuery())
            .toSingle()
            .subscribeOn(Schedulers.io())

        val userInfo = apolloClient
            .query(RecognitionFeaturesQuery())
            .toSingle()
            .subscribeOn(Schedulers.io())

        // recognitionFeaturesZipper combines the two responses. If either request fails, zip fails
        // and disposes the other, and the one checkAuthErrors after zip sees that error.
        return Single
            .zip(kwInfo, userInfo, recognitionFeaturesZipper)
            .checkAuthErrors()
    }

    /**
     * Loads the performance feature flags through apolloClient and converts them with
     * performanceFeaturesMapper.
     */
    fun fetchPerformanceFeatures(): Single<PerformanceFeatures> =
        apolloClient
            .query(PerformanceFeaturesQuery())
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(performanceFeaturesMapper)

    /**
     * The id is wrapped as an identity of provider KAZOO_ID, so the lookup matches it against that
     * provider's ids.
     */
    fun fetchPerson(id: String): Single<IUser> {
        val identity = PersonIdentityInput(
            PersonIdentityProvider.KAZOO_ID,
            id
        )

        return apiEndpointApolloClient
            .query(GetPersonByIdQuery(identity))
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(personMapper)
    }

    /**
     * cast only widens the REST result type to IUser; a value that is not an IUser would fail the
     * Single with ClassCastException.
     */
    fun fetchUser(userId: String): Single<IUser> =
        rrApiService
            .fetchUser(userId = userId)
            .cast(IUser::class.java)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Asks for page 1 with perPage equal to the number of ids, so every requested user can fit on
     * one page: five ids become page 1 of size 5. No subscribeOn is applied.
     */
    fun fetchUsersFromIdList(userIds: List<String>): Single<UserList> =
        rrApiService
            .fetchUsers(
                page = 1,
                perPage = userIds.size,
                userIds = userIds
            )
            .checkAuthErrors()

    /**
     * hgId is wrapped with asApolloInput and the result is built by pmUserMapper.
     */
    fun fetchPmUser(hgId: String): Single<IUser> = apolloClient
        .query(PmUserByIdQuery(hgId.asApolloInput()))
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .safeMap(pmUserMapper)

    /**
     * Sorting is fixed to first_name ascending. A null filterSelections sends no name, relation,
     * follow or group filter.
     */
    fun fetchUsersByPage(
        page: Int,
        perPage: Int,
        viewerId: String,
        filterSelections: DirectoryFilterSelections? = null
    ): Single<UserList> = rrApiService
        .fetchUsers(
            page = page,
            perPage = perPage,
            nameFilter = filterSelections?.nameFilter,
            relationType = when (filterSelections?.relationshipType) {
                // Only the two reporting types set relationType; every other type, or no
                // selections, sends null.
                RelationshipType.FULL_REPORTING_CHAIN -> "full_reports"
                RelationshipType.DIRECT_REPORTS -> "direct_reports"
                else -> null
            },
            followedById = when (filterSelections?.relationshipType) {
                // Following is sent through followedById, not relationType. PEOPLE_I_FOLLOW sends
                // relationType null and followedById set to viewerId. For example, DIRECT_REPORTS
                // sends relationType "direct_reports" and followedById null.
                RelationshipType.PEOPLE_I_FOLLOW -> viewerId
                else -> null
            },
            groupIds = filterSelections
                ?.groupFilterIds
                ?.takeUnless { it.isEmpty() },
            sortDirection = "asc",
            sortField = "first_name"
        )
        .checkAuthErrors()

    /**
     * Translates the REST user id into the other system's member id, using ProfileIdsQuery and
     * pmMemberIdMapper.
     */
    fun fetchPmMemberId(rrId: String): Single<String> {
        return apolloClient.query(ProfileIdsQuery(rrId.asApolloInput()))
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(pmMemberIdMapper)
    }

    /**
     * The GraphQL profile is mapped by aboutQueryMapper before the zip. The stats come from the
     * REST service. Both subscribe on io, so they run concurrently, and aboutUserZipper(userId,
     * viewerId) joins them once both succeed.
     */
    fun fetchAboutUser(userId: String, viewerId: String): Single<AboutUserData> {
        val person = apolloClient
            .query(AboutUserQuery(userId))
            .toSingle()
            .safeMap(aboutQueryMapper)
            .subscribeOn(Schedulers.io())

        val stats = rrApiService
            .fetchUserStats(userId)
            .subscribeOn(Schedulers.io())

        // Only the zipped result passes through checkAuthErrors, so either side's error is
        // reported once.
        return Single
            .zip(person, stats, aboutUserZipper(userId, viewerId))
            .checkAuthErrors()
    }

    /**
     * The service takes its arguments as term, pageSize, then page, which differs from this
     * method's parameter order. No subscribeOn is applied.
     */
    fun searchForUsers(searchTerm: String, page: Int, pageSize: Int): Single<UserSearchResults> {
        return rrApiService
            .searchForUsers(searchTerm, pageSize, page)
            .checkAuthErrors()
    }

    /**
     * Builds one people filter on apiEndpointApolloClient: a full-name match that contains the
     * term, ACTIVE status only, the NEW_GOALS module, and optional reporting-chain limits.
     */
    fun searchForPeople(
        searchTerm: String,
        reportPersonIds: List<String> = emptyList()
    ): Single<PersonSearchResults> {
        // CONTAINS matches the term anywhere in the full name, so "ann" also matches "Joanna".
        val nameToSearch = StringSearch(
            operator = StringSearchOperator.CONTAINS,
            value = searchTerm.asApolloInput()
        )

        // Each id becomes a hierarchy filter of type ALL keyed by its KAZOO_ID identity. With the
        // default empty list, reportsTo gets an empty list.
        val hierarchyFilters = reportPersonIds.map {
            SearchPersonHierarchyInput(
                hierarchyType = HierarchyType.ALL,
                identifier = PersonIdentityInput(PersonIdentityProvider.KAZOO_ID, it)
            )
        }

        // The filter list holds a single QueryPeopleInput, so all its conditions belong to one
        // filter.
        val filters = listOf(
            QueryPeopleInput(
                fullName = nameToSearch.asApolloInput(),
                status = listOf(PersonStatus.ACTIVE)
                    .asApolloInput(),
                module = PeopleSegmentModule.NEW_GOALS.asApolloInput(),
                reportsTo = hierarchyFilters.asApolloInput()
            )
        )

        return apiEndpointApolloClient
            .query(PeopleSearchQuery(filters.asApolloInput()))
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(searchForPeopleMapper)
    }

    /**
     * The search is limited to the RR_ONLY directory service and converted by legacyPeopleMapper.
     */
    fun searchForLegacyPeople(searchTerm: String): Single<IUserList> {
        return apolloClient
            .query(
                LegacyPeopleSearchQuery(
                    term = searchTerm,
                    service = directory_PeopleSearchService.RR_ONLY.asApolloInput()
                )
            )
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(legacyPeopleMapper)
    }

    /**
     * Sends the profile to the REST service. The request is copied with the encoded image, so the
     * caller's object is left as it was. A file read failure surfaces as an error of this
     * Completable, because fromCallable turns the thrown exception into an error.
     */
    fun updateMyKwProfile(
        userId: String,
        request: UpdateProfileRequest,
        profilePic: File? = null
    ): Completable {
        return Single
            .fromCallable {
                // The file is read inside fromCallable, so the read happens on subscription on the
                // io scheduler, not on the calling thread. Android's Base64.DEFAULT wraps the
                // output with line breaks. A null file leaves image null.
                request.copy(image = profilePic?.let {
                    Base64.encodeToString(it.readBytes(), Base64.DEFAULT)
                })
            }
            .flatMapCompletable { rrApiService.updateUserProfile(userId, it) }
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * With a photo, the picture is staged first, then updateMyKazooProfileMapper(request, userId,
     * this) turns the resulting AvatarInfo into the update Completable; this Api is passed in so
     * the mapper can issue the request. Without a photo, UpdatePersonProfileMutation is sent
     * directly with null as asInput's second argument. The parentheses make the check and the
     * scheduler apply to whichever branch runs.
     */
    fun updateMyKazooProfile(
        userId: String,
        request: UpdateProfileInput,
        profilePic: File? = null
    ): Completable = (
            if (profilePic != null) stageAvatarPhoto(profilePic).concatMapCompletable(
                updateMyKazooProfileMapper(
                    request,
                    userId,
                    this
                )
            )
            else apiEndpointApolloClient.mutate(UpdatePersonProfileMutation(request.asInput(userId, null)))
                .toCompletable()
            )
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())

    /**
     * One call both follows and unfollows; the server decides which from the current state, and
     * this method only sends the id.
     */
    fun toggleFollows(followId: String): Completable =
        rrApiService
            .toggleFollowingUser(followId)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * The upload is labelled "image/jpg" whatever the file's real format. stageAvatarMapper
     * extracts the AvatarInfo that updateMyKazooProfile passes on.
     */
    fun stageAvatarPhoto(profilePic: File): Single<AvatarInfo> {
        return apiEndpointApolloClient
            .mutate(StageAvatarMutation(profilePic.toUpload("image/jpg")))
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(stageAvatarMapper)
    }

    /**
     * Sends an empty QueryEntitiesFilter, so departments are not narrowed beyond the page size and
     * the legacy-id flag.
     */
    fun fetchDepartments(pageSize: Int, includeLegacy: Boolean): Single<List<IDepartment>> =
        apiEndpointApolloClient
            .query(
                GetDepartmentsQuery(
                    filter = QueryEntitiesFilter().asApolloInput(),
                    first = pageSize.asApolloInput(),
                    includeLegacyRrId = includeLegacy.asApolloInput()
                )
            )
            .toSingle()
            .subscribeOn(Schedulers.io())
            .checkAuthErrors()
            .safeMap(departmentsMapper)

    /**
     * The REST path comes from query.build(), and each filter set is passed as its own parameter.
     * No subscribeOn is applied.
     */
    fun fetchFeedRestApi(query: PostsQuery): Single<Feed> =
        rrApiService
            .getFeed(
                path = query.build(),
                expands = query.expands,
                postTypeFilters = query.postTypeFilters,
                redemptionTypeFilters = query.redemptionTypeFilters,
                groupIdFilters = query.groupIdFilters,
                postIdFilters = query.postIdFilters
            )
            .checkAuthErrors()

    /**
     * olderThan, first and groupIds are wrapped in Optional.Present even when their value is null,
     * so the field is sent as null rather than left out. feedSuccessConsumer and feedErrorConsumer
     * see the raw GraphQL result before mapping, and feedLoadedConsumer sees only the mapped Feed.
     */
    fun fetchFeed(query: PostsQuery, shouldIncludePinnedPosts: Boolean = false): Single<Feed> =
        apolloClient
            .query(
                ActivityFeedQuery(
                    olderThan = Optional.Present(
                        query
                            .olderThanDate
                            ?.let {
                                // A new SimpleDateFormat is made per call because the class is not
                                // thread-safe. Pinning it to UTC makes the literal Z correct:
                                // midnight UTC at the epoch formats as 1970-01-01T00:00:00.000Z.
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") // ISO 8601
                                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                    .format(it)
                            }
                    ),
                    first = Optional.Present(query.pageSize),
                    activityTypes = query
                        .postTypeFilters
                        ?.map { activityFeed_ActivityType.safeValueOf(it) }
                        .orEmpty(),
                    relationshipType = activityFeed_RelationshipType.safeValueOf(
                        query.reportsTypeFilter ?: activityFeed_RelationshipType.ALL.rawValue
                    ),
                    groupIds = Optional.Present(query.groupIdFilters?.toList())
                )
            )
            .toSingle()
            .doOnSuccess(feedSuccessConsumer)
            .doOnError(feedErrorConsumer)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(feedMapper(shouldIncludePinnedPosts, query))
            .doOnSuccess(feedLoadedConsumer)

    /**
     * Fetches specific posts through the REST service; no subscribeOn is applied.
     */
    fun fetchPostsByIds(postIds: Iterable<String>): Single<Feed> =
        rrApiService
            .getPostsByIds(postIds)
            .checkAuthErrors()

    /**
     * A missing query.pageSize falls back to 50, and query.olderThan is sent as posWindow to page
     * back through the profile's posts.
     */
    fun fetchPostsForProfile(query: PostsQuery): Single<Feed> =
        rrApiService
            .getPostsForProfile(
                posWindow = query.olderThan,
                userId = query.userId,
                pageSize = query.pageSize ?: 50,
                relationFilter = query.userPostRelation
            )
            .checkAuthErrors()

    /**
     * This high five goes through the REST service and returns a response body, unlike
     * claimHighFive, which uses a GraphQL mutation.
     */
    fun postHighFive(postId: String): Single<HighFiveResponse> =
        rrApiService
            .postHighFive(postId)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * The single claimId is wrapped in a one-element contentIds list.
     */
    fun claimHighFive(claimId: String): Completable =
        apiEndpointApolloClient
            .mutate(
                HighFiveMutation(
                    HighFiveInput(
                        contentIds = listOf(claimId)
                    )
                )
            )
            .toCompletable()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * The text is wrapped in PostCommentBody; the created Comment comes back from the service.
     */
    fun postComment(postId: String, comment: String): Single<Comment> =
        rrApiService
            .postComment(postId, PostCommentBody(comment))
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Needs both ids because comments are addressed under their post.
     */
    fun deleteComment(postId: String, commentId: String): Completable =
        rrApiService
            .deleteComment(postId, commentId)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Reuses PostCommentBody for the new text and returns the updated Comment.
     */
    fun editComment(postId: String, commentId: String, message: String): Single<Comment> =
        rrApiService
            .editComment(postId, commentId, PostCommentBody(message))
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * PostRecognitionBody.fromInput turns the domain input into the REST body before sending.
     */
    fun postRecognition(input: PostRecognitionInput): Single<Recognition> =
        rrApiService
            .postRecognition(PostRecognitionBody.fromInput(input))
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * The caller builds the EditPostBody; the updated FeedItem is returned.
     */
    fun editPost(postId: String, body: EditPostBody): Single<FeedItem> =
        rrApiService
            .editPost(postId, body)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * message defaults to null, so a report can be sent without text.
     */
    fun reportPost(postId: String, message: String? = null): Completable =
        rrApiService
            .reportPost(postId, ReportPostBody(message))
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    fun searchGif(query: String, offset: Int, pageSize: Int): Single<List<MediaLink.Giphy>> {
        // Offsets are capped at 4999
        val itemOffset = if (offset >= 4999) 4999 else offset
        // searchGifMapper runs before checkAuthErrors here, so errors raised while mapping also
        // pass through the check.
        return giphyService
            .searchGifs(searchTerm = query, pageSize = pageSize, pageOffset = itemOffset)
            .map(searchGifMapper)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Neither checkAuthErrors nor subscribeOn is applied; errors and threading are left to the
     * subscriber.
     */
    fun fetchActionFeatureFlag(viewerId: String): Single<Boolean> = apiEndpointApolloClient
        .query(
            GetActionsKwFlagQuery(
                owner = viewerId.asApolloInput(),
                role = ActionItemOwnerRole.PERSON
            )
        )
        .toSingle()
        .safeMap(actionFeatureFlagMapper)

    /**
     * Asks for the action items owned by the viewer in the PERSON role, sent as a one-element
     * owner list.
     */
    fun fetchActions(viewerId: String): Single<List<IActionItem>> = apiEndpointApolloClient
        .query(
            GetActionItemsQuery(
                listOf(
                    ActionItemOwnerInput(
                        role = ActionItemOwnerRole.PERSON,
                        key = viewerId.asApolloInput()
                    )
                )
            )
        )
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .safeMap(actionItemsMapper)

    /**
     * Takes no owner; actionItemsMapper is not used here because the legacy shape has its own
     * legacyActionsMapper.
     */
    fun fetchLegacyActions(): Single<List<IActionItem>> = apiEndpointApolloClient
        .query(GetLegacyActionsQuery())
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .safeMap(legacyActionsMapper)

    /**
     * Dismissal is sent as a mute of the item, through MuteActionItemInput.
     */
    fun dismissAction(actionId: String): Completable = apiEndpointApolloClient
        .mutate(DismissActionItemMutation(MuteActionItemInput(actionId)))
        .toCompletable()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())

    /**
     * The service takes pageSize before page. No subscribeOn is applied.
     */
    fun fetchNotifications(page: Int, pageSize: Int, status: NotificationStatus): Single<NotificationResponse> =
        rrApiService
            .fetchNotifications(pageSize, page, status)
            .checkAuthErrors()

    /**
     * DateUtil.nowFormattedForPost() is evaluated when this method is called, not on subscription,
     * so a delayed subscription still sends the earlier time.
     */
    fun markAllNotificationSeen(): Completable =
        rrApiService
            .markAllNotificationsSeen(DateUtil.nowFormattedForPost())
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Uploaded as "image/jpg" like the avatar. uploadFileMapper reduces the response to the String
     * returned to the caller.
     */
    fun uploadFile(file: File): Single<String> {
        return apiEndpointApolloClient
            .mutate(UploadFileMutation(UploadFileInput(file.toUpload("image/jpg"))))
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(uploadFileMapper)
    }

    /**
     * Only incentives that are ACTIVE, FREQUENCY_MET or CLAIM_CAP_MET and redeemable by the viewer
     * are asked for. A null cursor starts from the first page; a cursor from an earlier page
     * continues after it.
     */
    fun fetchIncentives(viewerId: String, pageSize: Int, cursor: String? = null): Single<ConnectionPage<IIncentive>> =
        apiEndpointApolloClient
            .query(
                GetIncentivesQuery(
                    filter = IncentivesFilterInput(
                        status = listOf(
                            IncentiveStatusOutput.ACTIVE,
                            IncentiveStatusOutput.FREQUENCY_MET,
                            IncentiveStatusOutput.CLAIM_CAP_MET
                        ).asApolloInput(),
                        redeemableFor = viewerId.asApolloInput()
                    ).asApolloInput(),
                    first = pageSize.asApolloInput(),
                    after = cursor.asApolloInput()
                )
            )
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(incentivesMapper)

    /**
     * Builds the proof by copying in each kind the input provides. If none is given, an empty
     * ClaimantProofInput is still sent. No subscribeOn is applied.
     */
    fun claimIncentive(input: IncentiveInput): Completable {
        var proof = ClaimantProofInput()

        // Text proof becomes rich-text content whose json is the value textProofMapInput returns;
        // it is set only when that value is non-null.
        input.textProofMapInput()
            ?.let {
                proof = proof.copy(
                    claimantResponse =
                    RichTextContentInput(
                        json = it.asApolloInput()
                    ).asApolloInput()
                )
            }

        // A link proof goes into claimantUrl, independently of the other proof kinds.
        input.linkProof
            ?.let {
                proof = proof.copy(claimantUrl = it.asApolloInput())
            }

        // An image proof is sent by its upload id; a value from uploadFile fits this, since both
        // are Strings.
        input.imageProof
            ?.let {
                proof = proof.copy(uploadId = it.asApolloInput())
            }

        // Every call gets a new random idempotencyKey; incentiveId is always the incentive id.
        return apiEndpointApolloClient
            .mutate(
                ClaimIncentiveMutation(
                    input = IncentiveClaimInput(
                        idempotencyKey = UUID.randomUUID().toString(),
                        incentiveId = input.id,
                        proof = proof.asApolloInput(),
                        visibleOnActivityFeed = input.publicFlag.asApolloInput()
                    )
                )
            )
            .toCompletable()
            .checkAuthErrors()
    }

    /**
     * Claims are sorted by redemption time, newest first. With the default empty claimStatus, an
     * empty status list is sent. For example, passing ownerId "u1" with one status filters to that
     * claimant and the converted status from asInputStatus. No subscribeOn is applied.
     */
    fun fetchIncentiveClaims(
        pageSize: Int,
        cursor: String? = null,
        ownerId: String? = null,
        claimStatus: List<ClaimStatus> = emptyList()
    ): Single<ConnectionPage<IIncentiveClaim>> =
        apiEndpointApolloClient
            .query(
                GetIncentiveClaimsQuery(
                    filter = IncentiveClaimsFilterInput(
                        claimantId = ownerId.asApolloInput(),
                        status = claimStatus.map { it.asInputStatus() }.asApolloInput()
                    ).asApolloInput(),
                    first = pageSize.asApolloInput(),
                    after = cursor.asApolloInput(),
                    sort = listOf(
                        IncentiveClaimsSortInput(
                            field = IncentiveClaimsSortField.REDEMPTION_TIME,
                            direction = SortDirection.DESC.asApolloInput()
                        )
                    ).asApolloInput()
                )
            )
            .toSingle()
            .checkAuthErrors()
            .safeMap(incentiveClaimsMapper)

    /**
     * Approves all given claims in one mutation; unlike denyIncentives, it sets neither
     * overrideCaps nor a reason.
     */
    fun approveIncentives(
        incentiveIds: List<String>
    ): Completable {
        return apiEndpointApolloClient
            .mutate(
                ModerateIncentiveClaimsMutation(
                    ModerateClaimsInput(
                        ids = incentiveIds,
                        status = IncentiveClaimStatus.APPROVED
                    )
                )
            )
            .toCompletable()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Denies all given claims with one shared reason and sets overrideCaps to true.
     */
    fun denyIncentives(
        incentiveIds: List<String>,
        reason: String
    ): Completable {
        return apiEndpointApolloClient
            .mutate(
                ModerateIncentiveClaimsMutation(
                    ModerateClaimsInput(
                        ids = incentiveIds,
                        status = IncentiveClaimStatus.DENIED,
                        overrideCaps = true.asApolloInput(),
                        denyReason = reason.asApolloInput()
                    )
                )
            )
            .toCompletable()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * safeMap comes before checkAuthErrors here, so errors raised while mapping also go through
     * the check.
     */
    fun fetchBonusCategories(): Single<List<BonusCategory>> {
        return rrApiService
            .getBonusCategories()
            .safeMap(bonusCategoriesMapper)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Defaults fetch page 1 sorted by created_at ascending. A null categoryIds is passed on as
     * null. No subscribeOn is applied.
     */
    fun fetchBonuses(
        categoryIds: List<String>? = null,
        sortBy: String = "created_at",
        sortDirection: String = "asc",
        page: Int = 1,
        perPage: Int
    ): Single<BehaviorBonusesResponse> {
        return rrApiService
            .getBehaviorBonuses(
                categoryIds,
                pageSize = perPage,
                page = page,
                sortBy = sortBy,
                sortDirection = sortDirection
            )
            .checkAuthErrors()
    }

    /**
     * The first page of a user's bonus redemptions; fetchUserBonusRedemptionsAfter continues from
     * a given post id.
     */
    fun fetchUserBonusRedemptions(pageSize: Int, userId: String): Single<BonusRedemptionsResponse> {
        return rrApiService
            .getViewerBonusRedemptions(
                userId,
                pageSize = pageSize
            )
            .checkAuthErrors()
    }

    /**
     * Continues after lastPostId, so pages are keyed by the last item seen, not by a page number.
     */
    fun fetchUserBonusRedemptionsAfter(lastPostId: String, pageSize: Int, userId: String): Single<BonusRedemptionsResponse> {
        return rrApiService
            .getViewerBonusRedemptionsAfter(
                lastPostId = lastPostId,
                userId = userId,
                pageSize = pageSize
            )
            .checkAuthErrors()
    }

    /**
     * The bonus fields become a multipart part map, and the optional proof file becomes one more
     * part. Without a file, the image part is null.
     */
    fun redeemBonus(input: EarnBonusInput, proofFile: File? = null, progressSubject: Subject<Double>? = null): Completable {
        val request = EarnBonusRequest.fromInput(input).toPartMap()

        val image = if (proofFile != null) {
            // The media type is "image/jpeg; charset=binary" whatever the real file type; the
            // file's contents are read when the body is written, not here.
            val requestBody = proofFile.asRequestBody("image/jpeg; charset=binary".toMediaTypeOrNull())
            // The body is wrapped in CountingRequestBody with a listener built from
            // progressSubject; a null subject is passed on as null.
            val countingBody = CountingRequestBody(requestBody, countingBodyListener(progressSubject))
            // The form field name "documentation_file" and the file's own name go in the part
            // header.
            MultipartBody.Part.createFormData("documentation_file", proofFile.name, countingBody)
        } else null

        return rrApiService
            .redeemBehaviorBonus(request, image)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * safeMap runs before the check, so mapping errors are also reported to the subjects.
     */
    fun fetchRewardCategories(): Single<List<RewardCategory>> =
        rrApiService
            .getRewardCategories()
            .safeMap(rewardCategoriesMapper)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * A page-numbered request restricted to the given categories, turned into IPageKeyedResult by
     * rewardsMapper.
     */
    fun fetchRewards(page: Int, perPage: Int, categoryIds: List<String>): Single<IPageKeyedResult<IReward>> =
        rrApiService
            .getRewards(
                page = page,
                perPage = perPage,
                categoryIds = categoryIds
            )
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(rewardsMapper)

    /**
     * Same paging as fetchRewards, but filtered by a search term and mapped by
     * searchRewardsMapper.
     */
    fun searchRewards(page: Int, perPage: Int, searchTerm: String): Single<IPageKeyedResult<IReward>> =
        rrApiService
            .searchRewards(
                page = page,
                perPage = perPage,
                searchTerm = searchTerm
            )
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(searchRewardsMapper)

    /**
     * No subscribeOn is applied, so the subscriber chooses the thread.
     */
    fun submitItemOrder(order: RewardItemSubmission): Completable =
        rrApiService
            .submitRewardOrder(order)
            .checkAuthErrors()

    /**
     * The first page of the viewer's reward redemptions; fetchViewerRewardRedemptionsAfter
     * continues from a post id.
     */
    fun fetchViewerRewardRedemptions(pageSize: Int, userId: String): Single<RewardRedemptionsResponse> {
        return rrApiService
            .getViewerRewardRedemptions(
                userId,
                pageSize = pageSize
            )
            .checkAuthErrors()
    }

    /**
     * Pages are keyed by lastPostId, the same way as the bonus redemption pair.
     */
    fun fetchViewerRewardRedemptionsAfter(lastPostId: String, pageSize: Int, userId: String): Single<RewardRedemptionsResponse> {
        return rrApiService
            .getViewerRewardRedemptionsAfter(
                lastPostId = lastPostId,
                userId = userId,
                pageSize = pageSize
            )
            .checkAuthErrors()
    }

    /**
     * The store URL comes from a mutation rather than a query, so each call asks the server to
     * produce it again; grsStoreUrlMapper extracts the String.
     */
    fun fetchGrsStoreUrl(): Single<String> =
        apolloClient
            .mutate(GrsUrlMutation())
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(grsStoreUrlMapper)

    /**
     * adminOnly defaults to false; the service takes pageSize before page.
     */
    fun fetchSkills(pageSize: Int, page: Int, adminOnly: Boolean = false): Single<FeedSkillResults> =
        rrApiService
            .fetchAllSkills(pageSize, page, adminOnly)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Same parameters as fetchSkills plus a search term. No subscribeOn is applied.
     */
    fun searchSkills(pageSize: Int, page: Int, adminOnly: Boolean, searchTerm: String): Single<FeedSkillResults> =
        rrApiService
            .searchSkills(pageSize, page, adminOnly, searchTerm)
            .checkAuthErrors()

    /**
     * filterGroupsMapper converts the REST response before the check.
     */
    fun getFilterGroups(): Single<List<FilterGroup>> =
        rrApiService
            .getFilterGroups()
            .safeMap(filterGroupsMapper)
            .checkAuthErrors()

    /**
     * Sends the filters already chosen; the response holds the groups still left to choose from.
     */
    fun getRemainingFilters(selectedFilters: Iterable<String>): Single<FilterGroupsResponse> =
        rrApiService
            .getRemainingFilters(selectedFilters)
            .checkAuthErrors()

    /**
     * companyAddressMapper converts the REST response into Address before the auth check.
     */
    fun getCompanyAddress(companyId: String): Single<Address> =
        rrApiService.getCompanyAddress(companyId)
            .safeMap(companyAddressMapper)
            .checkAuthErrors()

    /**
     * Returns a map keyed by String with Country values, as the service gives it, without a
     * mapper.
     */
    fun getCountrySubregions(): Single<Map<String, Country>> =
        rrApiService
            .getCountrySubregions()
            .checkAuthErrors()

    /**
     * The domain status is converted with SurveyStatus.fromDomainType before the request.
     */
    fun getSurveys(page: Int, pageSize: Int, status: ISurveyStatus): Single<SurveysResponse> =
        rrApiService
            .getSurveys(page, pageSize, SurveyStatus.fromDomainType(status))
            .checkAuthErrors()

    /**
     * SurveyAnswers.fromInput converts the answers, and the updated Survey is returned.
     */
    fun submitSurveyAnswers(surveyId: String, input: SurveyAnswersInput): Single<Survey> =
        rrApiService
            .submitSurveyAnswers(surveyId, SurveyAnswers.fromInput(input))
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * The error check runs on the Single before flatMapMaybe, so adminModerationCountsMapper
     * decides whether a value is emitted or the Maybe completes empty.
     */
    fun fetchAdminModerationCounts(): Maybe<AdminModerationCounts> =
        apolloClient
            .query(ModerationCountsQuery())
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .flatMapMaybe(adminModerationCountsMapper)

    /**
     * Paging can go by page number or by the olderThan window, and either may be null.
     */
    fun fetchReportedPosts(page: Int? = null, olderThan: String? = null, pageSize: Int): Single<Feed> =
        rrApiService
            .fetchReportedPosts(
                pageSize = pageSize,
                pageNumber = page,
                posWindow = olderThan
            )
            .checkAuthErrors()

    /**
     * All ids go in one BulkHidePostsBody, so the posts are hidden in a single request.
     */
    fun bulkHidePosts(ids: List<String>): Completable =
        rrApiService
            .bulkHidePosts(BulkHidePostsBody(ids))
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * The flag is sent as the string "true" or "false" through hidden.toString().
     */
    fun setCommentHidden(postId: String, commentId: String, hidden: Boolean): Completable =
        rrApiService
            .setCommentHidden(postId, commentId, UpdateCommentBody(hidden.toString()))
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * The domain status is matched to the GraphQL enum by its raw value through safeValueOf.
     * nullIfEmpty turns an empty cursor into null, so "" asks for the first page.
     */
    fun fetchRewardModerationFeed(cursor: String?, status: RewardRedemptionStatus, pageSize: Int): Single<List<AdminRewardRedemption>> {
        val query = RewardRedemptionsQuery(
            first = pageSize.asApolloInput(),
            after = cursor?.nullIfEmpty().asApolloInput(),
            status = yeiApi_RewardRedemptionStatus.safeValueOf(status.rawValue).asApolloInput()
        )
        // Two safeMap steps: rewardModerationMapper extracts from the response, and
        // rewardModerationListMapper builds the list. The check comes last, so it sees mapping
        // errors too. No subscribeOn is applied.
        return apolloClient
                .query(query)
                .toSingle()
                .safeMap(rewardModerationMapper)
                .safeMap(rewardModerationListMapper)
                .checkAuthErrors()
    }

    /**
     * One request applies the action to all ids, with an optional shared message.
     */
    fun processRedemptions(action: ProcessRewardAction, ids: List<String>, message: String?): Completable =
        rrApiService
            .processRewards(action, ids, message)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * needingModeration is always true here. Cursor handling matches the reward moderation feed: an
     * empty cursor becomes null.
     */
    fun fetchBonusModerationFeed(cursor: String?, pageSize: Int): Single<List<AdminBonusRedemption>> {
        val query = BonusRedemptionsQuery(
            first = pageSize.asApolloInput(),
            after = cursor?.nullIfEmpty().asApolloInput(),
            needingModeration = true.asApolloInput()
        )
        // The same two-step mapping as the reward feed: bonusModerationMapper, then
        // bonusModerationListMapper. No subscribeOn is applied.
        return apolloClient
            .query(query)
            .toSingle()
            .safeMap(bonusModerationMapper)
            .safeMap(bonusModerationListMapper)
            .checkAuthErrors()
    }

    /**
     * The bonus counterpart of processRedemptions, with one request for all ids.
     */
    fun processBonuses(action: ProcessBonusAction, ids: List<String>, message: String?): Completable =
        rrApiService
            .processBonuses(action, ids, message)
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    /**
     * The message is stored as the note's rawContent for the item order. redemptionNoteMapper may
     * produce no note, which completes the Maybe empty.
     */
    fun createRedemptionNote(itemOrderId: String, message: String): Maybe<IAdminNote> {
        val note = YeiApi_CreateAdminNoteInput(
            itemOrderId = itemOrderId,
            adminNote = YeiApi_AdminNoteInput(rawContent = message)
        )
        val query = CreateRedemptionNoteMutation(note)
        return apolloClient
            .mutate(query)
            .toSingle()
            .subscribeOn(Schedulers.io())
            .flatMapMaybe(redemptionNoteMapper)
            .checkAuthErrors()
    }

    /**
     * awardsBadgeCountMapper runs through plain map after the check.
     */
    fun fetchAwardsBadgeCount(): Single<Int> =
        apolloClient
            .query(AwardsBadgeCountQuery())
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .map(awardsBadgeCountMapper)

    /**
     * status defaults to LIVE and is converted with toQuery. answered defaults to null and is
     * passed through asApolloInput like the other optional fields. No subscribeOn is applied.
     */
    fun fetchAwards(
        pageSize: Int,
        after: String? = null,
        answered: Boolean? = null,
        status: IAwardStatus = IAwardStatus.LIVE
    ): Single<ConnectionPage<IAward>> {
        return apolloClient
            .query(
                AwardListQuery(
                    first = pageSize.asApolloInput(),
                    after = after.asApolloInput(),
                    status = status
                        .toQuery()
                        .asApolloInput(),
                    answered = answered.asApolloInput()
                )
            )
            .toSingle()
            .checkAuthErrors()
            .safeMap(awardsMapper)
    }

    /**
     * The page size is fixed at 10 here rather than taken from the caller.
     */
    fun searchEligibleNominees(awardId: String, searchTerm: String, after: String?): Single<ConnectionPage<IUser>> {
        // Optional.presentIfNotNull leaves after out of the request when it is null, so the first
        // page is asked for.
        val query = SearchElegibleNomineesQuery(
            awardId = awardId,
            searchTerm = searchTerm,
            pageSize = 10,
            after = Optional.presentIfNotNull(after)
        )
        return apolloClient
            .query(query)
            .toSingle()
            .checkAuthErrors()
            .safeMap(eligibleNomineesMapper)
    }

    /**
     * Pages through the viewer's nominations for one award, starting after the given cursor when
     * there is one.
     */
    fun fetchMyNominations(awardId: String, pageSize: Int, after: String?): Single<ConnectionPage<INomination>> {
        val query = FetchMyNominationsQuery(
            awardId = awardId,
            pageSize = pageSize,
            after = after.asApolloInput()
        )
        return apolloClient
            .query(query)
            .toSingle()
            .checkAuthErrors()
            .safeMap(myNominationsMapper)
    }

    /**
     * The return type is out-projected, so callers can read the page but not put users into it.
     */
    fun fetchMyNominees(awardId: String, pageSize: Int, after: String?): Single<out ConnectionPage<out IUser>> {
        val query = FetchMyNomineesQuery(
            awardId = awardId,
            pageSize = pageSize,
            after = Optional.presentIfNotNull(after)
        )
        return apolloClient
            .query(query)
            .toSingle()
            .checkAuthErrors()
            .safeMap(myNomineesMapper)
    }

    /**
     * Only skill names are sent: each skill is mapped to its name, and a null skills list stays
     * null through Input.fromNullable.
     */
    fun submitNominee(input: NomineeSubmission): Completable {
        val query = SubmitNomineeMutation(
            awardId = input.awardId,
            nomineeId = input.nomineeId,
            reason = input.reason,
            coreValueId = input.coreValueId.asApolloInput(),
            skills = Input.fromNullable(input.skills?.map { it.name })
        )
        return apolloClient
            .mutate(query)
            .toCompletable()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
    }

    // --- Goals

    fun fetchClosedCompanyGoalsSize(ownerId: String): Single<Int> =
        apiEndpointApolloClient
            .query(GetCompanyGoalsSizeQuery(ownerId))
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(closedGoalsSizeMapper)

    fun createNewGoal(goalInput: CreateGoalInput): Completable {
        // Starts from the required fields. A missing description is sent as "" rather than null,
        // and the status starts as IN_PROGRESS unless it is changed below.
        var query = CreateOrUpdateGoalInput(
            name = goalInput.goalTitle.asApolloInput(),
            type = goalInput.goalType?.toModel().asApolloInput(),
            measurableResults = goalInput
                .keyResults
                .map { it.toModel() }
                .asApolloInput(),
            description = (goalInput.goalDescription ?: "").asApolloInput(),
            dueDate = goalInput.dueDate.asApolloInput(),
            startDate = goalInput.startDate.asApolloInput(),
            privacy = goalInput.isPrivate.toGoalPrivacy().asApolloInput(),
            collaboratorsIds = goalInput.collaboratorsIds.asApolloInput(),
            status = GoalStatus.IN_PROGRESS.asApolloInput()
        )

        // Each optional id is copied in only when non-null, so a missing one is left out rather
        // than sent. Setting id from goalId makes the same mutation target an existing goal.
        goalInput.ownerId?.let {
            query = query.copy(ownerId = it.asApolloInput())
        }

        goalInput.goalId?.let {
            query = query.copy(id = it.asApolloInput())
        }

        goalInput.alignedGoalId?.let {
            query = query.copy(parentGoalId = it.asApolloInput())
        }

        goalInput.categoryId?.let {
            query = query.copy(categoryId = it.asApolloInput())
        }

        goalInput.departmentId?.let {
            query = query.copy(departmentId = it.asApolloInput())
        }

        // This runs after the optional ids, so it replaces the IN_PROGRESS status set above: a
        // goal that needs approval is sent as AWAITING_APPROVAL.
        if (goalInput.needsApproval) {
            query = query.copy(status = GoalStatus.AWAITING_APPROVAL.asApolloInput())
        }

        return apiEndpointApolloClient
            .mutate(CreateGoalMutation(query))
            .toCompletable()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends only the id and the DRAFT status, reusing the create-or-update mutation, so the other
     * goal fields are not sent.
     */
    fun reopenGoal(goalId: String): Completable = apiEndpointApolloClient
        .mutate(
            CreateGoalMutation(
                CreateOrUpdateGoalInput(
                    id = goalId.asApolloInput(),
                    status = GoalStatus.DRAFT.asApolloInput()
                )
            )
        )
        .toCompletable()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())

    /**
     * Deletion reuses the create-or-update mutation and sets only the archived flag on the given
     * id.
     */
    fun deleteGoal(goalId: String): Completable = apiEndpointApolloClient
        .mutate(
            CreateGoalMutation(
                CreateOrUpdateGoalInput(
                    id = goalId.asApolloInput(),
                    archived = true.asApolloInput()
                )
            )
        )
        .toCompletable()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())

    /**
     * archived defaults to false. fetchGoals calls this without that argument.
     */
    fun fetchGoalDetails(goalId: String, archived: Boolean? = false): Single<IGoal> =
        apiEndpointApolloClient
            .query(
                GetGoalDetailsQuery(
                    goalId = goalId,
                    archived = archived.asApolloInput()
                )
            )
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(goalDetailsMapper)

    /**
     * searchQuery supplies both the filter and the sort order, and it is also handed to
     * pagedGoalsMapper.
     */
    fun fetchPagedGoals(pageSize: Int, after: String?, searchQuery: GoalsQuery): Single<ConnectionPage<IGoal>> =
        apiEndpointApolloClient
            .query(
                GetGoalsOfUserQuery(
                    first = pageSize.asApolloInput(),
                    after = after.asApolloInput(),
                    filter = searchQuery.asQueryInput().asApolloInput(),
                    sortOrder = searchQuery.sortOrderInput()
                )
            )
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(pagedGoalsMapper(searchQuery))

    /**
     * Each id gets its own fetchGoalDetails, already subscribed on io, so the requests run
     * concurrently. goalsZipper combines the results, and if any one fails the whole list fails.
     */
    fun fetchGoals(goalIds: List<String>): Single<List<IGoal>> =
        Single
            .zip(goalIds.map { fetchGoalDetails(it) }, goalsZipper)

    /**
     * Loads the comments for one goal and converts them with goalCommentsMapper.
     */
    fun fetchGoalComments(goalId: String): Single<List<IComment>> =
        apiEndpointApolloClient
            .query(GetGoalCommentsQuery(goalId))
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(goalCommentsMapper)

    /**
     * Returns the goal's comment list after the new comment, as produced by
     * createGoalCommentMapper, not just the one comment.
     */
    fun createGoalComment(goalId: String, comment: String): Single<List<IComment>> =
        apiEndpointApolloClient
            .mutate(CreateGoalCommentMutation(CreateGoalCommentInput(goalId, comment)))
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(createGoalCommentMapper)

    /**
     * Each key result is sent as its hgId with its new progress, together with the goal's risk
     * status and completed flag; the updated goal comes back through
     * updateMeasurableResultsMapper.
     */
    fun updateGoalMeasurableResults(
        goalId: String,
        data: List<UpdateKeyResultData>,
        progressStatus: ProgressStatus,
        isComplete: Boolean
    ): Single<IGoal> =
        apiEndpointApolloClient
            .mutate(
                UpdateKeyResultsMutation(
                    UpdateGoalProgressInput(
                        id = goalId,
                        riskStatus = progressStatus.toModel(),
                        completed = isComplete.asApolloInput(),
                        measurableResults = data
                            .map { UpdateGoalProgressMeasurableResultsInput(it.hgId, it.progress) }
                            .asApolloInput()
                    )
                )
            )
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(updateMeasurableResultsMapper)

    fun closeGoal(input: CloseGoalInput): Completable {
        // requiresApproval true sends AWAITING_CLOSURE, and false closes the goal directly with
        // CLOSED.
        val status = if (input.requiresApproval) GoalStatus.AWAITING_CLOSURE else GoalStatus.CLOSED

        // completed is sent separately from status, so a goal can be closed as not completed.
        var query = CreateOrUpdateGoalInput(
            id = input.goalId.asApolloInput(),
            completed = input.completed.asApolloInput(),
            status = status.asApolloInput()
        )

        // A reason is added only when present; otherwise closeReason is left out.
        input.reason?.let { reason ->
            query = query.copy(closeReason = reason.asApolloInput())
        }

        return apiEndpointApolloClient
            .mutate(CloseGoalMutation(query))
            .toCompletable()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Archived categories are excluded.
     */
    fun fetchGoalCategories(): Single<List<IGoalCategory>> = apiEndpointApolloClient
        .query(GetCategoriesQuery(
            archived = false.asApolloInput()
        ))
        .toSingle()
        .checkAuthErrors()
        .safeMap(goalCategoriesMapper)

    /**
     * Only INDIVIDUAL goals are asked for as alignment targets. No subscribeOn is applied.
     */
    fun fetchAlignedGoals(): Single<List<IAlignedGoal>> = apiEndpointApolloClient
        .query(
            GetGoalsForAlignmentsQuery(
                goalType = com.ixtadex.networkapi.type.GoalType.INDIVIDUAL
            )
        )
        .toSingle()
        .checkAuthErrors()
        .safeMap(alignedGoalsMapper)

    /**
     * Loads the goal capabilities from apiEndpointApolloClient and converts them with
     * goalCapabilitiesMapper.
     */
    fun fetchGoalCapabilities(): Single<GoalsCapabilities> = apiEndpointApolloClient
        .query(GetGoalsCapabilitiesQuery())
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .safeMap(goalCapabilitiesMapper)

    // --- Home Page

    fun fetchDashboard(): Single<IDashboardWidget> = apiEndpointApolloClient
        .query(GetDashboardWidgetQuery())
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .safeMap(dashboardMapper)

    /**
     * The home-page announcement comes from apiEndpointApolloClient, unlike the announcement list,
     * which uses apolloClient.
     */
    fun fetchAnnouncement(): Single<IPmAnnouncement> = apiEndpointApolloClient
        .query(GetAnnouncementQuery())
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .safeMap(announcementMapper)

    // --- Feedback

    fun fetchFeedbacks(
        pageSize: Int,
        after: String?,
        input: FeedbackQuery
    ): Single<ConnectionPage<IFeedback>> = apiEndpointApolloClient
        .query(
            GetFeedbacksQuery(
                first = pageSize.asApolloInput(),
                after = after.asApolloInput(),
                filters = input.asQueryInput(),
                sortOrder = input.sortOrder.asApolloInput()
            )
        )
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .safeMap(feedbacksMapper)

    /**
     * Loads one feedback item by id through GetFeedbackDetailQuery and converts it with
     * feedbackDetailMapper.
     */
    fun fetchFeedbackById(feedbackId: String): Single<IFeedbackDetail> = apiEndpointApolloClient
        .query(GetFeedbackDetailQuery(feedbackId))
        .toSingle()
        .checkAuthErrors()
        .subscribeOn(Schedulers.io())
        .safeMap(feedbackDetailMapper)

    // --- Announcements
    fun fetchAnnouncements(): Single<List<IAnnouncement>> = apolloClient
            .query(AnnouncementsQuery())
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(announcementsMapper)

    /**
     * Dismisses the announcement with the given id through apolloClient.
     */
    fun dismissAnnouncement(id: String): Completable = apolloClient
            .mutate(DismissAnnouncementMutation(id))
            .toCompletable()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())

    // --- Celebrations

    fun fetchCelebrationCount(): Single<Int> =
        apolloClient
            .query(CelebrationCountQuery())
            .toSingle()
            .checkAuthErrors()
            .subscribeOn(Schedulers.io())
            .safeMap(celebrationCountMapper)

    /**
     * Pages of birthdays from the REST service. No subscribeOn is applied.
     */
    fun fetchBirthdays(page: Int, pageSize: Int): Single<CelebrationsResponse> =
            rrApiService
                    .getBirthdays(page = page, pageSize = pageSize)
                    .checkAuthErrors()

    /**
     * Same paging as fetchBirthdays, for work anniversaries.
     */
    fun fetchAnniversaries(page: Int, pageSize: Int): Single<CelebrationsResponse> =
            rrApiService
                    .getAnniversaries(page = page, pageSize = pageSize)
                    .checkAuthErrors()
}
