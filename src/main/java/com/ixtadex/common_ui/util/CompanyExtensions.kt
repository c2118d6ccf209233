/*
 * Shows the company's logo from its URL, falling back to the bundled logo drawable when no logo
 * URL is present.
 */
package com.ixtadex.common_ui.util

import android.widget.ImageView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.mobile.data.repository.Company

fun ImageView.loadCompanyLogo(company: Company, imageLoader: ImageLoader) {
    company.companyDetails?.logoUrl?.let { logoUrl ->
        loadUrl(logoUrl, imageLoader, false, true)
    } ?: setImageResource(R.drawable.logo_worktango)
}
