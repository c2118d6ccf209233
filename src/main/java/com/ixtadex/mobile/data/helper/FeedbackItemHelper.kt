/*
 * Feedback item holder whose markItemRead swaps in a read copy and notifies observers.
 */
package com.ixtadex.mobile.data.helper

import com.ixtadex.mobile.domain.model.feedback.IFeedback

class FeedbackItemHelper(
    initialItem: IFeedback,
) : ItemHelper<IFeedback>(
    initialItem
) {

    fun markItemRead() {
        currentItem?.copyAndMarkRead()?.let {
            updateItem(it)
        }
    }
}
