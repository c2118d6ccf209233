/*
 * Lets the user edit the message of a feed post or of one of its comments, then saves it through
 * an activity-scoped view model. On view creation it subscribes to the view model's helper stream,
 * turns each helper into the current text with applyHelper and shows it in the editor on the main
 * thread. Save reads the editor text, calls the edit method that matches the edit type and
 * navigates up on success. Both subscriptions are wrapped in autoDispose.
 */
package com.ixtadex.feed.detail

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.FragmentEditPostBinding
import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class EditPostFragment : BaseFragment(R.layout.fragment_edit_post) {

    private val binding by viewBinding(FragmentEditPostBinding::bind)
    private val viewModel: FeedItemDetailViewModel by sharedViewModel()
    /**
     * Read lazily because requireArguments throws if the fragment has no arguments.
     */
    private val args: EditPostFragmentArgs by lazy {
        EditPostFragmentArgs.fromBundle(requireArguments())
    }

    private val editType: EditType
        get() = args.editType
    private val commentId: String?
        get() = args.commentId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            analytics.logButtonClickEvent(EditPostFragment::class.java.simpleName, "close button")
            hideKeyboard()
            findNavController().navigateUp()
        }

        binding.saveButton.setOnClickListener {
            analytics.logButtonClickEvent(EditPostFragment::class.java.simpleName, "save button")
            saveMessage()
        }

        autoDispose {
            // The mapping to Spanned runs before observeOn, so applyHelper runs on whatever thread
            // emits the helper; only setFormattedText is moved to the main thread.
            viewModel.observeHelper()
                .map { helper -> applyHelper(helper) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { formattedMessage ->
                        binding.messageEditText.setFormattedText(formattedMessage)
                    },
                    { error ->
                        Timber.e(error, "Failed to get feed item helper!")
                        handleError(error)
                    }
                )
        }
    }

    /**
     * POST uses the current item only if it is an IRecognition; COMMENT takes the first comment
     * whose id equals commentId. A missing item, a non-recognition post or no matching comment all
     * fall through to an empty SpannableString, so the editor is given empty text instead of null.
     */
    private fun applyHelper(helper: FeedItemHelper): Spanned {
        return when (editType) {
            EditType.POST -> {
                (helper.currentItem as? IRecognition)?.formattedMessage
            }
            EditType.COMMENT -> {
                helper.currentItem?.comments?.find { comment ->
                    comment.id == commentId
                }?.formattedMessage
            }
        } ?: SpannableString("")
    }

    private fun saveMessage() {
        val message = binding.messageEditText.getTextToSave()
        val observable = when (editType) {
            EditType.POST -> {
                viewModel.editRecognitionMessage(message)
            }
            EditType.COMMENT -> {
                // With a null commentId the result is null, and saveMessage does nothing.
                args.commentId?.let { viewModel.editCommentMessage(it, message) }
            }
        }

        if (observable != null) {
            autoDispose {
                observable.observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        binding.saveButton.isEnabled = false
                    }
                    .doFinally {
                        // doFinally re-enables the button after success, error or disposal, so a
                        // failed save can be retried.
                        binding.saveButton.isEnabled = true
                    }.subscribe(
                        {
                            // The keyboard is hidden before leaving, as with the close button.
                            hideKeyboard()
                            findNavController().navigateUp()
                        },
                        { error ->
                            handleError(error)
                            Timber.e(error, "Failed to edit post message")
                        }
                    )
            }
        }
    }

    companion object {
        enum class EditType {
            POST,
            COMMENT
        }
    }
}
