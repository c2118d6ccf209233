package com.ixtadex.mobile.di

import com.example.ui_celebrations.CelebrationsListViewModel
import com.ixtadex.actions.ActionsViewModel
import com.ixtadex.admin.incentive.IncentiveViewModel
import com.ixtadex.admin.post.PostModerationViewModel
import com.ixtadex.awards.AwardListViewModel
import com.ixtadex.awards.NominateViewModel
import com.ixtadex.bonus.BonusDetailViewModel
import com.ixtadex.bonus.BonusHistoryViewModel
import com.ixtadex.bonus.details.IncentiveDetailViewModel
import com.ixtadex.bonus.history.IncentiveHistoryViewModel
import com.ixtadex.bonus.legacy.BehaviorBonusViewModel
import com.ixtadex.directory.DirectoryViewModel
import com.ixtadex.feed.AllRollupsViewModel
import com.ixtadex.feed.FeedViewModel
import com.ixtadex.feed.claims.ClaimsViewModel
import com.ixtadex.feed.detail.FeedItemDetailViewModel
import com.ixtadex.feed.details.DetailsViewModel
import com.ixtadex.feed.main.MainFeedViewModel
import com.ixtadex.feedback.FeedbackListViewModel
import com.ixtadex.feedback.create.WorkflowViewModel
import com.ixtadex.feedback.view.FeedbackDetailViewModel
import com.ixtadex.feedback.view.ViewFeedbackViewModel
import com.ixtadex.feedback.view.response.ResponseDetailViewModel
import com.ixtadex.filter.FilterViewModel
import com.ixtadex.goals.GoalsViewModel
import com.ixtadex.goals.create.GoalCreateViewModel
import com.ixtadex.goals.details.GoalDetailViewModel
import com.ixtadex.home.drawer.DrawerViewModel
import com.ixtadex.login.LoginSharedViewModel
import com.ixtadex.login.main.MainLoginViewModel
import com.ixtadex.login.signin.SignInViewModel
import com.ixtadex.login.splashscreen.LauncherViewModel
import com.ixtadex.login.subdomain.SubdomainViewModel
import com.ixtadex.menu.MenuSharedViewModel
import com.ixtadex.menu.fitness.FitnessViewModel
import com.ixtadex.menu.push.PushSettingsViewModel
import com.ixtadex.menu.settings.SettingsViewModel
import com.ixtadex.notifications.NotificationsViewModel
import com.ixtadex.pmhome.PmHomeViewModel
import com.ixtadex.profile.ProfileSharedViewModel
import com.ixtadex.recognition.RecognitionViewModel
import com.ixtadex.reward.EditAddressViewModel
import com.ixtadex.reward.RewardCatalogPageViewModel
import com.ixtadex.reward.RewardCatalogViewModel
import com.ixtadex.reward.RewardCategoriesViewModel
import com.ixtadex.reward.RewardDetailViewModel
import com.ixtadex.reward.RewardHistoryViewModel
import com.ixtadex.reward.RewardSearchViewModel
import com.ixtadex.survey.SurveyRespondViewModel
import com.ixtadex.survey.SurveysViewModel
import com.ixtadex.syncup.SyncUpListViewModel
import com.ixtadex.ui_announcements.AnnouncementsViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Definitions are lazy, so their order here doesn't matter. Each get() is resolved by the type of
 * the matching constructor parameter, so adding a parameter means adding a get(). A type with no
 * binding in any loaded module compiles fine but fails only when that screen first asks for its
 * view model.
 */
val viewModelModule = module {
    // Every viewModel entry creates one instance per ViewModelStoreOwner, which survives
    // configuration changes.
    viewModel { ActionsViewModel(get(), get(), get()) }

    // Feed
    viewModel { MainFeedViewModel(get()) }
    viewModel { FeedViewModel(get(), get()) }
    viewModel { FeedItemDetailViewModel(get(), get(), get(), get(), get()) }
    // androidContext() works only if Koin was started with a context. Otherwise resolving this
    // view model throws.
    viewModel { DetailsViewModel(get(), get(), get(), get(), androidContext()) }
    viewModel { ClaimsViewModel(get(), get()) }
    viewModel { RecognitionViewModel(get(), get(), get()) }

    // Notifications
    viewModel { NotificationsViewModel(get(), get(), get(), get(), get()) }

    // Bonus
    viewModel { IncentiveDetailViewModel(get(), get()) }
    viewModel { BehaviorBonusViewModel(get(), get()) }
    viewModel { BonusDetailViewModel(get(), get(), get()) }
    viewModel { IncentiveHistoryViewModel(get(), get()) }
    viewModel { BonusHistoryViewModel(get(), get()) }

    // Reward
    viewModel { RewardCategoriesViewModel(get()) }
    viewModel { RewardCatalogViewModel(get()) }
    viewModel { RewardCatalogPageViewModel(get()) }
    viewModel { RewardSearchViewModel(get(), get()) }
    viewModel { FilterViewModel(get()) }

    // Login / Onboarding
    viewModel { MainLoginViewModel(get(), get()) }
    // The definition itself does not share anything. Screens get the same instance only if they
    // fetch it from a common owner, such as the activity.
    viewModel { LoginSharedViewModel(get()) }
    viewModel { SubdomainViewModel(get(), get()) }
    viewModel { SignInViewModel(get()) }
    // This view model takes no dependencies, so this entry can't fail on a missing binding.
    viewModel { LauncherViewModel() }

    // PM
    viewModel { PmHomeViewModel(get()) }

    // Drawer
    viewModel { DrawerViewModel(get()) }

    // Profile
    viewModel { ProfileSharedViewModel(get()) }

    // Settings / Push
    viewModel { SettingsViewModel(get(), get()) }
    viewModel { PushSettingsViewModel(get()) }

    // Admin / Fitness
    viewModel { IncentiveViewModel(get()) }
    viewModel { FitnessViewModel(get()) }

    // The section headers above only group entries for reading. Entries from here on sit outside
    // any group and behave the same.
    viewModel { RewardDetailViewModel(get(), get(), get(), get(), get()) }
    viewModel { EditAddressViewModel(get(), get()) }
    viewModel { AllRollupsViewModel(get()) }
    viewModel { RewardHistoryViewModel(get(), get()) }
    viewModel { PostModerationViewModel(get()) }

    viewModel { SurveysViewModel(get()) }
    viewModel { SurveyRespondViewModel(get(), get()) }
    viewModel { DirectoryViewModel(get(), get()) }
    viewModel { AwardListViewModel(get()) }
    viewModel { NominateViewModel(get(), get(), get(), get()) }
    viewModel { SyncUpListViewModel(get(), get()) }
    viewModel { GoalsViewModel(get()) }
    viewModel { GoalDetailViewModel(get(), get()) }
    viewModel { GoalCreateViewModel(get(), get()) }
    viewModel { FeedbackListViewModel(get()) }
    viewModel { ViewFeedbackViewModel(get(), get()) }
    viewModel { ResponseDetailViewModel(get()) }
    viewModel { FeedbackDetailViewModel(get()) }
    viewModel { WorkflowViewModel(get(), get()) }
    viewModel { AnnouncementsViewModel(get()) }
    viewModel { CelebrationsListViewModel(get(), get()) }
    viewModel { MenuSharedViewModel(get()) }
}
