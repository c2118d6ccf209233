/*
 * Binds each settings option state to a SettingsViewHolder. Lists handed to submitList are diffed
 * by id and equality.
 */
package com.ixtadex.menu.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.util.IdentifiableDiffCallback

/**
 * The settings rows, one SettingsViewHolder each.
 */
class SettingsAdapter :
    ListAdapter<SettingsOptionState, SettingsViewHolder>(IdentifiableDiffCallback()) {

    /**
     * Every row uses the same holder, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingsViewHolder(parent)

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }
}
