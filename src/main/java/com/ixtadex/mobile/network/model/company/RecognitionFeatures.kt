package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.domain.model.company.ICoreValue

/**
 * The company's recognition settings: its feature flags, the default points and GIF search, and the core
 * values with their custom names.
 */
data class RecognitionFeatures(
    val features: Set<String>,
    val defaultPoints: Long,
    val defaultGifSearchTerm: String,
    val giphyEnabled: Boolean,
    val allowZeroPointRecognition: Boolean,
    val allowUsersToShareInfo: Boolean,
    val allowProfilePictureUploads: Boolean,
    val coreValues: List<ICoreValue>?,
    val customCoreValueSynonym: String?,
    val customCoreValuesSynonym: String?,
    val coreValuesRequired: Boolean,
    val companyFeed: Boolean,
    val pointsEnabled: Boolean
) {
    val flags: Set<String> get() = features

    val defaultMediaSearchQuery: String get() = defaultGifSearchTerm

    val allowMediaAttachment: Boolean get() = giphyEnabled

    val hasCompanyFeed: Boolean get() = companyFeed

    val hasPointsEnabled: Boolean get() = pointsEnabled
}
