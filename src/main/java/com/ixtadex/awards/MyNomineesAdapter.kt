/*
 * Shows a list of users, with ListAdapter diffing each submitted list through
 * IdentifiableDiffCallback. Every row is a NomineeViewHolder built with the shared imageLoader and
 * bound to the user at its position.
 */
package com.ixtadex.awards

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.model.user.IUser

class MyNomineesAdapter(private val imageLoader: ImageLoader): ListAdapter<IUser, NomineeViewHolder>(IdentifiableDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomineeViewHolder = NomineeViewHolder(parent, imageLoader)

    override fun onBindViewHolder(holder: NomineeViewHolder, position: Int) = holder.bindItem(getItem(position))
}
