/*
 * Shows skills as SelectionPill views in a ListAdapter diffed by IdentifiableDiffCallback, and
 * reports pill taps to an optional callback.
 */
package com.ixtadex.common_ui.skills

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.widgets.pill.SelectionPill

class AddSkillsAdapter(var callback:Callback? = null)
    : ListAdapter<SkillViewModel, AddSkillsAdapter.SkillViewHolder>(IdentifiableDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillViewHolder {
        return SkillViewHolder(SelectionPill(parent.context))
    }

    override fun onBindViewHolder(holder: SkillViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bindSkillViewModel(it)
        }
    }

    inner class SkillViewHolder(private val pill: SelectionPill): RecyclerView.ViewHolder(pill){

        /**
         * Holds the model last bound to this recycled holder, so the one click listener set in
         * init always reports the current item. callback is read at tap time, so it can be set or
         * replaced after creation, and taps are ignored while it is null.
         */
        private var boundModel: SkillViewModel? = null

        init
        {
            pill.setOnClickListener {
                boundModel?.let { callback?.onSkillClick(it) }
            }
        }

        fun bindSkillViewModel(model: SkillViewModel){
            this.boundModel = model
            pill.text = model.skill.name
            pill.isChecked = model.isSelected
            pill.showDeleteIcon = model.isSelected
        }
    }

    interface Callback{
        fun onSkillClick(model: SkillViewModel)
    }
}
