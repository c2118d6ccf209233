/*
 * Shows one text question with each submitted answer listed beneath it as a comment bubble.
 * Answers become SimpleComment items and go to a SimpleCommentsAdapter, which is created once per
 * holder and attached to the inner list in init. Callers must use the two-argument bindItem,
 * because the single-argument override throws.
 */
package com.ixtadex.feedback.view

import android.view.ViewGroup

import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SimpleCommentsAdapter
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.common.SimpleComment
import com.ixtadex.mobile.domain.model.feedback.TextAnswer
import com.ixtadex.mobile.domain.model.feedback.TextQuestion
import com.ixtadex.ui_feedback.R
import com.ixtadex.ui_feedback.databinding.ItemTextAnswerBinding

class TextAnswerViewHolder(
    parent: ViewGroup,
    anonymizeUsers: Boolean,
    userManager: IUserManager,
    imageLoader: ImageLoader,
) : SimpleViewHolder<TextQuestion>(R.layout.item_text_answer, parent) {

    /**
     * The binding is created on first access, which happens in init when the adapter is attached.
     */
    private val _binding: ItemTextAnswerBinding by lazy { ItemTextAnswerBinding.bind(itemView) }

    private val commentsAdapter =
        SimpleCommentsAdapter(
            anonymizeUsers = anonymizeUsers,
            userManager = userManager,
            imageLoader = imageLoader,
            bubbleBackgroundRes = R.drawable.comment_bubble_bg_dove
        )

    init {
        with(_binding) {
            textResponseRecycler.adapter = commentsAdapter
        }
    }

    /**
     * A question alone carries no answers, so any use of the base single-item binding path fails
     * with IllegalStateException.
     */
    override fun bindItem(item: TextQuestion) {
        throw IllegalStateException("Use bindItem(question, answers)")
    }

    fun bindItem(item: TextQuestion, answers: List<TextAnswer>) {
        with(_binding) {
            questionTitleLabel.text = item.title
        }

        // Ids come from list position: the third answer gets feedback_answer_2. They therefore
        // identify an answer only while the order stays the same. createdAt is left null because
        // answers carry no time.
        val commentsList = answers.mapIndexed { index, it ->
            SimpleComment(
                id = "feedback_answer_$index",
                createdAt = null,
                creatorId = it.memberId,
                message = it.value,
            )
        }

        commentsAdapter.submitList(commentsList)
    }

}
