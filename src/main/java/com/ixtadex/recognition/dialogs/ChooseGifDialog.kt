/*
 * A bottom sheet for searching GIFs and picking one, driven by a GifDialogState passed in as a
 * serialized argument. showBottomSheet puts the state into the arguments bundle and shows the
 * sheet. onViewCreated reads the state back, sets up the header, the search field and the icons,
 * and subscribes to the data source's pager so each emitted page stream reaches the adapter.
 * Searches go through handleSearch, which only forwards the query to the same data source. The
 * pager subscription is kept in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.ixtadex.recognition.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.paging.rxjava3.observable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.recognition.R
import com.ixtadex.recognition.databinding.DialogChooseGifBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.Serializable
import java.util.UUID
import timber.log.Timber

class ChooseGifDialog :
    BottomSheetDialogFragment(),
    ImageLoader, DisposableHandler {

    private val binding by viewBinding(DialogChooseGifBinding::bind)
    /**
     * Read once on first access. It is null when the argument is missing or is not a
     * GifDialogState.
     */
    internal val state: GifDialogState? by lazy { arguments?.getSerializable(ARG_STATE) as? GifDialogState }
    private val mediaAdapter: ChooseGifAdapter by lazy {
        // Item taps are forwarded to the state's itemSelectAction. Nothing here dismisses the
        // sheet on selection.
        ChooseGifAdapter(imageLoader = this) { state?.itemSelectAction?.invoke(it) }
    }

    override fun getTheme(): Int = com.ixtadex.common_ui.R.style.AppTheme_BottomSheetDialogStyle

    // This material version has no layout constructor, so the layout is inflated here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_choose_gif, container, false)

    override val glideRequestManager: RequestManager
        get() = Glide.with(this)

    /**
     * Cleared in onDestroyView so the pager subscription does not outlive the view binding it
     * writes to.
     */
    override val disposables: CompositeDisposable = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        clearDisposables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Execution continues after dismiss(). Every later use of state is null-safe, so setup
        // then leaves the views unconfigured and subscribes to nothing.
        if (state == null) {
            Timber.i("Dialog state was null")
            Toast.makeText(context, "Unable choose media", Toast.LENGTH_SHORT).show()
            dismiss()
        }

        binding.buttonImageView.apply {
            // The navigation button is only given an image and a click action when an icon
            // resource is supplied.
            if (showIf(state?.navigationIconRes != null)) {
                state?.navigationIconRes?.let { setImageResource(it) }
                setOnClickListener { state?.navigationAction?.invoke() }
            }
        }
        binding.titleTextView.text = state?.titleText?.asString(requireContext())

        binding.cornerTextView.text = getString(R.string.powered_by)
        binding.cornerImageView.setImageResource(R.drawable.icn_giphy_logo_big)

        binding.queryEditText.apply {
            hint = state?.hintText?.asString(context)
            // Only the keyboard's search action runs a search and consumes the event. Other
            // actions return false and keep their default handling.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        handleSearch()
                        true
                    }
                    else -> false
                }
            }
        }
        binding.endIconImageView.apply {
            setImageResource(R.drawable.icn_giphy_search)
            // DEBOUNCE_TIME is 3000, passed as a Long.
            clickWithDebounce(debounceTime = DEBOUNCE_TIME.toLong()) { handleSearch() }
        }
        binding.contentRecycler.adapter = mediaAdapter
        state?.searchDataSource?.pager?.let { pager ->
            pager.observable.subscribe {
                mediaAdapter.submitData(lifecycle, it)
                binding.contentRecycler.scrollToPosition(0)
            }.disposeWith(disposables)
        }
    }

    /**
     * Clears the query field, hides the keyboard and passes the query to the search data source.
     */
    private fun handleSearch() {
        // A null text becomes an empty query, which is still forwarded to the data source.
        val query = binding.queryEditText.text?.toString() ?: ""
        // The field is emptied before forwarding, so the submitted query does not stay visible.
        binding.queryEditText.setText("")
        requireContext().hideKeyboard(binding.root)
        state?.searchDataSource?.searchFor(query)
    }

    /**
     * Must be Serializable to travel in the arguments bundle, and it carries the lambdas and the
     * data source with it. The id defaults to a fresh random UUID for each instance.
     */
    data class GifDialogState(
        override val id: String = UUID.randomUUID().toString(),
        val searchDataSource: ISearchDataSource<MediaLink.Giphy>,
        @DrawableRes val navigationIconRes: Int? = null,
        val titleText: UiString? = null,
        val hintText: UiString? = null,
        val navigationAction: (() -> Unit)? = null,
        val itemSelectAction: ((MediaLink.Giphy) -> Unit)? = null
    ) : Identifiable, DialogState, Serializable

    companion object {
        private const val ARG_STATE = "gif_state_arg"
        private const val DIALOG_TAG = "gif_dialog_tag"
        private const val DEBOUNCE_TIME = 3_000

        fun showBottomSheet(
            manager: FragmentManager,
            state: GifDialogState,
        ): ChooseGifDialog {
            return ChooseGifDialog()
                .apply {
                    // The arguments are set before show(), so state can be read when the view is
                    // created.
                    arguments = Bundle().apply {
                        putSerializable(
                            ARG_STATE,
                            state
                        )
                    }
                    show(manager, DIALOG_TAG)
                }
        }
    }
}
