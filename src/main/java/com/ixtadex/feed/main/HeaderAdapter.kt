/*
 * Shows zero or one header row from the held MainFeedState. renderHeader stores the state and
 * rebinds everything, getItemCount reports one row only while a state is held, and
 * onBindViewHolder hands that state to the holder.
 */
package com.ixtadex.feed.main

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.feed.content.HeaderViewHolder
import com.ixtadex.feed.models.MainFeedState
import java.util.concurrent.atomic.AtomicReference

/**
 * Simple adapter to display feed header
 */
internal class HeaderAdapter : RecyclerView.Adapter<HeaderViewHolder>() {

    private val headerState: AtomicReference<MainFeedState?> = AtomicReference(null)

    fun renderHeader(state: MainFeedState?) {
        headerState.set(state)
        notifyDataSetChanged()
    }

    /**
     * Passing null to renderHeader removes the header row entirely.
     */
    override fun getItemCount() = if (headerState.get() == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HeaderViewHolder(parent)

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        headerState.get()?.let { state ->
            holder.bindItem(state)
        }
    }
}
