package com.ixtadex.common_ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A class for saving fragments and selecting between them.
 *
 * @param fm - fragment manager used to show/ hide the fragments.
 * @param containerId - id of the container in which the
 * fragments will be shown.
 * @param createFragmentForTag - lambda with the key (tag) of the fragment
 * to be shown as argument which will be called whenever a
 * fragment for a given key hasn't been created yet.
 */
class LazyFragmentSwitcher(
    private val fm: FragmentManager,
    private val containerId: Int,
    private val createFragmentForTag: (tag: String) -> Fragment
) {
    private var currentTag: String? = null

    /**
     * Fragments are hidden, not removed, so each keeps its view and state. The factory runs only
     * when no fragment has the tag.
     */
    fun switchTo(tag: String) {
        val transaction = fm.beginTransaction()
        // currentTag is null on the first call, so nothing is hidden.
        fm.findFragmentByTag(currentTag)?.let { transaction.hide(it) }
        val newFragment = fm.findFragmentByTag(tag) ?: createFragmentForTag(tag)
        if (!newFragment.isAdded) {
            transaction.add(containerId, newFragment, tag)
        } else {
            transaction.show(newFragment)
        }
        transaction.commitNow()
        // commitNow runs the transaction before currentTag changes.
        currentTag = tag
    }
}
