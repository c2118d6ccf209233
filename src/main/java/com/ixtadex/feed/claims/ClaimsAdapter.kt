/*
 * Shows a list of claim states, each bound to a ClaimViewHolder. Lists handed to submitList are
 * diffed by id, so only changed claims are rebound.
 */
package com.ixtadex.feed.claims

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.feed.content.ClaimViewHolder
import com.ixtadex.feed.models.ContentClaimState

/**
 * Lists every claim of the all-claims page, one ClaimViewHolder a claim.
 */
class ClaimsAdapter : ListAdapter<ContentClaimState, ClaimViewHolder>(IdentifiableDiffCallback()) {

    /**
     * There is only one row type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClaimViewHolder(parent)

    override fun onBindViewHolder(holder: ClaimViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }
}
