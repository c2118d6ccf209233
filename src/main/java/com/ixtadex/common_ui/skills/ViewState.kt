/*
 * Immutable skill-screen state bundling input and save-button enablement, a helper text resource
 * and the rows.
 */
package com.ixtadex.common_ui.skills

import androidx.annotation.StringRes

data class ViewState(
        val inputEnabled: Boolean,
        val saveButtonEnabled: Boolean,
        @StringRes val helperTextId: Int,
        val data: List<SkillViewModel>
)
