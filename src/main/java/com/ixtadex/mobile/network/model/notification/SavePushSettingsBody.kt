/*
 * Builds the body that saves push notification settings. The field key holds ADMIN or USER, and
 * the value key holds the id list encoded as a JSON array string.
 */
package com.ixtadex.mobile.network.model.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@JsonClass(generateAdapter = true)
data class SavePushSettingsBody(
    @Json(name = "field")
    val notificationType: MobileNotificationsType,
    @Json(name = "value")
    val data: String
) {
    companion object : KoinComponent {
        /**
         * Moshi is fetched from Koin lazily on first use, so Koin must be started before create is
         * called.
         */
        private val moshi by inject<Moshi>()

        fun create(forAdmin: Boolean, onIds: List<String>): SavePushSettingsBody {
            val idsAdapter = moshi.adapter<List<String>>(
                Types.newParameterizedType(List::class.java, String::class.java))
            val type = if (forAdmin) {
                MobileNotificationsType.ADMIN
            } else MobileNotificationsType.USER
            // For example, onIds ["a","b"] gives value as the string ["a","b"], which is then
            // nested as text inside the outer JSON.
            return SavePushSettingsBody(type, idsAdapter.toJson(onIds))
        }
    }
}
