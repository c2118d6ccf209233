/*
 * Defines the JSON body sent when posting a recognition, and builds it from the domain
 * PostRecognitionInput. The private flag becomes a Privacy value and the celebration type becomes
 * an event_type string, while @Json maps the property names to the wire names.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.celebration.CelebrationType
import com.ixtadex.mobile.domain.model.post.PostRecognitionInput
import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostRecognitionBody(
    val message: String,
    val points: Long,
    @Json(name = "to_ids") val toIds: List<String>,
    val skills: List<SkillAttachment>?,
    @Json(name = "company_tag_id") val coreValueId: String? = null,
    val privacy: Privacy,
    val source: String = "android",
    @Json(name = "event_type") val eventType: String?
) {
    companion object {
        /**
         * source is not passed here, so it always keeps its declared default, and coreValueId is
         * passed as-is.
         */
        fun fromInput(input: PostRecognitionInput): PostRecognitionBody {
            return PostRecognitionBody(
                message = input.message,
                points = input.points,
                toIds = input.toIds,
                skills = input.skills?.map(SkillAttachment::fromISkill),
                coreValueId = input.coreValueId,
                privacy = if (input.isPrivate) Privacy.PRIVATE else Privacy.PUBLIC,
                eventType = when (input.celebrationType) {
                    // Only birthday and anniversary celebrations send an event_type; any other
                    // type, including null, sends null.
                    CelebrationType.BIRTHDAY -> "birthday"
                    CelebrationType.ANNIVERSARY -> "anniversary"
                    else -> null
                }
            )
        }
    }
}
