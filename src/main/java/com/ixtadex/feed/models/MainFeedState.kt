/*
 * Holds what the main feed screen shows: the viewer, text labels as string resources, the page
 * mode, whether filters are selected, and optional callbacks for user events. All callbacks
 * default to null, so a default state has no handlers attached.
 */
package com.ixtadex.feed.models

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.feed.R
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.user.IUser
import java.util.UUID

data class MainFeedState(
    override val id: String = UUID.randomUUID().toString(),
    val viewer: IUser = IUser.ANONYMOUS_USER,
    val inputHint: UiString? = UiString.StringResource(R.string.find_person),
    val inputSuffix: UiString = UiString.StringResource(R.string.clear),
    val headerText: UiString? = UiString.StringResource(R.string.welcome_message),
    val buttonText: UiString? = UiString.StringResource(R.string.send_recognition),
    val pageMode: PageMode = PageMode.FEED,
    val hasFiltersSelected: Boolean = false,
    val recognitionAction: (() -> Unit)? = null,
    val userClickAction: (() -> Unit)? = null,
    val filterAction: (() -> Unit)? = null,
    val inputFocusAction: ((Boolean) -> Unit)? = null,
    val closeAction: (() -> Unit)? = null,
    val clearAction: (() -> Unit)? = null,
    val searchInputAction: ((String) -> Unit)? = null,
    val swipeAction: (() -> Unit)? = null
) : Identifiable {
    /**
     * Both flags are computed from pageMode when the object is built, and exactly one of them is
     * true.
     */
    val isFeedMode: Boolean = pageMode == PageMode.FEED
    val isSearchMode: Boolean = pageMode == PageMode.SEARCH
}
