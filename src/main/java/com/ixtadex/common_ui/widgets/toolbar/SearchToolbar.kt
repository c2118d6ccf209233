package com.ixtadex.common_ui.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ToolbarSearchBinding
import com.ixtadex.common_ui.util.showKeyboard
import com.ixtadex.common_ui.util.useAttrs
import io.reactivex.rxjava3.core.Observable
import kotlin.LazyThreadSafetyMode

/**
 * A custom [View] that acts as a search toolbar for a screen
 * @constructor Creates a [SearchToolbar] instance
 * @param context The [Context] for the View
 * @param attrs The [AttributeSet] for the View
 */
class SearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Layout inflates into this view on first access, not at construction; NONE skips locking
     * because views are touched only on the main thread.
     */
    private val viewBinding: ToolbarSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarSearchBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    /**
     * The hint set on the [TextView] search bar
     */
    var searchHint: CharSequence?
        get() = viewBinding.searchInput.hint
        set(value) {
            viewBinding.searchInput.hint = value
        }

    init {
        useAttrs(attrs, R.styleable.SearchToolbar) {
            // getString returns null when the attribute is absent, which clears any hint the
            // layout itself declared.
            searchHint = it.getString(R.styleable.SearchToolbar_searchHint)
        }
    }

    /**
     * Sets the on close pressed click listener
     * @param listener The [View.OnClickListener] that is set on the close button
     */
    fun setOnClosePressedListener(listener: (View) -> Unit) {
        viewBinding.closeButton.setOnClickListener(listener)
    }

    /**
     * An observable that emits the search term when changes happen
     */
    val searchTermChanges: Observable<CharSequence>
        get() = viewBinding.searchInput.textChanges()

    /**
     * Clears the search text on the search bar
     */
    fun clearSearchTerm() {
        // Clearing is a text change, so searchTermChanges subscribers receive an empty term.
        viewBinding.searchInput.text = null
    }

    /**
     * Sets the search hint from a string resource
     * @param id The resource id of the hint string
     */
    fun setSearchHintRes(@StringRes id: Int) {
        // The string is resolved once here, so changing the resource later does not update the
        // hint.
        searchHint = context.getString(id)
    }

    /**
     * Show the keyboard and focus the cursor on the search
     */
    fun showKeyboard() {
        viewBinding.searchInput.showKeyboard()
    }
}
