/*
 * Schema descriptor naming the Mutation object type, with no interfaces declared.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
    companion object {
        val type: ObjectType = ObjectType.Builder("Mutation").build()
    }
}
