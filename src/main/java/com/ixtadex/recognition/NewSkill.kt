/*
 * A client-side ISkill flagged isNew, whose id is a fresh random UUID string per instance.
 */
package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.post.ISkill
import java.util.UUID

class NewSkill(override val name: String) : ISkill {
    override val id: String = UUID.randomUUID().toString()
    override val isNew: Boolean = true
}
