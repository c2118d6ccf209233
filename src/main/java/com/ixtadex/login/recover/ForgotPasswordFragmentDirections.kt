/*
 * Builds the navigation action from the forgot-password screen to the email-sent screen, carrying
 * the email address as an argument. The public factory in the companion returns the private data
 * class typed only as NavDirections.
 */
package com.ixtadex.login.recover

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtadex.login.R

class ForgotPasswordFragmentDirections private constructor() {
    private data class ActionForgotPasswordFragmentToEmailSentFragment(
        public val emailSentTo: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_forgotPasswordFragment_to_emailSentFragment

        /**
         * A new Bundle is built on every read, with the address stored under the key
         * "email_sent_to".
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email_sent_to", this.emailSentTo)
                return result
            }
    }

    public companion object {
        /**
         * Returns the directions object for the given address.
         */
        public fun actionForgotPasswordFragmentToEmailSentFragment(emailSentTo: String): NavDirections =
                ActionForgotPasswordFragmentToEmailSentFragment(emailSentTo)
    }
}
