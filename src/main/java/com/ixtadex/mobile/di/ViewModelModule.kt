package com.ixtadex.mobile.di

import android.app.Application
import android.content.ClipboardManager
import android.content.Context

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
import com.ixtadex.common_ui.common.INavigationCallback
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
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.model.common.FilterTargetType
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

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * androidApplication() below only works if Koin was started with androidContext. Definitions are
 * lazy, so their order here doesn't matter. Each get() is resolved by the type of
 * the matching constructor parameter, so adding a parameter means adding a get(). A type with no
 * binding in any loaded module compiles fine but fails only when that screen first asks for its
 * view model.
 */
val viewModelModule = module {
    // Every viewModel entry creates one instance per ViewModelStoreOwner, which survives
    // configuration changes.
    // Callers must pass the callback through parametersOf when requesting this ViewModel, because
    // it comes from the caller rather than the graph. The Application is also cast to
    // IBrandingProvider, so the Application subclass must implement it or creation throws
    // ClassCastException.
    viewModel { (callback: INavigationCallback) ->
        ActionsViewModel(
            get(), // ActionsRepo
            androidApplication(),
            androidApplication() as IBrandingProvider,
            get(), // ITerminologyManager
            get(), // RichTextFormatter
            callback
        )
    }

    // Feed
    viewModel {
        // The clipboard comes from the Application context instead of being bound in the graph, so
        // it is not tied to any Activity's lifetime.
        MainFeedViewModel(
            get(), // IUserManager
            get(), // AuthManager
            get(), // IAnalytics
            get(), // Company
            get<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager,
            get(), // RichTextFormatter
            get(), // FeedRepo
            get()  // FilterRepo
        )
    }
    viewModel(definition = FeedViewModelDefinition)
    viewModel(definition = FeedItemDetailViewModelDefinition)
    viewModel(definition = DetailsViewModelDef)
    viewModel(definition = ClaimsViewModelDefinition)
    viewModel(definition = RecognitionViewModelDefinition)

    // Notifications
    viewModel(definition = NotificationsViewModelDefinition)

    // Bonus
    viewModel(definition = IncentiveDetailViewModelDefinition)
    viewModel { 
        BehaviorBonusViewModel(
            get(), // BonusRepo
            get()  // IWellnessManager
        )
    }
    viewModel {
        BonusDetailViewModel(
            androidApplication(),
            get(), // BonusRepo
            get()  // IWellnessManager
        )
    }
    viewModel {
        IncentiveHistoryViewModel(
            get() // BonusRepo
        )
    }
    viewModel {
        BonusHistoryViewModel(
            get(), // BonusRepo
            get()  // ITerminologyManager
        )
    }

    // Reward
    viewModel { 
        RewardCategoriesViewModel(
            get(), // RewardRepo
            get(), // Company
            get(), // UserInteractor
            get()  // IRecognitionFeatureManager
        )
    }
    viewModel { 
        RewardCatalogViewModel(
            get() // RewardRepo
        )
    }
    viewModel { 
        RewardCatalogPageViewModel(
            get() // RewardRepo
        )
    }
    viewModel {
        RewardSearchViewModel(get())
    }
    viewModel { (type: FilterTargetType) ->
        FilterViewModel(
            type,
            get(), // FilterRepo
            get()  // IRecognitionFeatureManager
        )
    }

    // Login / Onboarding
    viewModel { 
        MainLoginViewModel(
            get(), // IAnalytics
            get(), // LoginPreferences
            get(), // StartupCoordinator
            get()  // AuthManager
        ) 
    }
    // The definition itself does not share anything. Screens get the same instance only if they
    // fetch it from a common owner, such as the activity.
    viewModel(definition = LoginSharedViewModelDefinition)
    viewModel(definition = SubdomainViewModelDefinition)
    viewModel(definition = SignInViewModelDefinition)
    viewModel(definition = LauncherViewModelDefinition)

    // PM
    viewModel(definition = PmHomeViewModelDefinition)

    // Drawer
    viewModel(definition = DrawerViewModelDefinition)

    // Profile
    viewModel(definition = ProfileSharedViewModelDefinition)

    // Settings / Push
    viewModel(definition = SettingsViewModelDefinition)
    viewModel(definition = PushSettingsViewModelDefinition)

    // Admin / Fitness
    viewModel(definition = IncentiveViewModelDefinition)
    viewModel(definition = FitnessViewModelDefinition)

    // The section headers above only group entries for reading. Entries from here on sit outside
    // any group and behave the same.
    viewModel(definition = RewardDetailViewModelDefinition)
    viewModel(definition = EditAddressViewModelDefinition)
    viewModel(definition = AllRollupsViewModelDefinition)
    viewModel(definition = RewardHistoryViewModelDefinition)
    viewModel(definition = PostModerationViewModelDefinition)

    viewModel(definition = SurveysViewModelDefinition)
    viewModel(definition = SurveyRespondViewModelDefinition)
    viewModel(definition = DirectoryViewModelDefinition)
    viewModel(definition = AwardListViewModelDefinition)
    viewModel(definition = NominateViewModelDefinition)
    viewModel(definition = SyncUpListViewModelDefinition)
    viewModel(definition = GoalsViewModelDef)
    viewModel(definition = GoalDetailViewModelDef)
    viewModel(definition = GoalCreateViewModelDef)
    viewModel(definition = FeedbackListViewModelDef)
    viewModel(definition = ViewFeedbackViewModelDef)
    viewModel(definition = ResponseDetailViewModelDef)
    viewModel(definition = FeedbackDetailViewModelDef)
    viewModel(definition = WorkflowViewModelDef)
    viewModel(definition = AnnouncementsViewModelDef)
    viewModel(definition = CelebrationsListViewModelDef)
    viewModel(definition = MenuSharedViewModelDef)
}
