/*
 * Feeds a view pager one catalog page per reward category, in list order, titled with the category
 * name. Each page gets only the category id. The state adapter may destroy pages and rebuild them
 * through getItem.
 */
package com.ixtadex.reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixtadex.mobile.domain.model.reward.IEmbeddedRewardCategory

class CategoryFragmentPagerAdapter(
    private val categories: List<IEmbeddedRewardCategory>,
    fragmentManager: FragmentManager,

) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return RewardCatalogPageFragment.newInstance(
            categories[position].id
        )
    }

    override fun getCount(): Int {
        // Positions handed to getItem and getPageTitle stay below this count.
        return categories.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].name
    }
}
