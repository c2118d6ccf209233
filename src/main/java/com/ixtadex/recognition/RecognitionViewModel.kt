/*
 * Drives a form for sending a recognition to coworkers, with recipients, a message with mentions,
 * an optional GIF, points, one core value, skills and a privacy flag. The form state lives in one
 * BehaviorSubject of SendRecognitionData, and every change goes through pushUpdate with a small
 * updater built by update. Subscribing to pageData loads defaults and starts the points-balance
 * and skills streams. Dialogs are opened by emitting UiEvent.OpenDialog with a state object whose
 * callbacks feed the chosen values back into the change handlers. onPrimaryClick re-runs every
 * field check, builds a PostRecognitionInput from the state and posts it, then navigates to the
 * confetti route on success.
 */
package com.ixtadex.recognition

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.common.UserSearchDialog
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.datasource.UserLegacySearchDataSource
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.company.ICoreValue
import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.model.post.PostRecognitionInput
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.pushUpdate
import com.ixtadex.recognition.dialogs.ChooseGifDialog
import com.ixtadex.recognition.dialogs.CoreValueDialog
import com.ixtadex.recognition.dialogs.SelectSkillsDialog
import com.ixtadex.recognition.models.SendRecognitionData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID
import kotlin.math.min

/**
 * initialUserIds seeds the recipients, featureManager supplies default points and core values,
 * userInteractor supplies the giving balance, and feedRepo supplies skills, GIF search and the
 * final post.
 */
