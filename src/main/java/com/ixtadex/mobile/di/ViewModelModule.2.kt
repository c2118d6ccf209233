package com.ixtadex.mobile.di

import android.app.Application
import android.content.ClipboardManager
import android.content.Context

import com.ixtadex.actions.ActionsViewModel
import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.feed.main.MainFeedViewModel
import com.ixtadex.login.main.MainLoginViewModel
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.model.common.FilterTargetType

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * androidApplication() below only works if Koin was started with androidContext. Each get() is
 * resolved by type, so arguments must follow constructor order.
 */
val viewModelModule = module {
    
    // Auth ViewModels
    viewModel { 
        MainLoginViewModel(
            get(), // IAnalytics
            get(), // LoginPreferences
            get(), // StartupCoordinator
            get()  // AuthManager
        ) 
    }
    
    // Main Feed & Actions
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

    //behavior bonus
    viewModel { 
        com.ixtadex.bonus.legacy.BehaviorBonusViewModel(
            get(), // BonusRepo
            get()  // IWellnessManager
        )
    }

    //bonus detail
    viewModel {
        com.ixtadex.bonus.BonusDetailViewModel(
            androidApplication(),
            get(), // BonusRepo
            get()  // IWellnessManager
        )
    }

    viewModel {
        com.ixtadex.bonus.history.IncentiveHistoryViewModel(
            get() // BonusRepo
        )
    }

    viewModel {
        com.ixtadex.bonus.BonusHistoryViewModel(
            get(), // BonusRepo
            get()  // ITerminologyManager
        )
    }

    //reward
    viewModel { 
        com.ixtadex.reward.RewardCategoriesViewModel(
            get(), // RewardRepo
            get(), // Company
            get(), // UserInteractor
            get()  // IRecognitionFeatureManager
        )
    }
    viewModel { 
        com.ixtadex.reward.RewardCatalogViewModel(
            get() // RewardRepo
        )
    }
    viewModel { 
        com.ixtadex.reward.RewardCatalogPageViewModel(
            get() // RewardRepo
        )
    }
    viewModel {
        com.ixtadex.reward.RewardSearchViewModel(get())
    }

    //filter
    viewModel { (type: FilterTargetType) ->
        com.ixtadex.filter.FilterViewModel(
            type,
            get(), // FilterRepo
            get()  // IRecognitionFeatureManager
        )
    }
}
