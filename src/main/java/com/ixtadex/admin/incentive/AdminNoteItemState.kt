/*
 * Holds the fixed settings for one dialog: title and hint text, button text and color resources,
 * keyboard and input flags, and a String callback.
 */
package com.ixtadex.admin.incentive

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiString

/**
 * Button text and color resource ids default to -1 when not given.
 */
data class AdminNoteItemState(
    val titleText: UiString,
    val hintText: UiString,
    @StringRes val buttonTextId: Int = -1,
    @AttrRes val buttonColor: Int = -1,
    val showKeyboard: Boolean = false,
    val inputRequired: Boolean = false,
    val onButtonClick: (String) -> Unit
) : DialogState
