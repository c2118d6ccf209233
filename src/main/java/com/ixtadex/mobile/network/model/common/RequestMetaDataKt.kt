@file:JvmName("RequestMetaDataKt")

package com.ixtadex.mobile.network.model.common

/**
 * Returns whether or not this RequestMetaData has a next page
 */
fun RequestMetaData.hasNextPage() = pagination.nextPage != null
