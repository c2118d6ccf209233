/*
 * Models the rows of the celebrations list as either a text header or a user; a header's id is its
 * label, and a user's id is the user's own id.
 */
package com.example.ui_celebrations

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.user.IUser

sealed class CelebrationItem : Identifiable {

    class Header(val label: String) : CelebrationItem() {
        override val id: String
            get() = label
    }

    class User(val user: IUser) : CelebrationItem() {
        override val id: String
            get() = user.id
    }
}
