package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.networkapi.UpdateKeyResultsMutation
import java.io.IOException

/**
 * The goal as it stands after its progress update; a payload without a goal fails with its errors.
 */
internal object UpdateMeasurableResultsMapper : (UpdateKeyResultsMutation.Data) -> IGoal {
    override fun invoke(data: UpdateKeyResultsMutation.Data): IGoal {
        val payload = data.updateGoalProgress.goalMutationPayload
        return payload.goal?.goalCardFragment?.toModel()
            ?: throw IOException(payload.errors?.filterNotNull()?.joinToString())
    }
}
