/*
 * Pin data for a recognition: its id plus optional activity, date and message.
 */
package com.ixtadex.mobile.domain.model.post

import java.util.Date

interface IPinnedRecognitionDetails {

	val recognitionId: String
	val activity: IPinnedRecognitionActivity?
	val pinDate: Date?
	val pinMessage: String?

}
