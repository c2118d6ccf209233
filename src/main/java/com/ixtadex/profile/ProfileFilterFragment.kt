/*
 * Shows the feed relation types as radio pills and writes the chosen one to relationTypeSubject
 * only when Done is tapped. The starting choice is the subject's current value, or ALL if it has
 * none. WITH_YOU is left out when the viewer is looking at their own profile. Its label is
 * formatted with the shown user's first name.
 */
package com.ixtadex.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseBottomSheet
import com.ixtadex.common_ui.common.SelectionOption
import com.ixtadex.mobile.domain.interfaces.DisplayableTitle
import com.ixtadex.mobile.domain.model.post.PostRelationType
import com.ixtadex.profile.databinding.FragmentProfileFeedFiltersBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Sheet that filters the profile's recognition feed by relation type; the choice is applied when
 * Done is tapped.
 */
class ProfileFilterFragment : BaseBottomSheet(R.layout.fragment_profile_feed_filters) {

    /**
     * Koin resolves this view model from the host activity's scope, so the fragments of that
     * activity share one instance.
     */
    private val sharedViewModel: ProfileSharedViewModel by sharedViewModel()

    private class RelationOption(val type: PostRelationType, override val displayableTitle: String?) : DisplayableTitle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentProfileFeedFiltersBinding.bind(view.findViewById(R.id.profile_feed_filters_root))
        // Pill clicks update only this local variable, so dismissing the sheet without tapping
        // Done leaves the subject unchanged.
        var selected = sharedViewModel.relationTypeSubject.value ?: PostRelationType.ALL
        val firstName = sharedViewModel.userDataSource?.getCurrentValue()?.firstName
        // When viewing one's own profile the options are ALL, SENT and RECEIVED. For anyone else,
        // WITH_YOU is added.
        val options = PostRelationType.entries
            .filter { it != PostRelationType.WITH_YOU || !sharedViewModel.isViewingSelf() }
            .map { SelectionOption(RelationOption(it, titleFor(requireContext(), it, firstName))) }
        binding.radioPillGroup.showOptions(options) { _, option -> selected = option.type }
            .find { it.option.item.type == selected }?.isChecked = true
        binding.doneButton.setOnClickListener {
            sharedViewModel.relationTypeSubject.onNext(selected)
            dismiss()
        }
    }

    private fun titleFor(context: Context, type: PostRelationType, firstName: String?): String = when (type) {
        PostRelationType.ALL -> context.getString(R.string.all_recognitions)
        PostRelationType.SENT -> context.getString(R.string.recognition_sent)
        PostRelationType.RECEIVED -> context.getString(R.string.recognition_received)
        // firstName is null when the data source or its current value is absent, and it is passed
        // to the format string as it is.
        PostRelationType.WITH_YOU -> context.getString(R.string.you_and_other, firstName)
    }
}
