/*
 * Contract for a scheduled meeting: requester id, attendee ids, title, agenda lines and linked
 * goal ids. Only description may be null.
 */
package com.ixtadex.mobile.domain.model.sync_up

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

interface ISyncUp : Identifiable {
    override val id: String
    val scheduledAt: Date
    val requesterHgId: String
    val attendeeHgIds: List<String>
    val title: String
    val description: String?
    val agendaItems: List<String>
    val goalIds: List<String>
}
