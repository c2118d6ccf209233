/*
 * Splits recipient ids into pages and creates one RecipientListFragment for each page, always with
 * left alignment off; only the page currently shown is resumed.
 */
package com.ixtadex.feed.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RecipientPagerAdapter(
    fm: FragmentManager,
    private val pages: List<List<String>>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = pages.size

    override fun getItem(position: Int): Fragment = RecipientListFragment.newInstance(pages[position].toTypedArray(), false)
}