class RecognitionViewModel(
    private val initialUserIds: List<String>,
    private val authManager : AuthManager,
    private val feedRepo : FeedRepo,
    private val userManager : IUserManager,
    private val userInteractor : UserInteractor,
    internal val featureManager : IRecognitionFeatureManager,
    private val analytics : IAnalytics
) : RxViewModel() {

    // initial state to start
    private val defaultState = SendRecognitionData(id = UUID.randomUUID().toString())

    // state data
    private val pageSubject = BehaviorSubject.createDefault(defaultState)
    /**
     * Each subscription, not only the first, runs initializePage again, which re-reads the feature
     * values and adds another balance and skills subscription. The BehaviorSubject then replays
     * the latest state to the new subscriber.
     */
    val pageData: Observable<SendRecognitionData> =
        pageSubject.doOnSubscribe { initializePage() }
    /**
     * Reads the subject's latest value; it is typed nullable, so every reader below falls back or
     * returns early when it is null.
     */
    val currentState: SendRecognitionData? get() = pageSubject.value

    // events data
    private val eventSubject = PublishSubject.create<UiEvent>()
    /**
     * Backed by a PublishSubject, so events emitted while nothing is subscribed (dialogs,
     * navigation, errors) are not replayed later.
     */
    val events : Observable<UiEvent> = eventSubject

    // dialog routes
    companion object {
        /**
         * Route strings carried by UiEvent.OpenDialog and UiEvent.Navigate; the UI side must match
         * these exact values.
         */
        const val MENTIONS_BOTTOM_DIALOG_ROUTE = "open_mentions_dialog"
        const val GIF_DIALOG_ROUTE = "open_gif_dialog"
        const val CORE_VALUE_DIALOG_ROUTE = "open_core_value_select_dialog"
        const val SKILLS_DIALOG_ROUTE = "open_skills_select_dialog"
        const val RECIPIENTS_DIALOG_ROUTE = "open_recipients_search_dialog"

        const val CONFETTI_ROUTE = "navigate_to_confetti"
        /**
         * Sent as UiEvent.CustomAction after every dialog callback so the UI dismisses whatever
         * dialog is open.
         */
        const val CLOSE_DIALOGS_ACTION = "close_all_dialogs_action"

        /**
         * Marks where a mention starts in the message text, and the backspace, typing and
         * formatting logic all search for this character. The mentions dialog, by contrast, opens
         * when the user types the plain '@' character, which is a different character.
         */
        const val MENTION_TAG = '\uff20'
    }

    // 1) initializing the page with the correct data
    // fetching all top-level data for the form
    private fun initializePage() {
        // A null core value list from the feature manager becomes an empty set, which also keeps
        // checkCoreValuesError from ever reporting an error.
        val defaultPoints = featureManager.defaultPoints.toInt()
        val coreValues = featureManager.coreValues?.toSet() ?: emptySet()
        // the initial recipients are resolved from their user ids, unknown ids are skipped
        val initialUsers = initialUserIds.mapNotNull { id -> userManager.getUserById(id) }

        // Recipients, points and core values are written into the state before the streams below
        // start, so their later updates land on an initialized form.
        pageSubject.pushUpdate(
            initializePageUpdate(
                initialUsers = initialUsers,
                defaultPoints = defaultPoints,
                coreValues = coreValues
            )
        )

        subscribeToPointsBalance()
        subscribeToSkillsOptions()
    }

    private fun checkForRecipientsError() : Boolean {
        val recipients = currentState?.recipientsSelected
        // A null state counts as having no recipients, so the check reports an error rather than
        // passing.
        val hasError = recipients?.isEmpty() ?: true
        pageSubject.pushUpdate(
            checkForRecipientsErrorUpdate(
                error =
                    if (hasError) UiString.StringResource(R.string.you_must_select_participant) else null
            )
        )
        return hasError
    }

    // 2) behavior to adjust the recipients list
    private fun onRecipientsUpdate(value: Set<IUser>) {
        // if nothing has changed, theres nothing to do here
        if (currentState?.recipientsValue == value) {
            return
        }

        // The analytics event is logged only for a real change, because identical selections
        // return above.
        logEvent("Selected recipients have been updated from recognition page")

        // otherwise, update the recipients
        pageSubject.pushUpdate(recipientsUpdate(value))

        // Points are re-checked as well because the required balance is points times the number of
        // recipients. For example, 30 points to 4 people needs 120.
        checkForRecipientsError()
        checkForPointsError()
    }

    // handles CTA for recipients for user
    internal fun onRecipientsClick() {
        logEvent("Recipients chooser dialog has been shown to user from recognition page")

        openRecipientsDialog()
    }

    private fun checkForMessageError() : Boolean {
        val data = currentState ?: return true

        val messageEnteredByUserOrEmpty = data.messageText.isNullOrBlank()
        // A missing, empty or whitespace-only message passes only when hasImageAttached is true.
        val hasError =  messageEnteredByUserOrEmpty && !data.hasImageAttached

        // a null, empty or blank message is an error unless an image is attached
        pageSubject.pushUpdate(
            checkForMessageErrorUpdate(
                error =
                    if (hasError) UiString.StringResource(R.string.field_error_message) else null
            )
        )

        return hasError
    }

    // 3) behavior to adjust the message displayed to the user
    // this method will be called whenever user types into message field
    internal fun onMessageTextChange(value: CharSequence?) {
        // get the old message and new message
       val old = currentState?.messageText ?: ""
       // Null input is treated as an empty message, so clearing the field behaves like deleting
       // all the text.
       val new = value?.toString() ?: ""

        // if nothing has changed, theres nothing to do here
        if (old == new) {
            return
        }

        // update the new message text
        changeMessageText(new)

        // if the previous text was larger than new, then user hit backspace
        if (new.length < old.length) {
            // Any edit that shortens the text takes this path, including a paste or a selection
            // replaced by shorter text, not only a single backspace.
            handleBackspace(old, new)
        } else { // otherwise they typed something
            handleTyping(old, new)
        }
    }

    // handles event for backspace, if user hits backspace we need to delete full names
    private fun handleBackspace(old: String, new: String) {
        // Once the text is blank, no mention can remain, so the mention list is cleared before the
        // per-mention logic runs.
        if (new.isBlank()) {
            if (currentState?.mentionedUsers?.isNotEmpty() == true) {
                pageSubject.pushUpdate(clearMentionsUpdate())
            }
        }

        // get all the mentions
        val mentions = currentState?.mentionedUsers ?: return
        // if its empty then, theres no reason to handle any logic here
        if (mentions.isEmpty()) {
            return
        }

        // get the cursor position where user has changed contents
        val index = findCursorInfo(old, new).second

        // find the closest mention tag before the cursor (a tag at the cursor stands after it)
        val mentionIndex = new.lastIndexOf(MENTION_TAG, index - 1)
        // When the cursor is at 0, the search starts at -1 and finds nothing, so edits at the very
        // start never touch mentions.
        if (mentionIndex != -1) {
            // text between the tag and the cursor
           val valueFromInputString = new.substring(mentionIndex+1, index)
            val newString = new.replaceRange(mentionIndex, index, "")

            // if the tagged value is blank, we just remove the tag
            if (valueFromInputString.isBlank()) {
                // Deleting right after a bare tag leaves nothing between the tag and the cursor,
                // so only the tag itself is stripped from the text.
                changeMessageText(newString)
            } else { // otherwise, value is not blank
                // check if current string is part of a mentioned name
                val otherMention = mentions.firstOrNull { mentionUser ->
                    mentionUser.name.contains(valueFromInputString) && mentionUser.name != valueFromInputString
                }
                // if theres a mention user based in the index, we are gonna want to replace it
                if (otherMention != null) {
                    // The name only partly matches what is left, so the whole mention is dropped
                    // along with its remaining text instead of leaving a broken half-name.
                    pageSubject.pushUpdate(
                        handleBackspaceReplaceUpdate(
                            oldMentions = mentions,
                            otherMention = otherMention,
                            newText = newString
                        )
                    )
                }
            }
        }

        // Rebuilds the mention list from the text: each token after a tag keeps the first
        // mentioned user whose name starts that token. A user mentioned twice is therefore listed
        // twice, and a shortened name such as "Ann Le" no longer matches "Ann Lee".
        val currentMentions = currentState?.mentionedUsers ?: emptyList()
        val allMentions = new.split(MENTION_TAG)
            // skip the leading part
            .drop(1)
            // removing blanks
            .filter { token -> token.isBlank() == false }
            // get all mentions
            .mapNotNull { token ->
                currentMentions.find { mention -> token.startsWith(mention.name) }
            }

        // keep only the mentions still found in the text
        pageSubject.pushUpdate(handleBackspaceMentionsUpdate(allMentions))
    }

    // user has typed something, this might be a mention that needs to adjust
    private fun handleTyping(old: String, new: String) {
        // find where the cursor might be
        val (item, index) = findCursorInfo(old, new)

        // checks if exactly one character was added
        val hasNewMention = new.length - old.length == 1

        // The dialog is only opened when the single added character is '@'. Pasting several
        // characters that contain '@' does not open it.
        if (item == '@' && hasNewMention) {
            openMentionsDialog(Pair(item, index))
        }

        // find the closest mention tag before the cursor
        val tagIndex = new.lastIndexOf(MENTION_TAG, index-2)

        // theres no tag to handle here
        if (tagIndex == -1) {
            // A start of index-2 skips the character just typed and the one before it; for typing
            // at positions 0 or 1 the start is negative and no tag is found.
            return
        }

        // The text after the tag is taken from the old string. Before the cursor, old and new are
        // identical, so the tag index found in new is also valid for old.
        val mentions = currentState?.mentionedUsers ?: emptyList()
        // since user could have typed any character at the end of mention,
        // look for a mention whose name starts the text after the tag
        val part = old.substring(tagIndex + 1)
        // Example: with TAG+"Ann Lee" at 0 (name length 7), typing 'x' at index 3 gives 3-0+1 = 4
        // < 7, so the mention is treated as broken. Typing a space at the end (index 8) gives 9,
        // which is not below 7, so the mention stays.
        val matches = mentions.firstOrNull { mention ->
                !part.isBlank()
                        && part.startsWith(mention.name)
                        && (index-tagIndex+1) < mention.name.length
            }

        // if any matches were found which means we should adjust typed character
        if (matches != null) {
            pageSubject.pushUpdate(
                handleTypingUpdate(
                    oldMentions = mentions,
                    otherMention = matches
                )
            )
        }
    }

    // handles flow of tagging user, updating message, replacement etc based on tag
    private fun updateMessageWithMention(
        cursorIndex: Int,
        user: IUser? = null
    ) {
       // Does nothing when there is no message yet, so a dismissed dialog on an empty state
       // changes nothing.
       val currentMessage = currentState?.messageText
            ?: return

        // get old mentions
        val oldMentions = currentState?.mentionedUsers ?: emptyList()

        // get replacement text
        val replacement = if (user != null) "${MentionPrefix(user)} " else ""

        // get new mention list and replacement start point
        val newMentions = if (user != null) oldMentions + user else oldMentions

        // update text and mentions list
        val end = cursorIndex+1
        // Replaces exactly one character, the '@' the user typed, at the cursor index captured
        // when the dialog opened. With no user the '@' is simply removed, and with a user it
        // becomes MentionPrefix(user) followed by a space. replaceRange needs cursorIndex+1 to
        // still be within the current message.
        changeMessageText(currentMessage.replaceRange(cursorIndex, end, replacement))
        updateMentions(newMentions.filterNotNull())
    }

    /**
     * The equality guard skips pushing a state identical to the current one, which avoids
     * redundant emissions to pageData.
     */
    private fun updateMentions(value: List<IUser>) {
        if (currentState?.mentionedUsers == value) {
            return
        }

        pageSubject.pushUpdate(updateMentionsUpdate(newMentions = value))
    }

    private fun changeMessageText(value: String) {
        if (currentState?.messageText == value) {
            return
        }

        // Every text change re-runs message validation, so the message error appears or clears
        // while the user types.
        pageSubject.pushUpdate(changeMessageTextUpdate(newMessage = value))
        checkForMessageError()
    }

    /**
     * Returns the first position where the two strings differ, together with the character from
     * new at that position. If one string is a prefix of the other, it returns the shorter length
     * and the extra character instead. Examples: "abc" to "abXc" gives ('X', 2), "abc" to "ab"
     * gives ('c', 2), and equal strings give (null, length).
     */
    private fun findCursorInfo(old: String, new: String) : Pair<Char?, Int> {
        val iterations = min(old.length, new.length)

        // Zipping the index range with old yields (index, oldChar) pairs only up to the shorter
        // length, so new[index] is never out of bounds.
        for ((index, char) in ((0 until iterations).zip(old.asIterable()))) {
            if (char != new[index]) {
                return Pair(new[index], index)
            }
        }

        // Here the shorter string is a prefix of the longer one; on deletion the returned
        // character comes from old because new has nothing at that index.
        return if (old.length < new.length) {
            Pair(new[old.length], iterations)
        } else if (new.length < old.length) {
            Pair(old[new.length], iterations)
        } else {
            Pair(null, iterations)
        }
    }

    /**
     * Produces the text sent to the server: mentions are rewritten and the GIF URL is appended
     * after a space. For example, "Great job" plus a GIF becomes "Great job <url>", and trim drops
     * the trailing space when there is no GIF.
     */
    private fun formattedMessageForState(data: SendRecognitionData) : String {
        // get message or blank
        val message = data.messageText ?: ""
        val gif = data.gifMedia?.url ?: ""

        // Builds one alternation of TAG+name for every mentioned user, so any mentioned name in
        // the message can be matched in a single pass.
        val regex = data.mentionedUsers.joinToString(separator = "|") { mention -> "$MENTION_TAG${mention.name}" }
        val regexPattern = Regex(regex)

        // Each matched mention is replaced with whatever MappedMentionsText(data) returns for that
        // match; unmatched text is kept as typed.
        val replaceMentions = regexPattern.replace(message, MappedMentionsText(data))

        return (replaceMentions + " " + gif).trim()
    }


    // handles user removing the attached gif
    internal fun onImageRemoveClick() {
        // changes the gif media to null, clearing whatever was in the input
        changeGifMedia(null)
    }

    // handles user clicking the gif button for dialog
    internal fun onGifButtonClick() {
        // Only an explicit false blocks the dialog; a null state or null flag still lets it open.
        if (currentState?.canAttachGifs == false) {
            return
        }

        logEvent("gif dialog chooser has been shown to user from recognition page")

        openGifDialog()
    }

    /**
     * Passing null clears the attached GIF; this is how onImageRemoveClick removes it.
     */
    private fun changeGifMedia(value: MediaLink.Giphy?) {
        if (currentState?.gifMedia == value) {
            return
        }

        pageSubject.pushUpdate(changeGifMediaUpdate(newGif = value))
        // checkForMessageError reads hasImageAttached, so the message rule is re-checked whenever
        // the attachment changes.
        checkForMessageError()
    }

    /**
     * When points cannot be given, this reports no error and pushes no update.
     */
    private fun checkForPointsError() : Boolean {
        val data = currentState ?: return true
        if (data.canGivePoints == false) {
            return false
        }

        // Example: a balance of 100 with 30 points to each of 4 recipients needs 120, so this is
        // true and the error shows the balance "100".
        val notEnoughPoints = data.totalUserPoint < data.pointsSelected * data.recipientsSelected.size
        // Zero or negative points are an error only when zeroPointsAllowed is exactly false; null
        // allows them.
        val noPointsInDrawer = data.pointsSelected <= 0 && data.zeroPointsAllowed == false
        val hasError = notEnoughPoints || noPointsInDrawer

        // not enough balance for all recipients, or no points given when they are required
        pageSubject.pushUpdate(
            checkForPointsErrorUpdate(
                error =
                    when {
                        // When both problems apply, the balance error wins because it is tested
                        // first.
                        notEnoughPoints -> {
                            UiString.StringResource(
                                R.string.points_error_message,
                                data.totalUserPoint.toString()
                            )
                        }
                        noPointsInDrawer -> {
                            UiString.StringResource(
                                R.string.you_must_add_points
                            )
                        }
                        else -> null
                    }
            )
        )

        return hasError
    }


    internal fun onPointsValueChange(value: CharSequence?) {
        val data = currentState ?: return
        // A null value becomes the text "null" here, and any non-integer text such as "12.5" also
        // fails to parse, so both store 0 points.
        val points = value.toString().toIntOrNull() ?: 0
        if (data.canGivePoints == false) {
            return
        }
        pageSubject.pushUpdate(onPointsValueChangeUpdate(newValue = points))
        checkForPointsError()
    }

    private fun subscribeToPointsBalance() {
        // Refreshes the profile before listening, so the listener should also receive the fresh
        // balance; a missing givingBalance is stored as 0.
        userInteractor.refreshMyProfile()
        val disposable = userInteractor.listenToMyProfileChanges().subscribe(
            { myProfile ->
                val points = myProfile.givingBalance?.toInt() ?: 0
                pageSubject.pushUpdate(
                    subscribeToPointsBalanceUpdate(
                        totalUserPoint = points
                    )
                )
            },
            { t ->
                Timber.e(t)
                showError()
            }
        )

        // Both the success and the error path keep the subscription in the inherited disposables
        // container, tying its lifetime to the view model.
        disposable.disposeWith(disposables)
    }

    private fun checkCoreValuesError() : Boolean {
        val data = currentState ?: return true

        // Reports an error only when a core value is required, there is at least one option, and
        // none is chosen. A null required flag or an empty option list never errors.
        val hasError =
            (data.coreValueRequired == true)
                    && (data.coreValueOptions.isNullOrEmpty() == false)
                    && (data.selectedCoreValue == null)

        pageSubject.pushUpdate(
            checkCoreValuesErrorUpdate(
                error =
                    if (hasError) UiString.StringResource(R.string.select_core_value) else null
            )
        )

        return hasError
    }

    internal fun onCoreValueClick() {
        logEvent("Core value chooser page has been shown to user from recognition page")

        openCoreValueDialog()
    }

    private fun onCoreValueChange(value: Pair<String, String>?) {
        // we get the value off of value core of pair
        val coreValue = currentState?.coreValueOptions?.firstOrNull {
            // The dialog returns a name and description pair, so the option is found by matching
            // both; if two options share both values, the first one wins. A null or unmatched pair
            // clears the selection.
            it.name == value?.first && it.description == value.second
        }

        // we must push update to adjust core value
        pageSubject.pushUpdate(
            onCoreValueChangeUpdate(newCoreValue = coreValue)
        )

        // Validation runs after the update so the error reflects the new selection, including a
        // cleared one.
        checkCoreValuesError()
    }

    internal fun onSkillsClick() {
        if (currentState?.canAddSkills == false) {
            return
        }

        logEvent("Skills chooser page has been shown to user from recognition page")

        openSkillsDialog()
    }

    /**
     * Names the user typed that are not in availableSkills become new custom skills via
     * customSkill. Because the input is a set of names, no name appears twice.
     */
    private fun onSkillsValueChange(value: Set<String>) {
        // found mapped skills which is all skills or newly created skill
        val mapped = value.map { name ->
            currentState?.availableSkills?.firstOrNull { answer -> answer.name == name }
                ?: customSkill(name)
        }

        // if user has selected more than 3 skills, then, we just dont do anything here
        if (mapped.size > 3) {
            // A selection of more than 3 skills is ignored as a whole, keeping the previous
            // skills. This limit matches maxNumberOfSkills in the dialog.
            return
        }

        pageSubject.pushUpdate(
            onSkillsValueChangeUpdate(newSkills = mapped)
        )
    }

    /**
     * Skill options replace the state's list each time fetchSkills emits; failures are logged and
     * shown as a generic error.
     */
    private fun subscribeToSkillsOptions() {
        val disposable = feedRepo.fetchSkills().subscribe(
            { skills ->
                pageSubject.pushUpdate(subscribeToSkillsOptionsUpdate(newSkills = skills))
            },
            { t ->
                Timber.e(t)
                showError()
            }
        )

        disposable.disposeWith(disposables)
    }

    internal fun onPrivacyFlagChange(value: Boolean) {
        if (currentState?.isPublicSelected == value) {
            return
        }

        logEvent("Privacy toggle state changed to $value on recognition screen")

        // The form keeps the public flag, and onPrimaryClick inverts it into isPrivate when
        // sending.
        pageSubject.pushUpdate(onPrivacyFlagChangeUpdate(isPublic = value))
    }

    /**
     * All four checks run one after another without short-circuiting, so every invalid field shows
     * its error at the same time.
     */
    internal fun onPrimaryClick() {
        // turns on submission indicator
        onSubmissionFlagChange(true)

        logEvent("User submitted recognition form")

        // error handling for all fields
        checkForRecipientsError()
        checkForMessageError()
        checkForPointsError()
        checkCoreValuesError()

        // hasErrors is read only after all checks have pushed their error fields, so it sees the
        // results of every check.
        if (currentState?.hasErrors == true) {
            logEvent("Recognition form errors detected")
            onSubmissionFlagChange(false)
            return
        }

        // make sure current state is available to send data to server
        val data = currentState
        if (data == null) {
            showError()
            onSubmissionFlagChange(false)
            return
        }

        // formatted message
        val message = formattedMessageForState(data)
        // The server input takes points as a Long, recipients as user ids only, and the core value
        // as its id, which is null when none is chosen.
        val points = data.pointsSelected.toLong()
        val recipients =
            data.recipientsSelected.map { user -> user.id }
        val skills =
            data.selectedSkills.toList()
        val coreValue = data.selectedCoreValue?.id
        // Only an explicit false marks the recognition private; a null public flag posts it as
        // public.
        val isAnonymous = data.isPublicSelected == false

        val recognitionResponse = PostRecognitionInput(
            message = message,
            points = points,
            toIds = recipients,
            skills = skills,
            coreValueId = coreValue,
            isPrivate = isAnonymous
        )

        // send data to server
        val disposable = feedRepo.postRecognition(recognitionResponse).subscribe(
            {
                // The submission flag is reset before navigating, so the form is not left in its
                // submitting state.
                onSubmissionFlagChange(false)
                navigateToConfetti()
            },
            { t ->
                Timber.e(t)
                logEvent("Error when sending recognition request")
                // On failure the flag is reset so the user can submit again, and the generic error
                // event is emitted.
                onSubmissionFlagChange(false)
                showError()
            }
        )

        disposable.disposeWith(disposables)
    }

    internal fun onCancelClick() {
        logEvent("Cancel was clicked on recognition page, navigating user back")

        eventSubject.onNext(UiEvent.PopBackStack)
    }

    /**
     * The guard means repeated calls with the same value produce no new emission.
     */
    private fun onSubmissionFlagChange(value: Boolean) {
        if (currentState?.isFormSubmitted == value) {
            return
        }

        pageSubject.pushUpdate(onSubmissionFlagChangeUpdate(submissionFlag = value))
    }


    private fun openRecipientsDialog() {
        // Your own profile, when known, is excluded from the results so you cannot select yourself
        // as a recipient.
        val selfSet = authManager.myProfile?.let { setOf(it) } ?: emptySet()
        // create new data source
        val dataSource = UserLegacySearchDataSource()
        // Opens pre-selected with the current recipients. The primary action hands the whole
        // chosen set to onRecipientsUpdate, which also re-checks the recipient and points errors.
        val state = UserSearchDialog.SearchDialogState(
            id = UUID.randomUUID().toString(),
            titleText = UiString.StringResource(R.string.select_recipient_s),
            primaryButtonText = UiString.StringResource(R.string.add),
            hintText = UiString.StringResource(R.string.search_people),
            errorText = UiString.StringResource(R.string.maximum_recipients_error_message),
            navigationIconRes = R.drawable.icn_left_arrow,
            inputIconRes = R.drawable.icn_search,
            selectedUsers =
                currentState?.recipientsSelected.orEmpty(),
            excludedUsers = selfSet,
            navigationAction = this::closeAllDialogs,
            primaryAction = { set ->
                onRecipientsUpdate(set)
                closeAllDialogs()
            },
            itemSelectAction = null,
            datasource = dataSource
        )
        eventSubject.onNext(
            UiEvent.OpenDialog(
                route = RECIPIENTS_DIALOG_ROUTE,
                state = state
            )
        )
    }

    // opens UI for mentions dialog,
    // this is for when user types an @ symbol into the page,
    // we need to provide popup to search folks
    private fun openMentionsDialog(cursor: Pair<Char?, Int>) {
        val selfSet = authManager.myProfile?.let { setOf(it) } ?: emptySet()
        // create new data source
        val dataSource = UserLegacySearchDataSource()
        // Single-select search. Picking a user inserts the mention, and closing without a pick
        // still calls updateMessageWithMention with no user so the typed '@' is removed. The
        // cursor index is the one captured when '@' was typed.
        val state = UserSearchDialog.SearchDialogState(
            id = UUID.randomUUID().toString(),
            setMultipleUsers = false,
            titleText = UiString.StringResource(R.string.mention_a_coworker),
            hintText = UiString.StringResource(R.string.search_people),
            navigationIconRes = R.drawable.icn_close,
            inputIconRes = R.drawable.icn_search,
            navigationAction = {
                updateMessageWithMention(cursorIndex = cursor.second)
                closeAllDialogs()
            },
            maxCount = 1,
            excludedUsers = selfSet,
            itemSelectAction = { user ->
                updateMessageWithMention(cursorIndex = cursor.second, user = user)
                closeAllDialogs()
            },
            datasource = dataSource
        )

        eventSubject.onNext(
            UiEvent.OpenDialog(route = MENTIONS_BOTTOM_DIALOG_ROUTE,
                state = state
            )
        )
    }

    /**
     * A new media data source is created each time the dialog opens; picking an item attaches it
     * through changeGifMedia, which also re-validates the message.
     */
    private fun openGifDialog() {
        val state = ChooseGifDialog.GifDialogState(
            searchDataSource = feedRepo.createMediaDataSource(),
            navigationIconRes = R.drawable.icn_close,
            titleText = UiString.StringResource(R.string.add_custom, "GIF"),
            hintText = UiString.StringResource(R.string.search_custom, "GIPHY"),
            navigationAction = {
                closeAllDialogs()
            },
            itemSelectAction = { media ->
                changeGifMedia(media)
                closeAllDialogs()
            }
        )

        eventSubject.onNext(
            UiEvent.OpenDialog(
                route = GIF_DIALOG_ROUTE,
                state = state
            )
        )
    }

    private fun openCoreValueDialog() {

        // we deconstruct data
        val selectedCoreValue = currentState?.selectedCoreValue?.let {
            Pair(it.name, it.description)
        }
        // Core values are converted to name and description pairs for the dialog, which is why
        // onCoreValueChange has to map a pair back to an option.
        val options = currentState?.coreValueOptions?.toList()?.map { value ->
            Pair(value.name, value.description)
        }.orEmpty()

        // Both the back navigation and an item selection apply the value the dialog passes back
        // before closing, so leaving the dialog can also change the selection.
        val state  = CoreValueDialog.CoreValueState(
            navigationIconRes = R.drawable.icn_left_arrow,
            titleText = UiString.StringResource(R.string.choose_one_core_value),
            hintText = UiString.StringResource(R.string.current_selection_helper),
            selectedValue = selectedCoreValue,
            availableValues = options,
            navigationAction = { value ->
                // change selected core value, close page
                onCoreValueChange(value)
                closeAllDialogs()
            },
            itemSelectAction = { newValue ->
                onCoreValueChange(newValue)
                closeAllDialogs()
            }
        )
        eventSubject.onNext(
            UiEvent.OpenDialog(
                route = CORE_VALUE_DIALOG_ROUTE,
                state = state
            )
        )
    }

    private fun openSkillsDialog() {
        // The skills dialog works with names only; onSkillsValueChange maps the chosen names back
        // to skill objects.
        val currentSkills = currentState?.selectedSkills.orEmpty().map { skill -> skill.name }.toSet()
        val allAvailableSkills = currentState?.availableSkills.orEmpty().map { skill -> skill.name }.toSet()
        val state = SelectSkillsDialog.SkillsDialogState(
            titleText = UiString.StringResource(R.string.add_skill_maximum, (3).toString()),
            primaryButtonText = UiString.StringResource(R.string.add),
            inputLabelTextView = UiString.StringResource(R.string.add_skill_custom),
            hintText = UiString.StringResource(R.string.type_to_add_skill),
            maxNumberOfSkills = 3,
            navigationIconRes = R.drawable.icn_left_arrow,
            autofocusOnStart = false,
            skillsOptions = allAvailableSkills,
            selectedSkills = currentSkills,
            navigationAction = this::closeAllDialogs,
            primaryAction = { skills ->
                onSkillsValueChange(skills)
                closeAllDialogs()
            }
        )

        eventSubject.onNext(
            UiEvent.OpenDialog(
                route = SKILLS_DIALOG_ROUTE,
                state = state
            )
        )
    }

    /**
     * Called by every dialog callback after its value is applied, so the state is updated before
     * the dialog disappears.
     */
    internal fun closeAllDialogs() {
        eventSubject.onNext(
            UiEvent.CustomAction(CLOSE_DIALOGS_ACTION)
        )
    }

    private fun navigateToConfetti() {
        logEvent("User navigation to confetti page from recognition form")

        eventSubject.onNext(
            UiEvent.Navigate(
                route = CONFETTI_ROUTE
            )
        )
    }

    /**
     * The only error event this class emits, shared by stream failures, a missing state and a
     * failed post.
     */
    private fun showError() {
        eventSubject.onNext(
            UiEvent.ShowError(
                message = UiString.StringResource(
                    R.string.something_went_wrong
                )
            )
        )
    }

    // state updaters: each class is a (SendRecognitionData) -> SendRecognitionData, handed to pushUpdate
    private fun update(change: (SendRecognitionData) -> SendRecognitionData): SendRecognitionData.(SendRecognitionData) -> SendRecognitionData =
        { change(it) }
    /**
     * update wraps a plain state-to-state function in the receiver-style lambda type that
     * pushUpdate takes; the lambda ignores its receiver and applies the change to its argument.
     * The helpers below each pair one state change with its updater class.
     */
    private fun initializePageUpdate(initialUsers: List<IUser>, defaultPoints: Int, coreValues: Set<ICoreValue>) =
        update(InitializePageUpdate(initialUsers, defaultPoints, this, coreValues))
    private fun checkForRecipientsErrorUpdate(error: UiString.StringResource?) = update(RecipientsErrorChange(error))
    private fun recipientsUpdate(value: Set<IUser>) = update(RecipientsUpdate(value))
    private fun checkForMessageErrorUpdate(error: UiString.StringResource?) = update(MessageErrorChange(error))
    private fun clearMentionsUpdate() = update(ClearMentions)
    private fun handleBackspaceReplaceUpdate(oldMentions: List<IUser>, otherMention: IUser, newText: String) =
        update(RemoveMention(oldMentions, otherMention, newText))
    private fun handleBackspaceMentionsUpdate(mentions: List<IUser>) = update(RemainingMentions(mentions))
    private fun handleTypingUpdate(oldMentions: List<IUser>, otherMention: IUser) = update(BrokenMentionRemoval(oldMentions, otherMention))
    private fun updateMentionsUpdate(newMentions: List<IUser>) = update(MentionsUpdate(newMentions))
    private fun changeMessageTextUpdate(newMessage: String) = update(MessageTextChange(newMessage))
    private fun changeGifMediaUpdate(newGif: MediaLink.Giphy?) = update(GifMediaChange(newGif))
    private fun checkForPointsErrorUpdate(error: UiString.StringResource?) = update(PointsErrorChange(error))
    private fun onPointsValueChangeUpdate(newValue: Int) = update(PointsValueChangeUpdate(newValue))
    private fun subscribeToPointsBalanceUpdate(totalUserPoint: Int) = update(PointsBalanceUpdate(totalUserPoint))
    private fun checkCoreValuesErrorUpdate(error: UiString.StringResource?) = update(CoreValuesErrorChange(error))
    private fun onCoreValueChangeUpdate(newCoreValue: ICoreValue?) = update(CoreValueChangeUpdate(newCoreValue))
    /**
     * Creates a skill object for a name that is not among the fetched options.
     */
    private fun customSkill(name: String): ISkill = NewSkill(name)
    private fun onSkillsValueChangeUpdate(newSkills: List<ISkill>) = update(SkillsValueChangeUpdate(newSkills))
    private fun subscribeToSkillsOptionsUpdate(newSkills: List<ISkill>) = update(SkillsOptionsUpdate(newSkills))
    private fun onPrivacyFlagChangeUpdate(isPublic: Boolean) = update(PrivacyFlagChangeUpdate(isPublic))
    private fun onSubmissionFlagChangeUpdate(submissionFlag: Boolean) = update(SubmissionFlagChangeUpdate(submissionFlag))

    /**
     * Every analytics event is recorded as a button click under the same screen name, with the
     * description text as the button name.
     */
    private fun logEvent(cta: String) {
        analytics.logButtonClickEvent(
            screenName = "SendRecognitionFragment",
            buttonName = cta
        )
    }
}
