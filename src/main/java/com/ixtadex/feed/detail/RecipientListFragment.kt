/*
 * Shows a vertical list of user rows, one for each user id passed in the fragment arguments.
 * newInstance packs the ids and an alignment flag into the arguments bundle, onCreate reads the
 * ids back, and onViewCreated hands them to the adapter. Each row looks up its user through the
 * injected user manager when it is bound and hides the job and group labels when they are blank.
 * When the fragment is left-aligned, the recycler and every row are widened to fill their parent.
 */
package com.ixtadex.feed.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.FragmentRecipientListBinding
import com.ixtadex.feed.databinding.ItemRecipientDetailBinding
import com.ixtadex.mobile.domain.interfaces.IUserManager
import org.koin.android.ext.android.inject

class RecipientListFragment : BaseFragment(R.layout.fragment_recipient_list) {

    companion object {
        const val ARG_RECIPIENTS = "arg_recipients"
        const val ARG_LEFT_ALIGNED = "arg_left_aligned"

        /**
         * The values go into the arguments bundle rather than constructor parameters, so the
         * framework can restore them when it recreates the fragment.
         */
        fun newInstance(userIds: Array<String>, leftAligned: Boolean): RecipientListFragment {
            return RecipientListFragment().apply {
                arguments = bundleOf(
                    ARG_RECIPIENTS to userIds,
                    ARG_LEFT_ALIGNED to leftAligned
                )
            }
        }
    }

    private val binding by viewBinding(FragmentRecipientListBinding::bind)
    private val userManager by inject<IUserManager>()

    private lateinit var recipientIds: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the list is empty and shows zero rows instead of failing;
        // this must run before onViewCreated reads the lateinit field.
        recipientIds = arguments?.getStringArray(ARG_RECIPIENTS) ?: emptyArray()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the null-safe read in onCreate, requireArguments throws if the fragment was
        // created without any arguments.
        val leftAligned = requireArguments().getBoolean(ARG_LEFT_ALIGNED, false)

        binding.recipientRecycler.apply {
            if (leftAligned) {
                // The width is only ever widened here; when the flag is false, the width from the
                // layout file is kept.
                layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            adapter = RecipientAdapter(
                userIds = recipientIds,
                leftAligned = leftAligned
            )
        }
    }

    /**
     * This is an inner class so its holders can reach the fragment's userManager and the fragment
     * itself.
     */
    inner class RecipientAdapter(
        private val userIds: Array<String>,
        private val leftAligned: Boolean
    ) : RecyclerView.Adapter<RecipientViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recipient_detail, parent, false)

            if (leftAligned) {
                // Inflating against the parent with attachToRoot false gives the row layout params
                // from the recycler, which are then widened to full width.
                view.layoutParams = view.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            return RecipientViewHolder(view)
        }

        override fun getItemCount() = userIds.size

        override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
            holder.bindUserId(userIds[position])
        }
    }

    inner class RecipientViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val itemBinding = ItemRecipientDetailBinding.bind(itemView)

        /**
         * The colours do not depend on the user, so they are set once per holder rather than on
         * every bind.
         */
        init {
            itemBinding.nameLabel.setTextColor(brandingData.primaryTextColor)
            itemBinding.jobLabel.setTextColor(brandingData.primaryTextColor)
            itemBinding.groupLabel.setTextColor(brandingData.primaryTextColor)
        }

        fun bindUserId(id: String) {
            // The lookup runs on every bind, so a recycled holder always shows the user for its
            // new position; an unknown id leaves the name empty.
            val user = userManager.getUserById(id)

            itemBinding.profileImage.run {
                // When the user is not found, an empty id is passed.
                loadUserId(user?.id.orEmpty(), this@RecipientListFragment)
            }

            itemBinding.nameLabel.text = user?.name.orEmpty()

            val jobTitle = user?.jobTitle
            // The condition is false for a null, empty or whitespace-only title.
            itemBinding.jobLabel.showIf(!jobTitle.isNullOrBlank()) {
                text = jobTitle
            }

            val groupName = user?.primaryGroupName
            itemBinding.groupLabel.showIf(!groupName.isNullOrBlank()) {
                text = groupName
            }
        }
    }
}
