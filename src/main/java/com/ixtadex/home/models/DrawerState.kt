/*
 * Holds the drawer's display state: the viewer, its menu options and optional callbacks, with
 * header texts derived from the viewer.
 */
package com.ixtadex.home.models

import androidx.annotation.DrawableRes
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.home.R
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.user.IUser
import java.util.UUID

/**
 * The id defaults to a fresh random UUID, so two otherwise identical states are unequal unless an
 * id is passed.
 */
data class DrawerState(
    override val id: String = UUID.randomUUID().toString(),

    @DrawableRes
    val navigationIcon: Int? = null,
    val viewer: IUser = IUser.ANONYMOUS_USER,
    val options: List<OptionState> = emptyList(),

    val navigationAction: (() -> Unit)? = null,
    val profileAction: (() -> Unit)? = null,
) : Identifiable {
    val titleText = UiString.StringResource(R.string.user_menu)
    /**
     * Recomputed from viewer on every construction, copy included, but left out of equals.
     */
    val nameText = viewer.name.asUiString()
    /**
     * Null when the viewer has no job title.
     */
    val roleText = viewer.jobTitle?.asUiString()
}
