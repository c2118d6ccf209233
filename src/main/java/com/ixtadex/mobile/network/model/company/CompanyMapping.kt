/*
 * Converts network query results into the app's company, login, branding, performance and
 * recognition models. The company-details and login-info mappers take an IBranding, such as the
 * one asBranding builds, so that branding has to be available before they run. The details and
 * recognition mappers throw IllegalStateException when the company is absent, and the login mapper
 * does the same when login info is missing. The performance mapper never throws: missing data
 * becomes false flags and an empty module list.
 */
package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.domain.model.company.IBranding
import com.ixtadex.mobile.network.BuildConfig
import com.ixtadex.mobile.network.model.login.AuthType
import com.ixtadex.mobile.network.model.login.CompanyLoginInfo
import com.ixtadex.network.CompanyDetailsQuery
import com.ixtadex.network.CompanyLoginInfoQuery
import com.ixtadex.network.PerformanceFeaturesQuery
import com.ixtadex.network.RecognitionFeaturesQuery
import com.ixtadex.networkapi.GetBrandingQuery
import com.ixtadex.networkapi.GetKwRecognitionInfoQuery
import java.util.UUID

fun CompanyDetailsQuery.Data.toModel(branding: IBranding): CompanyDetails {
    val company = yeiApi_company ?: throw IllegalStateException("Company is null!!")
    return company.let {
        val isKwNavEnabled = it.features.contains("kazoo_navigation")
        // The kazoo_navigation feature picks the source of the logo and colors. When it is
        // present, branding values are used even if null, so a null branding.primaryColor becomes
        // "" rather than the company's color. When it is absent, the company's login image and
        // colors are used. The name always prefers branding.name, whatever the flag.
        CompanyDetails(
            id = it.id,
            name = branding.name ?: it.name,
            subdomain = it.subdomain,
            logoUrl = when {
                isKwNavEnabled -> branding.logo
                else -> it.loginImageUrl
            },
            iconUrl = branding.iconLogo,
            primaryColor = when {
                isKwNavEnabled -> branding.primaryColor
                else -> it.primaryColor
            } ?: "",
            secondaryColor = when {
                isKwNavEnabled -> branding.secondaryColor
                else -> it.secondaryColor
            } ?: "",
            authType = it.authType,
            sfdcAccountId = it.sfdcAccountId
        )
    }
}

fun CompanyLoginInfoQuery.Data.toModel(branding: IBranding): CompanyLoginInfo {
    val loginInfo =
        yeiApi_companyLoginInfo ?: throw IllegalStateException("Login info is null!!")
    return loginInfo.let {
        // authType must match an AuthType constant name exactly, because valueOf throws
        // IllegalArgumentException otherwise. The logo and colors always come from branding, with
        // fixed hex fallbacks when the colors are null.
        CompanyLoginInfo(
            id = it.id,
            name = it.name,
            authType = AuthType.valueOf(it.authType),
            loginImageUrl = branding.logo,
            primaryColor = branding.primaryColor ?: "#2A5CDB",
            secondaryColor = branding.secondaryColor ?: "#64E38C",
            samlSignonUrl = it.samlSignonUrl,
            samlSignoutUrl = it.samlSignoutUrl,
            subdomain = it.subdomain
        )
    }
}

fun GetBrandingQuery.Data.asBranding() : IBranding {
    // The id is a new random UUID on every call, not a value from the response, so mapping the
    // same branding twice gives two different ids.
    return Branding(
        id = UUID.randomUUID().toString(),
        name = branding.webLogoAltText,
        logo = branding.loginLogoUrl,
        iconLogo = branding.iconLogoUrl,
        primaryColor = branding.primaryColor,
        secondaryColor = branding.secondaryColor
    )
}

