/*
 * Turns a company login info query result into a found or not-found response, as an RxJava
 * function applied once branding is available.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.company.IBranding
import com.ixtadex.mobile.domain.model.login.CompanyLoginInfoResponse
import com.ixtadex.mobile.network.model.company.toModel
import com.ixtadex.network.CompanyLoginInfoQuery

import io.reactivex.rxjava3.functions.Function

class CompanyLoginInfoMapper(private val data: CompanyLoginInfoQuery.Data) :
    Function<IBranding, CompanyLoginInfoResponse> {

    override fun apply(branding: IBranding): CompanyLoginInfoResponse {
        // A null company login info block means no company matched, so the branding is ignored and
        // CompanyNotFound is returned.
        return if (data.yeiApi_companyLoginInfo != null) {
            CompanyLoginInfoResponse.CompanyFound(data.toModel(branding))
        } else {
            CompanyLoginInfoResponse.CompanyNotFound
        }
    }

}
