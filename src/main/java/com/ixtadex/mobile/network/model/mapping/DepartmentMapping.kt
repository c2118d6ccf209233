/*
 * Converts a departments query result into domain departments, one per edge, keeping each node's
 * id and text in edge order.
 */
package com.ixtadex.mobile.network.model.mapping

import com.ixtadex.mobile.domain.model.user.Department
import com.ixtadex.mobile.domain.model.user.IDepartment
import com.ixtadex.networkapi.GetDepartmentsQuery

fun GetDepartmentsQuery.Data.toDepartmentList(): List<IDepartment> {
    return departments.edges.map {
        Department(it.node.id, it.node.text)
    }
}
