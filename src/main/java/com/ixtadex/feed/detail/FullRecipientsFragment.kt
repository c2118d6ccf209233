/*
 * Shows the full recipient list for the recognition currently selected in the feed repository.
 * When the view is created it logs the screen, wires the back button, fills the toolbar with the
 * sender's name, action and image, and embeds a child recipient list fragment. If no item is
 * selected, or the selected item is not a recognition, it navigates straight back. The
 * repository's selected detail item is shared state, and it must be set before this screen opens.
 */
package com.ixtadex.feed.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.R
import com.ixtadex.feed.RecognitionItemViewModel
import com.ixtadex.feed.databinding.FragmentFullRecipientsBinding
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.model.post.IRecognition
import org.koin.android.ext.android.inject

class FullRecipientsFragment : BaseFragment(R.layout.fragment_full_recipients) {

    private val binding by viewBinding(FragmentFullRecipientsBinding::bind)
    private val feedRepo by inject<FeedRepo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.setScreen(requireActivity(), "Recognition Recipients")
        analytics.logEvent("View")

        val toolbar = binding.toolbar
        toolbar.backButton.setOnClickListener {
            goBack()
        }
        toolbar.meatballButton.makeGone()

        // A missing selected item or one that is not an IRecognition gives a null view model; the
        // let on a null currentItem passes null to the safe cast.
        val viewModel = feedRepo.selectedDetailItem?.currentItem.let { it as? IRecognition }
            ?.let { RecognitionItemViewModel(it) }
        if (viewModel != null) {
            toolbar.senderNameLabel.text = viewModel.senderName
            toolbar.senderActionLabel.text = viewModel.senderAction
            toolbar.titleUserImage.loadUser(viewModel.sender, this)

            // The child list is added only on first creation, because after recreation the child
            // fragment manager restores the existing one.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.recipient_list_container,
                        RecipientListFragment.newInstance(viewModel.recognition.recipients.toTypedArray(), true)
                    )
                    .commit()
            }
        } else {
            // Leaves at once rather than showing an empty screen with no sender.
            goBack()
        }

    }

    private fun goBack() {
        findNavController().navigateUp()
    }
}
