/*
 * Gives a ViewHolder its itemView's Context, both as a property and as a function with its own
 * name for Java callers.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.context: Context
	get() = itemView.context

@JvmName("itemViewContext")
fun RecyclerView.ViewHolder.getContext(): Context = itemView.context
