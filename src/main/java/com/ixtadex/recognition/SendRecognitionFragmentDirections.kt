/*
 * Builds the navigation step from the send-recognition screen to the action-complete destination,
 * carrying a title, an optional message and a color flag. The outer class and the data class are
 * both private to construct, so the companion factory is the only way to get an instance.
 */
package com.ixtadex.recognition

import android.os.Bundle
import androidx.navigation.NavDirections

class SendRecognitionFragmentDirections private constructor() {
    private data class ActionSendRecognitionFragmentToNavGraphActionComplete(
        val title: String,
        val message: String?,
        val reverseColors: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_sendRecognitionFragment_to_nav_graph_action_complete

        /**
         * A new Bundle is built on each read. A null message is stored as null under its key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("message", this.message)
            result.putBoolean("reverseColors", this.reverseColors)
            return result
        }
    }

    companion object {
        /**
         * Returns the private type as NavDirections, so callers see only actionId and arguments.
         * reverseColors defaults to false.
         */
        fun actionSendRecognitionFragmentToNavGraphActionComplete(
            title: String,
            message: String?,
            reverseColors: Boolean = false
        ): NavDirections {
            return ActionSendRecognitionFragmentToNavGraphActionComplete(title, message, reverseColors)
        }
    }
}
