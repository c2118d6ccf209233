/*
 * Schema descriptor naming the MeasurableResultConnection object type, built with no interfaces
 * declared.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class MeasurableResultConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder("MeasurableResultConnection").build()
    }
}