fun PerformanceFeaturesQuery.Data.toModel(): PerformanceFeatures {
    val features = directory_me?.groupFeatureFlags?.performance
    val continuousFeedback = features?.continuousFeedback ?: false
    val requestFeedback = features?.requestFeedback ?: false
    val reqFeedbackAboutOthers = features?.reqFeedbackAboutOthers ?: false
    val giveFeedback = features?.giveFeedback ?: false
    val modules = directory_me?.enabledModules
    // A null enabledModules gives an empty list, so every module contains check below is false.
    val modulesList = (modules?.map { it } ?: emptyList())
    val enableGoals = features?.enableGoals ?: false
    val syncUp = features?.syncUp ?: false
    val goalsExpOn = modulesList.contains("NEW_GOALS")
    val feedbackExpOn = modulesList.contains("KW_FEEDBACK")
    val syncUpsExpOn = modulesList.contains("KW_SYNC_UPS")
    // The check-ins widget flag is on when either KW_FEEDBACK or FEEDBACK_CHECKINS_WIDGET is
    // enabled.
    val checkInsWidgetExpOn = feedbackExpOn || modulesList.contains("FEEDBACK_CHECKINS_WIDGET")
    val checkInsExpOn = modulesList.contains("NEW_CHECK_INS")
    val surveysExpOn = modulesList.contains("SURVEYS")
    val incentivesExpOn = modulesList.contains("INCENTIVES")
    // This is true only when BUILD_TYPE equals "release", ignoring case, so giveFeedbackEnabled
    // can only be true in other build types.
    val isEngBuild = BuildConfig.BUILD_TYPE.contentEquals("release", true)
    val newGoalsEnabled = enableGoals || goalsExpOn
    val syncUpsEnabled = syncUp || syncUpsExpOn
    // Example: continuousFeedback true, all three feedback flags false and modules ["KW_FEEDBACK"]
    // gives feedbackEnabled true through the module. kudosEnabled stays false because it ignores
    // modules.
    val feedbackEnabled = (continuousFeedback && listOf(
        requestFeedback,
        reqFeedbackAboutOthers,
        giveFeedback
    ).any { it }) || feedbackExpOn
    val giveFeedbackEnabled = !isEngBuild && feedbackExpOn
    val goalProgressEnabled = checkInsExpOn
    val incentivesEnabled = incentivesExpOn
    val kudosEnabled =
        continuousFeedback && listOf(requestFeedback, reqFeedbackAboutOthers, giveFeedback).any { it }
    val surveysEnabled = surveysExpOn
    val customCheckInsEnabled = checkInsExpOn
    // Raw group flags and raw module flags are passed alongside the combined ones, so the result
    // keeps both the source and the merged value.
    return PerformanceFeatures(
        hasGoalsModule = newGoalsEnabled,
        hasSyncUpModule = syncUpsEnabled,
        hasFeedbackModule = feedbackEnabled,
        hasRequestFeedback = requestFeedback,
        hasRequestAboutOthersFeedback = reqFeedbackAboutOthers,
        hasGiveFeedback = giveFeedback,
        hasSupportedGoals = enableGoals,
        hasNewGoals = goalsExpOn,
        hasNewFeedback = giveFeedbackEnabled,
        hasIncentives = incentivesEnabled,
        hasSupportedFeedback = kudosEnabled,
        hasCheckInsWebRedirect = goalProgressEnabled,
        hasFeedbackWebRedirect = checkInsWidgetExpOn,
        hasSyncUpWebRedirect = syncUpsExpOn,
        hasNewSurveysEnabled = surveysEnabled,
        hasNewCheckInsEnabled = customCheckInsEnabled,
        enabledModules = modulesList
    )
}

fun RecognitionFeaturesQuery.Data.toModel(kwRecognitionInfo: GetKwRecognitionInfoQuery.CompanyRecognitionInfo): RecognitionFeatures {
    val company = yeiApi_company ?: throw IllegalStateException("Missing company!")
    return company.run {
        // This shadows the company's features list with a set, so duplicate feature strings
        // collapse into one entry.
        val features = features.toSet()
        val defaultPoints = kwRecognitionInfo.defaultPoints.toLong()
        val defaultSearchTerm = kwRecognitionInfo.recognitionGiphySettings.defaultSearchTerm.orEmpty()
        val giphyEnabled = kwRecognitionInfo.recognitionGiphySettings.enabled
        val allowZeroPointRecognition = kwRecognitionInfo.allowZeroPointRecognition
        // Missing sharing, upload and company-feed settings default to true, unlike the
        // performance mapper, which defaults to false.
        val allowUsersToShareInfo = company.allowUsersToShareInfo ?: true
        val allowProfilePictureUploads = company.allowProfilePictureUploads ?: true
        // A null coreValues list stays null. A null entry becomes a CoreValue with all-null
        // fields, which CoreValue exposes as empty strings.
        val coreValuesConfig = company.coreValues?.map {
            CoreValue(
                idFromApi = it?.id,
                nameFromApi = it?.name,
                descriptionFromApi = it?.description
            )
        }
        val customCoreValueSynonym = company.customCoreValueSynonym
        val customCoreValuesSynonymPl = company.customCoreValuesSynonym
        val coreValuesRequired = kwRecognitionInfo.coreValuesRequired
        val companyFeed = company.companyFeed ?: true
        val pointsEnabled = kwRecognitionInfo.pointsEnabled

        RecognitionFeatures(
            features = features,
            defaultPoints = defaultPoints,
            defaultGifSearchTerm = defaultSearchTerm,
            giphyEnabled = giphyEnabled,
            allowZeroPointRecognition = allowZeroPointRecognition,
            allowUsersToShareInfo = allowUsersToShareInfo,
            allowProfilePictureUploads = allowProfilePictureUploads,
            coreValues = coreValuesConfig,
            customCoreValueSynonym = customCoreValueSynonym,
            customCoreValuesSynonym = customCoreValuesSynonymPl,
            coreValuesRequired = coreValuesRequired,
            companyFeed = companyFeed,
            pointsEnabled = pointsEnabled
        )
    }
}
