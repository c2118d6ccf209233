/*
 * Converts a departments query result into a list of department models through toDepartmentList.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.user.IDepartment
import com.ixtadex.mobile.network.model.mapping.toDepartmentList
import com.ixtadex.networkapi.GetDepartmentsQuery

internal object DepartmentsMapper : (GetDepartmentsQuery.Data) -> List<IDepartment> {
    override fun invoke(data: GetDepartmentsQuery.Data) = data.toDepartmentList()
}
