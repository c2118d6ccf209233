/*
 * Maps a feedback detail query result to the detail model; a missing feedback or a null converted
 * value throws IllegalStateException with the given message.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.feedback.IFeedbackDetail
import com.ixtadex.mobile.network.model.feedback.toModel
import com.ixtadex.networkapi.GetFeedbackDetailQuery

object FeedbackByIdMapper : (GetFeedbackDetailQuery.Data) -> IFeedbackDetail {

    override fun invoke(data: GetFeedbackDetailQuery.Data): IFeedbackDetail {
        return checkNotNull(data.feedback?.toModel()) { "Feedback Id is required!" }
    }

}
