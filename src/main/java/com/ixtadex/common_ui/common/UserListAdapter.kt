/*
 * Lists users in pages, with an optional loading row, and reports a tapped user to
 * selectionCallback. Users in hiddenUsers, matched by id, get a blank row type instead of a name
 * row. Setting hiddenUsers rebinds the affected rows so their type is worked out again.
 */
package com.ixtadex.common_ui.common

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ItemNameSelectionBinding
import com.ixtadex.common_ui.util.BlankViewHolder
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.equalsIds
import com.ixtadex.mobile.domain.model.user.hasJobTitle
import com.ixtadex.mobile.domain.model.user.hasPrimaryGroup

import kotlin.properties.Delegates.observable

/**
 * These values map the view types returned by getVHType to the holders created in createVH.
 */
private const val TYPE_NORMAL = 0
private const val TYPE_HIDDEN = 1

class UserListAdapter(showInitialLoading: Boolean = false,
                      var selectionCallback: (IUser) -> Unit):
    LoadingPagedListAdapter<IUser>(IdentifiableDiffCallback(), showInitialLoading) {

    /**
     * Each user in the old and new collections has its row rebound so getVHType can switch it to
     * the matching type. Rows are found by id, not by object equality.
     */
    var hiddenUsers: Collection<IUser>? by observable(null){ _, oldUsers: Collection<IUser>?, _ ->
        (oldUsers.orEmpty() + hiddenUsers.orEmpty()).forEach { hiddenUser ->
            notifyItemChanged(snapshot().items.indexOfFirst { it equalsIds hiddenUser })
        }
    }

    /**
     * A row is hidden only when its item is present and its id matches one in hiddenUsers. Paged
     * placeholders, where the item is null, always show as normal rows.
     */
    override fun getVHType(position: Int): Int {
        val item = getItem(position)
        return if (hiddenUsers?.any { user -> item != null && item equalsIds user } == true) TYPE_HIDDEN else TYPE_NORMAL
    }

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_NORMAL -> NameSelectionViewHolder(parent)
            TYPE_HIDDEN -> BlankViewHolder(parent)
            else -> error("Unhandled ViewType $viewType")
        }

    /**
     * Blank holders need no binding, and a name row whose item is still a null placeholder is left
     * as it is.
     */
    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NameSelectionViewHolder) {
            holder.bindItem(getItem(position) ?: return)
        }
    }

    inner class NameSelectionViewHolder(parent: ViewGroup) :
        SimpleViewHolder<IUser>(R.layout.item_name_selection, parent) {
            /**
             * The click listener is set only once, in init, and reads this field. A recycled
             * holder therefore reports the user it was last bound to.
             */
            private var boundUser: IUser? = null
            private val itemBinding  by lazy { ItemNameSelectionBinding.bind(itemView) }

            init {
                itemView.setOnClickListener {
                    boundUser?.let(selectionCallback)
                }
            }

            override fun bindItem(item: IUser) {
                boundUser = item
                itemBinding.profileImage.loadUser(item, this)
                itemBinding.nameLabel.text = item.name
                // The job and group texts are set only when showIf reports their labels as shown.
                // A user without a job title or primary group keeps the label hidden.
                if (itemBinding.jobLabel.showIf(item.hasJobTitle())) {
                    itemBinding.jobLabel.text = item.jobTitle
                }
                if (itemBinding.groupLabel.showIf(item.hasPrimaryGroup())) {
                    itemBinding.groupLabel.text = item.primaryGroupName
                }
            }
    }
}
