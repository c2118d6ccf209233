/*
 * Maps values into display state: the empty-state screen with a menu link, and each dashboard
 * action paired with its click callback.
 */
@file:JvmName("HomeDataMappingKt")

package com.ixtadex.pmhome.model

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.model.pm_home.IDashboardAction
import com.ixtadex.pmhome.R

/**
 * Clears the title and actions, so hasActions is false, and stores the given action as the link's
 * callback.
 */
internal fun HomeData.emptyStateData(
    action: () -> Unit,
) = copy(
    title = null,
    message = UiString.StringResource(R.string.pm_home_empty_state_message),
    actionsList = emptyList(),
    linkTextTag = UiString.StringResource(R.string.go_to_menu),
    linkTextAction = action,
)

/**
 * The action's title is shown as given, as a dynamic string.
 */
internal fun IDashboardAction.asStateData(
    action: () -> Unit,
) = HomeActionData(
    title = UiString.DynamicString(title),
    onClickAction = action,
)
