package com.ixtadex.common_ui.mention

import android.text.Spannable
import android.text.Spanned
import android.widget.EditText
import android.widget.TextView
import com.ixtadex.common_ui.util.ClickableMentionSpan
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

/** Manages mentions for an [EditText]. */
class MentionEditor(
    internal val editText: EditText,
    private val disposableHandler: DisposableHandler,
) : MentionSpanWatcher.OnQueryCallback {

    /** Helper to manage adding / removing / moving mentions. */
    private val mentionWatcher = MentionSpanWatcher(this)

    /** Provides a list of users to show up when the user types an '@'. */
    private val mentionPopup by lazy {
        // Created on first use, so an editor that never shows the popup never builds it.
        UserListPopup(
            editText.context,
            disposableHandler = disposableHandler
        ) { onItemSelected(it) }
    }

    /**
     * Emits the @search term to be searched when the user types a mention.
     * Emits an empty term when the user is done searching.
     */
    private val searchTokenSubject = PublishSubject.create<String>()

    /**
     * If true, terms emitted by [searchTokenSubject] are ignored.
     */
    var isPaused = false

    /**
     * Converts the [editText] contents to an API-friendly message with
     * mentions in [text] converted properly.
     */
    val messageToSave: String
        get() {
            val text = editText.text ?: return ""
            val spans = text.getSpans(0, text.length, ClickableMentionSpan::class.java)
                .map {
                    val start = text.getSpanStart(it)
                    val end = text.getSpanEnd(it)
                    val search = text.subSequence(start, end).toString()
                    val replace = it.toMentionFormat(search)
                    Triple(start, end, replace)
                }
            // Each mention is replaced where its span stands, the last first so that the earlier
            // positions hold; typed text identical to a mention's visible text stays plain.
            return spans.sortedByDescending { it.first }
                .fold(StringBuilder(text)) { acc, (start, end, replace) -> acc.replace(start, end, replace) }
                .toString()
        }

    /** Updates the contents of [editText]. */
    fun setFormattedText(text: Spanned) {
        // setText fires the watcher synchronously, and the filter reads isPaused before observeOn,
        // so queries from this update are dropped.
        isPaused = true
        editText.setText(text, TextView.BufferType.EDITABLE)
        isPaused = false
    }

    /** Starts watching for the @ token to start looking for user mentions. */
    fun startWatching() {
        disposableHandler.autoDispose {
            // The watcher is attached on subscribe and detached on dispose; distinctUntilChanged
            // stops a repeated term from searching again or a repeated blank from hiding twice.
            searchTokenSubject
                .filter { !isPaused }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { editText.addTextChangedListener(mentionWatcher) }
                .doFinally { editText.removeTextChangedListener(mentionWatcher) }
                .subscribe {
                    if (it.isBlank()) {
                        mentionPopup.hide()
                    } else {
                        mentionPopup.searchFor(it, editText)
                    }
                }
        }
    }

    /** Called by the [MentionSpanWatcher] to listen for query searches. */
    override fun onQuery(term: String?) {
        // A null term becomes blank, which the subscriber treats as a request to hide the popup.
        searchTokenSubject.onNext(term ?: "")
    }

    /** Attempts to insert a clickable mention into the [editText] contents. */
    private fun onItemSelected(user: IUser) {
        val contents = editText.text ?: return
        val end = editText.selectionEnd

        // Uses the last '@' before the cursor as the start of the term being replaced.
        val start = contents.subSequence(0, end).lastIndexOf('@')
        if (start < 0 || start >= end) {
            Timber.e("Failed to insert mention")
            return
        }

        contents.replace(start, end, "@${user.name} ")
        // For name "Ann" at start 5, the span covers 5..8 ("@Ann") and leaves out the trailing
        // space; exclusive edges keep typing beside it outside the span.
        contents.setSpan(ClickableMentionSpan(user.id), start, start + user.name.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Hides the mention popup. */
    fun hidePopup() {
        mentionPopup.hide()
    }
}
