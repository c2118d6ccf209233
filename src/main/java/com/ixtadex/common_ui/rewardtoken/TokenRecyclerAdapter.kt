/*
 * Lists token balances, one row per TokenBalance showing its balance and name, with a divider
 * under every row except the last.
 */
package com.ixtadex.common_ui.rewardtoken

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.databinding.ItemTokenViewBinding
import com.ixtadex.mobile.domain.model.user.TokenBalance

class TokenRecyclerAdapter() :
    RecyclerView.Adapter<TokenRecyclerAdapter.TokenViewHolder>() {
    /**
     * Starts empty, so no rows show until the first updateList call, which replaces the whole
     * list.
     */
    private var tokenList: List<TokenBalance> = emptyList()

    inner class TokenViewHolder(private val itemBinding: ItemTokenViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val tokenValueTextView = itemBinding.tokenValueTextView
        private val tokenNameTextView = itemBinding.tokenNameTextView
        private val divider = itemBinding.horizontalDivider

        fun bindItem(item: TokenBalance, isLastposition: Boolean) {
            tokenValueTextView.text = item.balance.toString()
            tokenNameTextView.text = item.name
            divider.visibility = if (isLastposition == true) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TokenViewHolder {
        val binding = ItemTokenViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TokenViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TokenViewHolder, position: Int) {
        holder.bindItem(tokenList[position], position == tokenList.lastIndex)
    }

    override fun getItemCount() = tokenList.size
    /**
     * Swaps in the new list and rebinds every row, since no diff is computed. The full rebind also
     * matters for the dividers: a row that used to be last gets its divider back.
     */
    fun updateList(list: List<TokenBalance>) {
        this.tokenList = list
        notifyDataSetChanged()
    }

}
