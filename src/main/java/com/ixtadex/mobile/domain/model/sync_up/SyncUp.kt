/*
 * Immutable data class implementing ISyncUp. Its generated equals and copy cover all eight fields,
 * and the lists are compared by their contents.
 */
package com.ixtadex.mobile.domain.model.sync_up

import java.util.Date

data class SyncUp(
    override val id: String,
    override val scheduledAt: Date,
    override val requesterHgId: String,
    override val attendeeHgIds: List<String>,
    override val title: String,
    override val description: String?,
    override val agendaItems: List<String>,
    override val goalIds: List<String>
) : ISyncUp
