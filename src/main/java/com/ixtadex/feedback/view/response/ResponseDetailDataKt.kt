/*
 * Adds read-only helpers for ResponseDetailData and single-select option pairs; hasSubjectHeader
 * always returns true.
 */
@file:JvmName("ResponseDetailDataKt")

package com.ixtadex.feedback.view.response

import com.ixtadex.common_ui.util.UiString

internal val ResponseDetailData.hasResponses: Boolean
    get() = responses.isNotEmpty()

internal val ResponseDetailData.hasSubjectHeader: Boolean
    get() = true

/**
 * Compares the pair's key with selectedItemId; when no item is selected, this returns false.
 */
internal fun Pair<String, UiString>.isItemSelected(response: ResponseAnswerData.SingleSelectResponseData) =
    response.selectedItemId?.let { first == it } == true
