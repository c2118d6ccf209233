/*
 * Schema descriptor naming the ModerateClaimError object type, with no interfaces declared.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class ModerateClaimError {
    companion object {
        val type: ObjectType = ObjectType.Builder("ModerateClaimError").build()
    }
}
