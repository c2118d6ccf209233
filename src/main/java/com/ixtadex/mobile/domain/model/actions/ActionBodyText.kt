/*
 * Holds an action's text form, optional text and raw user entries.
 */
package com.ixtadex.mobile.domain.model.actions

data class ActionBodyText(

    val textFormType: TextFormType,
    val text: String?,
    val usersList: List<String>
)
