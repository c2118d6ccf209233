/*
 * Declares directory_DepartmentInfo, the type that ViewerQuerySelections gives the non-null
 * departmentInfo field.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.ObjectType

class Directory_DepartmentInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "directory_DepartmentInfo").build()
    }
}
