/*
 * Schema descriptor naming the ModeratedClaimPayload object type, with no interfaces declared.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class ModeratedClaimPayload {
    companion object {
        val type: ObjectType = ObjectType.Builder("ModeratedClaimPayload").build()
    }
}
