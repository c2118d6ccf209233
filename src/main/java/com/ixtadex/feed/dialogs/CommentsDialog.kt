/*
 * Shows a bottom sheet of comments driven by the shared MainFeedViewModel. Once the view exists,
 * the sheet is set expanded, the keyboard is requested for the input, and the view model's
 * comments stream is rendered on the main thread until the view is destroyed. Each rendered State
 * updates the container's visibility, the title, the action's enabled flag and the list. The send
 * handlers on the keyboard and on the action text are attached once per state id. Both handlers
 * clear the input and pass its text to the state's primaryAction.
 */
package com.ixtadex.feed.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.addOnScrollStateChangeListener
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.forceExpendedState
import com.ixtadex.common_ui.util.getKey
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.setKey
import com.ixtadex.common_ui.util.showKeyboard
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.DialogCommentsBinding
import com.ixtadex.feed.main.MainFeedViewModel
import com.ixtadex.feed.models.CommentItemState
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.UUID

class CommentsDialog :
    BottomSheetDialogFragment(),
    DisposableHandler {

    /**
     * A State built without an explicit id gets a fresh random id. That makes it unequal to
     * earlier states under data-class equality, so it passes distinctUntilChanged, and renderState
     * attaches new handlers for it.
     */
    data class State(
        override val id: String = UUID.randomUUID().toString(),
        val commentsList: List<CommentItemState> = emptyList(),
        val titleText: UiString? = null,
        val hintText: UiString? = null,
        val buttonText: UiString? = null,
        val actionEnabled: Boolean = true,
        val primaryAction: ((String?) -> Unit)? = null
    ) : Identifiable

    private val viewBinding by viewBinding(DialogCommentsBinding::bind)
    private val viewModel by sharedViewModel<MainFeedViewModel>()

    override val disposables: CompositeDisposable = CompositeDisposable()
    override fun getTheme(): Int = com.ixtadex.common_ui.R.style.AppTheme_DeemedBottomSheetDialogStyle

    private val adapter by lazy { CommentsAdapter() }

    // This material version has no layout constructor, so the layout is inflated here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_comments, container, false)

    companion object {
        private const val DIALOG_TAG = "comments_dialog_tag"
        private const val DEBOUNCE_TIME = 3000L

        // Creates a new instance each call and shows it under the fixed tag; the instance is
        // returned to the caller.
        fun showBottomSheet(manager: FragmentManager): CommentsDialog = CommentsDialog().apply {
            show(manager, DIALOG_TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogView = BottomSheetBehavior.from(viewBinding.contentContainer)
        viewBinding.apply {
            commentsRecycler.adapter = adapter

            // Starting a drag hides the keyboard and drops the input's focus, so the keyboard does
            // not cover the list being scrolled.
            commentsRecycler.addOnScrollStateChangeListener { _, scrollState ->
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    context?.hideKeyboard(viewBinding.root)
                    commentInput.editText?.clearFocus()
                }
            }

            commentInput.editText?.showKeyboard()
        }
        // The sheet opens fully expanded rather than at its peek height.
        dialogView.state = BottomSheetBehavior.STATE_EXPANDED
        forceExpendedState()

        // distinctUntilChanged skips a state equal to the one just rendered, so the list is not
        // resubmitted and the handlers are not rechecked for it.
        viewModel.commentsState
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { renderState(it) }
            .disposeWith(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription writes to the binding, so it is disposed with the view.
        clearDisposables()
    }

    private fun renderState(state: State) = viewBinding.apply {
        // An empty comments list hides the whole content container.
        contentContainer.isVisible = state.commentsList.isNotEmpty()

        headerTextView.text = state.titleText?.asString(requireContext())
        commentInput.editText?.run {
            // Listeners are attached only once per state id
            if (!getKey(state.id)) {
                hint = state.hintText?.asString(context)
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        context?.hideKeyboard(viewBinding.root)
                        // The text is read before the field is cleared, and primaryAction runs
                        // last, after the keyboard and focus are gone.
                        val text = commentInput.editText?.text
                        commentInput.editText?.text = null
                        commentInput.editText?.clearFocus()
                        state.primaryAction?.invoke(text?.toString())
                        true
                    } else false
                }
                setKey(state.id, true)
            }
        }
        actionTextView.run {
            // The enabled flag is applied on every render, unlike the label and click handler,
            // which are set only for a new id.
            isEnabled = state.actionEnabled
            // The key is checked on this view separately from the input field, so each view tracks
            // its own attachment for the same id.
            if (!getKey(state.id)) {
                text = state.buttonText?.asString(context)
                clickWithDebounce(DEBOUNCE_TIME) {
                    context?.hideKeyboard(viewBinding.root)
                    val text = commentInput.editText?.text
                    commentInput.editText?.text = null
                    commentInput.editText?.clearFocus()
                    state.primaryAction?.invoke(text?.toString())
                }
                setKey(state.id, true)
            }
        }

        // Resubmitting and scrolling happen only when the list differs from the adapter's current
        // one. The scroll to the top is posted so it runs on a later main-thread pass rather than
        // during the submit.
        if (adapter.currentList != state.commentsList) {
            adapter.submitList(state.commentsList)
            commentsRecycler.post {
                commentsRecycler.smoothScrollToPosition(0)
            }
        }
    }
}
