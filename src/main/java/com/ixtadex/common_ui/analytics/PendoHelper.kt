/*
 * Passes the signed-in user's identity and company details to the Pendo analytics SDK.
 * initWithApplication sets up the SDK with an API key. updateVisitorData then either starts a
 * session for the identified visitor or, when the feature flag is off or no one is authenticated,
 * ends the session and starts one with no visitor id that keeps the account data. Each call reads
 * the ids and metadata fresh from authManager and company.
 */
package com.ixtadex.common_ui.analytics

import android.app.Application
import android.content.Context
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import sdk.pendo.io.Pendo
import java.util.Locale

class PendoHelper(
    val context: Context,
    val authManager: AuthManager,
    val company: Company,
    val featureManager: IRecognitionFeatureManager
) {
    /**
     * Keys for the visitor and account metadata maps sent with each session.
     */
    companion object {
        const val KEY_COMPANY_NAME = "name"
        const val KEY_VISITOR_ROLE = "role"
        const val KEY_VISITOR_LANGUAGE = "language"
        const val KEY_SUBDOMAIN = "subdomain"
    }

    /**
     * Takes viewerId if it is non-blank, otherwise kazooId if it is non-blank, otherwise
     * viewerPMMemberId, which can itself be null or blank.
     */
    private fun getVisitorId(): String? {
        return if (!authManager.viewerId.isNullOrBlank()) {
            authManager.viewerId
        } else {
            if (!authManager.kazooId.isNullOrBlank()) {
                authManager.kazooId
            } else {
                authManager.viewerPMMemberId
            }
        }
    }

    private fun getAccountId(): String? {
        val companyDetails = company.companyDetails
        // Uses sfdcAccountId when present, falls back to subdomain (for example, a null account id
        // and subdomain "abc" gives "abc"), and gives "" when there are no company details.
        return companyDetails?.sfdcAccountId ?: if (companyDetails != null) companyDetails.subdomain else ""
    }

    /**
     * Roles are joined with joinToString's default ", " and are null when there is no profile. The
     * language code comes from the device default locale at call time.
     */
    private fun getVisitorData(): Map<String, String?> =
        mapOf(
            KEY_VISITOR_ROLE to authManager.myProfile?.roles?.joinToString(),
            KEY_VISITOR_LANGUAGE to Locale.getDefault().language,
            KEY_COMPANY_NAME to company.companyDetails?.name
        )

    private fun getAccountData(): Map<String, String?> =
        mapOf(
            KEY_SUBDOMAIN to company.companyDetails?.subdomain
        )

    fun initWithApplication(app: Application, pendoApiKey: String) {
        val options = Pendo.PendoOptions()

        Pendo.setup(
            app,
            pendoApiKey,
            options,
            null
        )
    }

    fun updateVisitorData() {
        // Either a missing feature flag or an unauthenticated user sends the app down the
        // anonymous path.
        if (!featureManager.hasFeaturePendoAnalytics || !authManager.isAuthenticated) {
            clearVisitor()
        } else Pendo.startSession(
            getVisitorId(),
            getAccountId(),
            getVisitorData(),
            getAccountData()
        )
    }

    /**
     * Ending the session first detaches the previous visitor before the new session starts with a
     * null visitor id.
     */
    private fun clearVisitor() {
        Pendo.endSession()
        Pendo.startSession(
            null,
            getAccountId(),
            getVisitorData(),
            getAccountData()
        )
    }

}
