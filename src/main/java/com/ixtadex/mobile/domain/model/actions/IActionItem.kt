package com.ixtadex.mobile.domain.model.actions

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

interface IActionItem : Identifiable {

    override val id: String
    val dueDate: Date?
    val type: ActionType?
    val count: Int
    val redirectUrl: String?
    /**
     * usersIds keeps only entries containing an anchor tag, so plain-text names yield no id.
     */
    val bodyText: ActionBodyText
}

// User ids are taken from the "users/<id>" links embedded in the entries
val ActionBodyText.usersIds: List<String>
    get() = usersList.filter { it.contains("<a href=") }
        .map { it.substringAfter("users/").substringBefore("\">") }
