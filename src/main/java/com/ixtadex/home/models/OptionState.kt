/*
 * Describes one drawer menu entry: an optional icon, required text and an optional action, with a
 * random UUID id unless one is given.
 */
package com.ixtadex.home.models

import androidx.annotation.DrawableRes
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.UUID

data class OptionState(
    override val id: String = UUID.randomUUID().toString(),

    @DrawableRes
    val itemIcon: Int? = null,
    val optionText: UiString,

    val itemAction: (() -> Unit)? = null,
) : Identifiable
