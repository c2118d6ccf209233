/*
 * Shows users as tags in a diffed list, optionally followed by one extra row that holds a
 * caller-supplied EditText. The item count is the list size plus one when an input field exists. A
 * position equal to that extra last index gets the input view type, and binding dispatches on the
 * holder's class. When the input row is attached to the window, the keyboard is shown on its
 * search field.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.mobile.domain.model.user.IUser

private const val TYPE_NORMAL = 0

private const val TYPE_INPUT = 1

class UserInputAdapter constructor(
	private val imageLoader: ImageLoader,
	private val inputField: EditText? = null,
	private val showDeleteButtons: Boolean,
	private val onDeleteClick: (IUser) -> Unit,
) : ListAdapter<IUser, RecyclerView.ViewHolder>(IdentifiableDiffCallback()) {

	private val hasInputField = inputField != null

	// The input field follows the last user item
	private fun getInputPosition() = takeIf { hasInputField }?.let { super.getItemCount() } ?: RecyclerView.NO_POSITION

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
		TYPE_NORMAL -> UserTagViewHolder(parent, imageLoader, onDeleteClick)
		// The !! holds because TYPE_INPUT is only returned when hasInputField is true.
		TYPE_INPUT -> InputViewHolder(inputField!!)
		else -> throw IllegalArgumentException("Unknown view type")
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
		is UserTagViewHolder -> holder.bindItem(getItem(position), showDeleteButtons)
		is InputViewHolder -> holder.bindItem(Unit)
		else -> throw IllegalArgumentException("Unknown ViewHolder type")
	}

	override fun getItemCount(): Int = super.getItemCount() + if (hasInputField) 1 else 0

	override fun getItemViewType(position: Int): Int =
		if (position == getInputPosition()) TYPE_INPUT else TYPE_NORMAL

	override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
		super.onViewAttachedToWindow(holder)
		// If the attached row has no view with the search_edit_text id, the lookup gives null and
		// no keyboard is shown.
		if (holder is InputViewHolder) {
			(holder.itemView.findViewById<AppCompatEditText>(R.id.search_edit_text))?.showKeyboard()
		}
	}

	companion object {
		/**
		 * Inflates with a null parent, and the result is meant to be passed in as inputField.
		 */
		fun getStandardInputField(context: Context): EditText =
			LayoutInflater.from(context).inflate(R.layout.item_name_search_input, null) as EditText
	}
}
