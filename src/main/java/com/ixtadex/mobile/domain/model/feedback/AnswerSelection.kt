package com.ixtadex.mobile.domain.model.feedback

import com.ixtadex.mobile.domain.interfaces.DisplayableTitle

sealed class AnswerSelection(val title: String) : DisplayableTitle {
    override val displayableTitle: String
        get() = this.title

    /**
     * Returns null instead of throwing when the selection is a NewAnswerSelection.
     */
    fun asLegacy() : LegacyAnswerSelection? {
        return this as? LegacyAnswerSelection
    }

    fun asNew() : NewAnswerSelection? {
        return this as? NewAnswerSelection
    }

    abstract val comparableKey: Int
    class LegacyAnswerSelection(title: String, val key: Int) : AnswerSelection(title) {
        override val comparableKey: Int
            get() = key
    }
    class NewAnswerSelection(title: String, val key: String) : AnswerSelection(title) {

        /**
         * Keys shorter than five characters are parsed as ints, so "007" gives 7. Longer or
         * non-numeric keys use hashCode, so "12345" does not give 12345 and distinct keys can
         * collide.
         */
        override val comparableKey: Int
            get() {
                return try {
                    if (key.length < 5) {
                        this.key.toInt() // Attempt to convert key into an int
                    } else {
                        this.key.hashCode() // Otherwise, convert the string to its hash code
                    }
                } catch (e: NumberFormatException) {
                    this.key.hashCode() // Otherwise, convert the string to its hash code
                }
            }
    }
}
