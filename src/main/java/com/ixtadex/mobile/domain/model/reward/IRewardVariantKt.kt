/*
 * Reports whether a variant has stock. Null, zero or negative inventory all count as none.
 */
package com.ixtadex.mobile.domain.model.reward

fun IRewardVariant.hasInventory() = (currentInventory ?: 0) > 0
