/*
 * Base fragment for search screens: it shows a search toolbar with a subclass-supplied hint above
 * a results list. On view creation the toolbar gets the hint and a close action, and the keyboard
 * opens at once. Scrolling the list hides the keyboard and lifts the app bar, and subclasses fill
 * the list through searchRecycler.
 */
package com.ixtadex.common_ui.common

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.FragmentSearchBinding
import com.ixtadex.common_ui.util.autoHideKeyboardOnScroll
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.toolbar.SearchToolbar

abstract class BaseSearchFragment(
    @StringRes val searchHintRes: Int
) : BaseFragment(R.layout.fragment_search) {

    private val binding by viewBinding(FragmentSearchBinding::bind)

    val searchToolbar: SearchToolbar
        get() = binding.searchToolbar

    val searchRecycler: RecyclerView
        get() = binding.searchRecycler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchToolbar.apply {
            setSearchHintRes(this@BaseSearchFragment.searchHintRes)
            // Close is routed through the activity's back handling, so it leaves the screen the
            // same way the back key does.
            setOnClosePressedListener {
                activity?.onBackPressed()
            }
            showKeyboard()
        }
        binding.searchRecycler.apply {
            autoHideKeyboardOnScroll()
            // Passes the app bar so its lift state follows the list's scroll position.
            liftViewOnScroll(binding.searchAppBar)
        }
    }
}
