/*
 * Feeds a list of feedback answers to a RecyclerView, using a single ResponseViewHolder kind for
 * every position and binding each row by its index.
 */
package com.ixtadex.feedback.view.response

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader

class ResponsesAdapter(
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<ResponseViewHolder>() {

    private val data = mutableListOf<ResponseAnswerData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResponseViewHolder =
        ResponseViewHolder(imageLoader, parent)

    override fun onBindViewHolder(holder: ResponseViewHolder, position: Int) {
        holder.bindItem(data[position])
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the whole list and redraws every row with no diffing; an empty list clears the
     * view.
     */
    fun submitData(responses: List<ResponseAnswerData>) = with(data) {
        clear()
        addAll(responses)
        notifyDataSetChanged()
    }
}
