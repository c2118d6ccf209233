/*
 * Menu screens share this view model to decide which features to show and to reach the signed-in
 * user's profile. It reads the home-fragment provider, the recognition feature manager and the
 * profile held by AuthManager. Every property is a getter, so each read recomputes its value
 * instead of caching it. Profile refresh and the profile change stream are passed straight through
 * to UserInteractor.
 */
package com.ixtadex.menu

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.user.IMyProfile
import com.ixtadex.mobile.domain.model.user.isAdmin
import io.reactivex.rxjava3.core.Flowable

class MenuSharedViewModel(
    private val userInteractor: UserInteractor,
    private val authManager: AuthManager,
    private val featureProvider: IHomeFragmentProvider,
    private val featureManager: IRecognitionFeatureManager
) : RxViewModel() {

    val canShowPointsFeature: Boolean
        get() = !featureProvider.isPmOnly() && featureManager.hasPointsEnabled

    val isViewerAdmin: Boolean
        get() = authManager.myProfile?.isAdmin() == true

    val canShowAdminBonusAndRewardFeatures: Boolean
        get() {
            // Unlike canShowPointsFeature, this check does not consult isPmOnly.
            return isViewerAdmin && featureManager.hasPointsEnabled
        }

    val overflowFeatures: List<IHomeFragmentProvider.Config>
        get() = featureProvider.getOverflowConfigs()

    val accountFeatures: List<IHomeFragmentProvider.Config>
        get() = featureProvider.getAccountConfigs()


    fun refreshMyProfile() {
        userInteractor.refreshMyProfile()
    }

    fun listenToMyProfileChanges(): Flowable<IMyProfile> {
        return userInteractor.listenToMyProfileChanges()
    }
}
