/*
 * Schema descriptor for the MeasurableResult object type, declared to implement the Node
 * interface.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class MeasurableResult {
    companion object {
        val type: ObjectType = ObjectType.Builder("MeasurableResult").interfaces(listOf(Node.type)).build()
    }
}
