/*
 * Describes the CreateOrUpdateOperationPayload object type, which is declared as implementing the
 * IPayload interface.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Generic Mutation payload.
 */
class CreateOrUpdateOperationPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateOrUpdateOperationPayload")
      .interfaces(listOf(IPayload.type)).build()
  }
}
