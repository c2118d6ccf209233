/*
 * Reads the domain pushed through Android managed app restrictions.
 */
package com.ixtadex.login

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import androidx.core.content.getSystemService

class MdmHelper(context: Context) {

    companion object {
        private const val KEY_MDM_DOMAIN = "domain"
    }

    private val restrictionsManager =
        context.getSystemService<RestrictionsManager>()

    /**
     * Fetched once on first use and then cached, so later restriction changes are not seen. It is
     * null when the restrictions service is unavailable.
     */
    private val appRestrictions: Bundle? by lazy {
        restrictionsManager?.applicationRestrictions
    }

    val domainSetByMdm: String?
        get() = appRestrictions?.getString(KEY_MDM_DOMAIN)

    val hasDomainSetByMdm: Boolean
        get() = domainSetByMdm != null
}
