/*
 * Schema descriptor naming the ModerateClaimsPayload object type, with no interfaces declared.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class ModerateClaimsPayload {
    companion object {
        val type: ObjectType = ObjectType.Builder("ModerateClaimsPayload").build()
    }
}
