/*
 * Identifies a feed item's sender by a non-null id only.
 */
package com.ixtadex.mobile.domain.model.post

interface IFeedItemFrom {

	val id: String

}
