/*
 * Defines the closed set of one-off UI events, such as navigation, dialogs, web redirects and
 * messages, so that handlers can match them exhaustively with when.
 */
package com.ixtadex.common_ui.util

sealed class UiEvent {
    data class Navigate(val route: String, val argument: String? = null) : UiEvent()
    data class CustomAction(val argument: String) : UiEvent()
    data class OpenDialog(val route: String, val state: DialogState? = null) : UiEvent()
    data class RedirectToWeb(val route: String) : UiEvent()
    data class ShowSnackbar(val message: UiString) : UiEvent()
    data class ShowError(val message: UiString) : UiEvent()
    data class ShowSuccess(val message: UiString) : UiEvent()
    object PopBackStack : UiEvent()
}
