/*
 * Schema descriptor naming the MeasurableResultEdge object type, with no interfaces declared.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class MeasurableResultEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder("MeasurableResultEdge").build()
    }
}
