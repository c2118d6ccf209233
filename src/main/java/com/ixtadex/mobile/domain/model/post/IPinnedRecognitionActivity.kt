/*
 * Carries only the id of a pinned recognition's activity.
 */
package com.ixtadex.mobile.domain.model.post

interface IPinnedRecognitionActivity {

	val id: String

}
