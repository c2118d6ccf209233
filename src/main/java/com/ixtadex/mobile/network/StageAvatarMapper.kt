/*
 * A function object that pulls the avatarInfo fragment out of the stage-avatar mutation's data,
 * for mapping that mutation's result.
 */
package com.ixtadex.mobile.network

import com.ixtadex.networkapi.StageAvatarMutation
import com.ixtadex.networkapi.fragment.AvatarInfo

/**
 * The staged avatar's id and addresses.
 */
internal object StageAvatarMapper : (StageAvatarMutation.Data) -> AvatarInfo {
    override fun invoke(data: StageAvatarMutation.Data): AvatarInfo = data.stageAvatar.avatarInfo
}
