/*
 * Holds company-level data from the API: the company details, the company address and a country
 * map. It also passes skill, login-info and login-URL calls straight through. fetchCompanyDetails
 * sets companyDetails first and then requests the address with the id from those details, so the
 * address depends on that order. Assigning companyDetails also forwards valid brand colors to the
 * branding provider. Each cached field stays null until its own fetch succeeds.
 */
package com.ixtadex.mobile.data.repository

import android.graphics.Color
import com.ixtadex.common_ui.util.isValidColorString
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.model.common.IAddress
import com.ixtadex.mobile.domain.model.company.ICompanyDetails
import com.ixtadex.mobile.domain.model.company.ICountry
import com.ixtadex.mobile.domain.model.login.CompanyLoginInfoResponse
import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.network.Api
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class Company(
    private val brandingProvider: IBrandingProvider, private val api: Api
) {
    /**
     * Setting null, or details with a color string that isn't a valid color, keeps the previous
     * branding colors.
     */
    var companyDetails: ICompanyDetails? = null
        set(value) {
            // The field is stored even when the colors are rejected.
            field = value

            // Pass the company's brand colors on to the branding provider.
            value?.takeIf { it.primaryColor.isValidColorString() && it.secondaryColor.isValidColorString() }?.let {
                brandingProvider.setBrandingColors(
                    Color.parseColor(it.primaryColor),
                    Color.parseColor(it.secondaryColor)
                )
            }
        }
    var companyAddress: IAddress? = null

    var countriesMap: Map<String, ICountry>? = null

    /**
     * The details are assigned first, which runs the branding update, and then the address is
     * requested for that company's id. The Completable completes only after both calls succeed.
     */
    fun fetchCompanyDetails(): Completable = api.fetchCompanyDetails()
        .flatMapCompletable { companyDetails = it; fetchCompanyAddress(it.id) }

    fun fetchCompanyLoginInfo(subdomain: String): Single<CompanyLoginInfoResponse> = api.fetchCompanyLoginInfo(subdomain)

    /**
     * The response is cast to IAddress so it fits companyAddress. The value itself is dropped from
     * the returned Completable.
     */
    private fun fetchCompanyAddress(companyId: String): Completable = api.getCompanyAddress(companyId)
        .cast(IAddress::class.java)
        .doOnSuccess {
            companyAddress = it
        }.ignoreElement()

    // Countries sorted by name, with "US" placed first.
    fun fetchCountries(): Completable =
        api.getCountrySubregions().map { unsortedMap ->
            unsortedMap.toSortedMap(Comparator { first, second ->
                when {
                    // The comparator receives map keys. "US" is checked on both sides, so it sorts
                    // before every other key in either argument position: comparing "CA" with "US"
                    // gives 1. Any other pair is ordered by country name, and a missing name
                    // counts as empty.
                    first == second -> 0
                    first == "US" -> -1
                    second == "US" -> 1
                    else -> unsortedMap[first]?.name.orEmpty().compareTo(unsortedMap[second]?.name.orEmpty())
                }
            })
        }.doOnSuccess {
            // The sorted map replaces the cached one only on success.
            countriesMap = it
        }.ignoreElement()

    /**
     * Returns a String directly rather than a reactive type.
     */
    fun getLoginUrlForSubdomain(subdomain: String): String = api.getLoginUrlForSubdomain(subdomain)

    fun fetchSkills(pageSize: Int, page: Int, adminOnly: Boolean): Single<out IPageKeyedResult<ISkill>> =
        api.fetchSkills(pageSize, page, adminOnly)

    fun searchSkills(pageSize: Int, page: Int, adminOnly: Boolean, searchTerm: String): Single<out IPageKeyedResult<ISkill>> =
        api.searchSkills(pageSize, page, adminOnly, searchTerm)
}
