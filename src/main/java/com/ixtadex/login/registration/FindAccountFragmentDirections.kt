/*
 * Builds the navigation action that leads from the find-account screen to the register-account
 * screen. The public factory takes seven values and wraps them in a private data class. That class
 * supplies the action id from R. Each time its arguments property is read, it builds a new Bundle
 * holding every value under a key that matches its property name.
 */
package com.ixtadex.login.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtadex.login.R

class FindAccountFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions built from equal values compare equal.
     */
    private data class ActionFindAccountFragmentToRegisterAccountFragment(
        val subdomain: String,
        val primaryColor: Int,
        val firstName: String,
        val lastName: String,
        val dobMonth: Int,
        val dobDay: Int,
        val employeeId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_findAccountFragment_to_registerAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("subdomain", this.subdomain)
                result.putInt("primaryColor", this.primaryColor)
                result.putString("firstName", this.firstName)
                result.putString("lastName", this.lastName)
                // Month and day are stored as plain ints, and no range check is made on them here.
                result.putInt("dobMonth", this.dobMonth)
                result.putInt("dobDay", this.dobDay)
                result.putString("employeeId", this.employeeId)
                return result
            }
    }

    companion object {
        fun actionFindAccountFragmentToRegisterAccountFragment(
            subdomain: String,
            primaryColor: Int,
            firstName: String,
            lastName: String,
            dobMonth: Int,
            dobDay: Int,
            employeeId: String
        ): NavDirections =
                ActionFindAccountFragmentToRegisterAccountFragment(subdomain, primaryColor,
                firstName, lastName, dobMonth, dobDay, employeeId)
    }
}
