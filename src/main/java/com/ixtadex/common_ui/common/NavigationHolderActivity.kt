/*
 * Contract for the activity that hosts home pages: it opens a page by HomePageTag, checks and
 * toggles the bottom navigation, and controls the drawer and menu.
 */
package com.ixtadex.common_ui.common

import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider

interface NavigationHolderActivity {
    fun openPageForTag(tag: IHomeFragmentProvider.HomePageTag)
    fun isPresentOnBottomNav(tag: IHomeFragmentProvider.HomePageTag): Boolean
    fun hideBottomNavigation()
    fun showBottomNavigation()
    fun showBottomNavigationIfNeeded(tag: IHomeFragmentProvider.HomePageTag)
    fun hideDrawer()
    fun showDrawer()
    fun openMenu()
}
