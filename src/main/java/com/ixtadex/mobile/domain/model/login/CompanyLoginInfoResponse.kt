/*
 * Models a company lookup result: either found with its login info, or not found.
 */
package com.ixtadex.mobile.domain.model.login

import com.ixtadex.mobile.domain.model.company.ICompanyLoginInfo

sealed class CompanyLoginInfoResponse {
    class CompanyFound(val info: ICompanyLoginInfo) : CompanyLoginInfoResponse()
    object CompanyNotFound : CompanyLoginInfoResponse()
}
