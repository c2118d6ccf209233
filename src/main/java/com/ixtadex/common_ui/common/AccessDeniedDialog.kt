/*
 * Shows a full-screen notice that cannot be dismissed by back or an outside tap, so its home
 * button is the only exit. openDialog adds at most one copy, and only while the fragment manager
 * can still commit. Pressing the button starts the home screen in a fresh task and then removes
 * the dialog.
 */
package com.ixtadex.common_ui.common

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.AccessDeniedDialogBinding
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import org.koin.android.ext.android.inject

/**
 * Full-screen notice that the user may not open what was asked for; its one way out leads home.
 */
class AccessDeniedDialog : DialogFragment() {

    /**
     * Resolved from Koin the first time it is read, which is inside goHome.
     */
    private val componentNavigator: ComponentNavigator by inject()

    override fun getTheme(): Int = R.style.AppTheme_FullScreenDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AccessDeniedDialogBinding.inflate(inflater, container, false).apply {
            logoIconImageView.setImageResource(R.drawable.logo_worktango)
            goHomeButton.setOnClickListener { goHome() }
        }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are ignored, so the user can only leave through goHome.
        isCancelable = false
    }

    private fun goHome() {
        // When the fragment is no longer attached there is no context, so the tap does nothing.
        val context = context ?: return
        // NEW_TASK together with CLEAR_TASK drops every activity under home, so back cannot return
        // to the screen that was denied.
        startActivity(
            componentNavigator.toHome(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        // State may already be saved once the new activity is starting; a plain dismiss would
        // throw at that point.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val TAG = "AccessDeniedDialog"

        /**
         * Shows the dialog unless it is already showing.
         */
        fun openDialog(fragmentManager: FragmentManager) {
            // The tag check stops a second copy from stacking. show() commits a transaction, and
            // committing after the state is saved throws, so the call is skipped in that case.
            if (fragmentManager.findFragmentByTag(TAG) == null && !fragmentManager.isStateSaved) {
                AccessDeniedDialog().show(fragmentManager, TAG)
            }
        }
    }
}
