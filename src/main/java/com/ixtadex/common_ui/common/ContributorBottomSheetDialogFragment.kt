/*
 * Shows a bottom sheet that lists users given by id. newInstance stores the ids in the fragment
 * arguments and onCreate reads them back. onCreateView records an analytics screen view and
 * attaches an adapter that looks up each id in the user manager when its row is bound. The
 * fragment also serves as the ImageLoader for avatars, and tapping a row opens that user's profile
 * through the component navigator.
 */
package com.ixtadex.common_ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ItemHighFiverDetailBinding
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IUserManager
import org.koin.android.ext.android.inject

/**
 * Dialog listing a specific set of users.
 */
class ContributorBottomSheetDialogFragment : BaseBottomSheet(R.layout.fragment_high_fives_bottom_sheet), ImageLoader {

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the ids, and onCreate, which reads them.
         */
        const val ARG_HIGH_FIVERS = "arg_high_fivers"

        fun newInstance(userIds: Array<String>) = ContributorBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putStringArray(ARG_HIGH_FIVERS, userIds)
            }
        }
    }

    private val analytics: IAnalytics by inject()
    private val userManager: IUserManager by inject()
    private val componentNavigator: ComponentNavigator by inject()

    private lateinit var ids: Array<String>

    /**
     * Evaluated on every access, calling Glide.with on this fragment each time so image requests
     * follow the fragment's lifecycle.
     */
    override val glideRequestManager: RequestManager
        get() = Glide.with(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments yield an empty array, so the list is simply empty instead of failing.
        // ids must be set here, before onCreateView reads it, since reading an unset lateinit
        // property throws.
        ids = arguments?.getStringArray(ARG_HIGH_FIVERS)
            ?: emptyArray()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from BaseBottomSheet's constructor argument. If the returned view is
        // null, the recycler lookup is skipped and no adapter is attached.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        analytics.run {
            setScreen(requireActivity(), "Recognition High Fives")
            logEvent("View")
        }

        view?.findViewById<RecyclerView>(R.id.high_fivers_recycler)?.apply {
            adapter = HighFiversAdapter(ids)
        }
        return view
    }

    /**
     * The rows are fixed when the adapter is created: the array supplies both the count and each
     * position's id.
     */
    inner class HighFiversAdapter(val userIds: Array<String>) : RecyclerView.Adapter<HighFiversViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighFiversViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                ItemHighFiverDetailBinding.inflate(inflater, parent, false)
            return HighFiversViewHolder(binding)
        }

        override fun getItemCount() = userIds.size

        override fun onBindViewHolder(holder: HighFiversViewHolder, position: Int) {
            holder.bindUserId(userIds[position])
        }

    }

    inner class HighFiversViewHolder(private val itemBinding: ItemHighFiverDetailBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindUserId(id: String) {
            val user = userManager.getUserById(id)
            // An unknown id resets every field the known-user branch sets, because a recycled
            // holder would otherwise keep the previous user's avatar, labels and click action.
            if (user == null) {
                itemBinding.apply {
                    glideRequestManager.clear(profileImage)
                    nameLabel.text = ""
                    jobLabel.showIf(false) {}
                    groupLabel.showIf(false) {}
                    clickView.setOnClickListener(null)
                }
                return
            }
            itemBinding.apply {
                profileImage.loadUserId(user.id, this@ContributorBottomSheetDialogFragment)
                nameLabel.text = user.name
                jobLabel.run {
                    val title = user.jobTitle
                    // The job and group labels each get their text only when the value is
                    // non-blank; null or blank values reach showIf as false.
                    showIf(!title.isNullOrBlank()) { text = title }
                }
                groupLabel.run {
                    val group = user.primaryGroupName
                    showIf(!group.isNullOrBlank()) { text = user.primaryGroupName }
                }
                // Logs the click before launching the profile activity built for this row's id.
                clickView.setOnClickListener { view ->
                    analytics.logButtonClickEvent("ContributorBottomSheetDialogFragment",  "card button")
                    view.context.startActivity(componentNavigator
                        .toUserProfile(view.context, userId = id))
                }
            }
        }
    }
}
