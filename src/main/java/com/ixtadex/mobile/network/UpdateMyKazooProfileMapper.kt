/*
 * Chains the profile update after an avatar upload. Given the staged AvatarInfo, it builds the
 * update input from the stored request and user id plus the avatar's address, and sends that input
 * as a mutation through the API's Apollo client.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.user.UpdateProfileInput
import com.ixtadex.mobile.network.model.user.asInput
import com.ixtadex.mobile.network.util.toCompletable
import com.ixtadex.networkapi.UpdatePersonProfileMutation
import com.ixtadex.networkapi.fragment.AvatarInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Sends the profile update with the staged avatar's address as the new picture.
 */
internal class UpdateMyKazooProfileMapper(
    private val request: UpdateProfileInput,
    private val userId: String,
    private val api: Api
) : Function<AvatarInfo, Completable> {
    override fun apply(avatar: AvatarInfo): Completable =
        api.apiEndpointApolloClient
            .mutate(UpdatePersonProfileMutation(request.asInput(userId, avatar.avatar)))
            .toCompletable()
}
