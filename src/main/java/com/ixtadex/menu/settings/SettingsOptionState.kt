/*
 * Describes one settings row: its text, whether the arrow and switch show, a stream of switch
 * states, and optional callbacks for toggles and row taps.
 */
package com.ixtadex.menu.settings

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import io.reactivex.rxjava3.core.Observable

data class SettingsOptionState(
    override val id: String,
    val itemText: UiString? = null,
    val isTrailingIconVisible: Boolean = false,
    val isSwitchVisible: Boolean = false,
    val isSwitchChecked: Observable<Boolean> = Observable.just(false),
    val onSwitchCheckAction: ((Boolean) -> Unit)? = null,
    val onItemClickAction: (() -> Unit)? = null,
) : Identifiable
