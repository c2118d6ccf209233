package com.ixtadex.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Where the profile screen navigates within the profile graph.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionUserProfileFragmentToEditProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userProfileFragment_to_editProfileFragment)
    }
}
