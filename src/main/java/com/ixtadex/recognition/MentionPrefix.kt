package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.user.IUser

// Mentions are shown with the fullwidth at sign.
internal object MentionPrefix : (IUser) -> CharSequence {
    /**
     * The prefix is one character, the same single character MappedMentionsText drops before
     * lookup.
     */
    override fun invoke(it: IUser) = "＠${it.name}"
}
