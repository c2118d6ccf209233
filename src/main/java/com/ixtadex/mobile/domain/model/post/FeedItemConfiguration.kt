/*
 * Models one feed slot as either a single post or a rollup of several posts.
 */
package com.ixtadex.mobile.domain.model.post

import com.ixtadex.mobile.domain.interfaces.Identifiable

import java.util.Date

sealed class FeedItemConfiguration(override val id: String, open val creationDate: Date) : Identifiable {

	class Normal(val postId: String, override val creationDate: Date) : FeedItemConfiguration(postId, creationDate)

	/**
	 * Rollup takes its id and creationDate from the first element of each list, so empty lists
	 * throw NoSuchElementException at construction.
	 */
	class Rollup(
		val postIds: List<String>,
		val creationDates: List<Date>,
	) : FeedItemConfiguration(
		postIds.first(),
		creationDates.first()
	)

}
