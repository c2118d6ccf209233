/*
 * Shows the form for sending a recognition and passes the user's input back to
 * RecognitionViewModel through callbacks carried in each SendRecognitionData. The fragment
 * subscribes to two streams from the view model. pageData redraws the form through renderData.
 * events drives one-off work: finishing the activity, opening a picker dialog, dismissing that
 * dialog, navigating to the completion screen or showing an error banner. The last dialog opened
 * is kept so that a later CustomAction event can close it. While the fragment is resumed, keyboard
 * state decides whether the GIF accessory button is shown above the keyboard.
 */
package com.ixtadex.recognition

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.UserSearchDialog
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.disableCopy
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getKey
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.common_ui.util.setKey
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.toPx
import com.ixtadex.recognition.databinding.FragmentSendRecognitionBinding
import com.ixtadex.recognition.dialogs.ChooseGifDialog
import com.ixtadex.recognition.dialogs.CoreValueDialog
import com.ixtadex.recognition.dialogs.SelectSkillsDialog
import com.ixtadex.recognition.models.SendRecognitionData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class SendRecognitionFragment : BaseFragment(R.layout.fragment_send_recognition) {

    private val binding: FragmentSendRecognitionBinding by viewBinding(FragmentSendRecognitionBinding::bind)

    /**
     * Holds the dialog returned by openDialogFor so that a CustomAction event can dismiss it. It
     * is reset to null after that dismissal, or when an unknown route is opened.
     */
    private val dialogReference = AtomicReference<DialogFragment>(null)

    private val viewModel: RecognitionViewModel by viewModel {
        // The user ids come from the hosting activity's intent extras. If the activity, the extras
        // or the array is missing, the view model receives null instead of a list.
        val userIds = activity?.intent?.extras?.getStringArray("arg_user_ids")?.asList()
        parametersOf(userIds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel
            .pageData
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { renderData(it) }
            .disposeWith(disposables)

        // Events are not filtered for duplicates, so each one is handled. Under RxJava, an error
        // ends this subscription after it is logged, and no further events are handled.
        viewModel
            .events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    when (event) {
                        is UiEvent.PopBackStack -> activity?.finish()
                        is UiEvent.OpenDialog -> openDialogFor(event.route, event.state)
                        is UiEvent.Navigate -> navigateTo(event.route)
                        is UiEvent.CustomAction -> dialogReference.get()?.dismiss().also { dialogReference.set(null) }
                        is UiEvent.ShowError -> showBannerError(event.message.asString(requireContext()))
                        else -> Unit
                    }
                },
                { Timber.e(it) }
            )
            .disposeWith(disposables)
    }

    override fun onResume() {
        super.onResume()
        observeKeyboardState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { keyboardState ->
                val isGIFButtonNecessary =
                    keyboardState.isOpen() && binding.messageInput.hasFocus() && (viewModel.currentState?.canAttachGifs == true)
                binding.keyboardAccessoryLayout.isVisible = isGIFButtonNecessary
            }
            .disposeWith(disposables)
    }

    // Listeners and one-time setup are applied only once per view, guarded by the "key" tag.
    private fun renderData(data: SendRecognitionData) {
        // The listeners below are attached only on the first render, and they capture that
        // render's data. The callbacks in the first SendRecognitionData are therefore the ones
        // invoked from then on, while texts, errors and visibility are refreshed on every
        // emission.
        with(binding) {
            pageTitleTextView.text = data.pageTitle.asString(requireContext())

            recipientsLabelTextView.showIf(data.canChooseRecipients) {
                text = data.recipientLabel.asString(context)
            }
            recipientsInput.showIf(data.canChooseRecipients) {
                // The recipients field works as a button: its text is rewritten on every render,
                // and a tap invokes recipientsAction.
                editText?.setText(data.recipientsValue.asString(context))
                error = data.recipientsError?.asString(context)
                editText?.apply {
                    if (!getKey("key")) {
                        setOnClickListener {
                            data.recipientsAction?.invoke()
                        }
                        setKey("key", true)
                    }
                }
            }

            messageLabelTextView.showIf(data.canAddMessage) {
                text = data.messageLabel.asString(context)
            }

            // This runs before the visibility check, so the text is kept in sync even while the
            // field is hidden. Because it replaces text only when the mention count differs,
            // ordinary typing does not reset the cursor.
            updateMessageFieldWithMentions(data.messageValue?.asString(requireContext()))

            messageInput.showIf(data.canAddMessage) {
                error = data.messageError?.asString(context)
                // The padding is applied on every render, so a new bottomPadding takes effect at
                // once. Both values go through toPx.
                editText?.setPadding(0, 16.toPx(), 0, data.bottomPadding.toPx())
                editText?.apply {
                    if (!getKey("key")) {
                        disableCopy()
                        hint = data.messageHint.asString(context)
                        doAfterTextChanged {
                            // A null Editable is sent as an empty string, so the callback always
                            // receives text.
                            data.messageInputAction?.invoke(it ?: "")
                        }
                        setKey("key", true)
                    }
                }
            }

            // The image is loaded even when the container is hidden, with the branding's
            // missing-photo icon as the placeholder.
            gifContainer.root.showIf(data.hasImageAttached)
            gifContainer.gifImageView.loadUrl(
                data.imageUrl,
                this@SendRecognitionFragment,
                true,
                true,
                placeholderRes = getBrandingData().missingPhotoIcon
            )
            gifContainer.imageDescriptionTextView.text = data.imageFooter.asString(requireContext())
            gifContainer.deleteImageView.apply {
                if (!getKey("key")) {
                    setOnClickListener {
                        data.removeImageAction?.invoke()
                    }
                    setKey("key", true)
                }
            }

            // When gifButtonAction is null, the key is not set. A later render with a non-null
            // action can still attach the listener.
            data.gifButtonAction?.let { action ->
                accessoryImageView.apply {
                    if (!getKey("key")) {
                        setOnClickListener {
                            action.invoke()
                        }
                        setKey("key", true)
                    }
                }
            }

            pointsLabelTextView.showIf(data.canGivePoints) {
                text = data.pointsLabel.asString(context)
            }
            pointsInput.showIf(data.canGivePoints) {
                helperText = data.pointsHelper.asString(context)
                error = data.pointsError?.asString(context)

                editText?.apply {
                    if (!getKey("key")) {
                        // The points text is seeded only once, so later emissions do not overwrite
                        // what the user is typing. Filters are reassigned on every render, which
                        // lets the allowed range change.
                        setText(data.pointsSelected.toString())
                        doAfterTextChanged {
                            data.pointsInputAction?.invoke(it ?: "")
                        }
                        setKey("key", true)
                    }
                }

                // pointsRangeFilter replaces any filters set earlier on this field.
                editText?.filters = data.pointsRangeFilter
            }

            valueLabelTextView.showIf(data.canSelectValue) {
                text = data.coreValueLabel.asString(context)
            }
            valueInput.showIf(data.canSelectValue) {
                error = data.coreValueError?.asString(context)
                // The core value text is rewritten on every render. The field only opens the
                // picker through valueAction.
                editText?.setText(
                    data.coreValue.asString(context)
                )

                editText?.apply {
                    if (!getKey("key")) {
                        setOnClickListener {
                            data.valueAction?.invoke()
                        }
                        setKey("key", true)
                    }
                }
            }

            skillsLabelTextView.showIf(data.canAddSkills) {
                text = data.skillsLabel.asString(context)
            }
            skillsInput.showIf(data.canAddSkills) {
                // The skills text is refreshed from each emission, while taps invoke skillsAction.
                editText?.setText(data.skillsValue.asString(context))

                editText?.apply {
                    if (!getKey("key")) {
                        setOnClickListener {
                            data.skillsAction?.invoke()
                        }
                        setKey("key", true)
                    }
                }
            }

            switchLabelTextView.showIf(data.canChangePrivacy) {
                text = data.privacyLabel.asString(context)
            }
            privacySwitch.showIf(data.canChangePrivacy) {
                if (!getKey("key")) {
                    // The checked state is set before the listener is attached, so this first
                    // assignment does not fire privacyChangeAction. Later changes to
                    // isPublicSelected are not applied to the switch.
                    isChecked = data.isPublicSelected
                    setOnCheckedChangeListener { _, isChecked ->
                        data.privacyChangeAction?.invoke(isChecked)
                    }
                    setKey("key", true)
                }
            }

            primaryButton.text = data.primaryButtonText.asString(requireContext())
            // Enabled state follows each emission, but the click handler stays the one attached on
            // the first render.
            primaryButton.isEnabled = data.isPrimaryButtonEnabled
            primaryButton.apply {
                if (!getKey("key")) {
                    // Debouncing stops rapid repeated taps from invoking primaryButtonAction more
                    // than once within DEBOUNCE_TIME.
                    clickWithDebounce(DEBOUNCE_TIME) {
                        data.primaryButtonAction?.invoke()
                    }
                    setKey("key", true)
                }
            }

            secondaryButton.text = data.secondaryButtonText.asString(requireContext())
            secondaryButton.apply {
                if (!getKey("key")) {
                    setOnClickListener {
                        data.secondaryButtonAction?.invoke()
                    }
                    setKey("key", true)
                }
            }
        }
    }

    // Replaces the message text only when the number of mentions changed.
    private fun updateMessageFieldWithMentions(messageFieldText: String?) {
        val messageEditText = binding.messageInput.editText ?: return
        // Only the fullwidth at sign '＠' is counted, not the ASCII '@'. For example, a field
        // holding "Hi ＠A" has a count of 1. If the new text is "Hi ＠A ＠B", its count is 2, so the
        // text is replaced.
        val currentNumberOfAtMentions = messageEditText.text.toString().count { it == '＠' }
        // A null new text takes the current count, so the comparison below is false and the field
        // is left untouched.
        val numberOfAtMentionsToDisplay = messageFieldText?.count { it == '＠' } ?: currentNumberOfAtMentions
        if (currentNumberOfAtMentions != numberOfAtMentionsToDisplay) {
            messageEditText.setText(messageFieldText)
            // The cursor is moved to the end of the new text. With the example above, that puts it
            // after "＠B".
            messageEditText.setSelection(messageFieldText?.length ?: 0)
        }
    }

    private fun openDialogFor(route: String, state: DialogState?) {
        // Each route needs a state of the matching type. On a mismatch the method returns early,
        // and dialogReference keeps whatever it held before.
        val dialog = when (route) {
            "open_recipients_search_dialog" -> {
                if (state is UserSearchDialog.SearchDialogState) {
                    UserSearchDialog.showFullScreen(parentFragmentManager, state)
                } else return
            }
            "open_mentions_dialog" -> {
                if (state is UserSearchDialog.SearchDialogState) {
                    UserSearchDialog.showBottomSheet(parentFragmentManager, state)
                } else return
            }
            "open_gif_dialog" -> {
                if (state is ChooseGifDialog.GifDialogState) {
                    ChooseGifDialog.showBottomSheet(parentFragmentManager, state)
                } else return
            }
            "open_core_value_select_dialog" -> {
                if (state is CoreValueDialog.CoreValueState) {
                    CoreValueDialog.showFullScreen(parentFragmentManager, state)
                } else return
            }
            "open_skills_select_dialog" -> {
                if (state is SelectSkillsDialog.SkillsDialogState) {
                    SelectSkillsDialog.showFullScreen(parentFragmentManager, state)
                } else return
            }
            else -> null
        }

        // Only the dialog that was just shown is kept, so a CustomAction event dismisses this one
        // and not an older one.
        dialogReference.set(dialog)
    }

    private fun navigateTo(route: String) {
        // The action is built on every call with the recognition_sent string, null and true. It is
        // used only for the confetti route.
        val action = SendRecognitionFragmentDirections.actionSendRecognitionFragmentToNavGraphActionComplete(
            getString(R.string.recognition_sent),
            null,
            true
        )

        // Routes other than "navigate_to_confetti" are ignored.
        when (route) {
            "navigate_to_confetti" -> {
                findNavController().navigate(action)
            }
        }
    }

    companion object {
        /**
         * This is the window passed to clickWithDebounce for the primary button.
         */
        const val DEBOUNCE_TIME = 2000L
    }
}
