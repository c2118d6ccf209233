/*
 * Inflates four shared layouts through their generated view-binding classes with an inflater
 * themed by AppTheme, and checks one detail of each. A broken layout, binding or theme attribute
 * fails here rather than on a screen.
 */
package com.ixtadex.common_ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.ixtadex.common_ui.databinding.AccessDeniedDialogBinding
import com.ixtadex.common_ui.databinding.DialogBiometricsBinding
import com.ixtadex.common_ui.databinding.FragmentActionCompleteBinding
import com.ixtadex.common_ui.databinding.InfoBottomSheetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shared layouts inflate through their binding classes under the app theme, and the custom
 * views read their attributes from them.
 */
@RunWith(RobolectricTestRunner::class)
class CommonUiLayoutsTest {

    /**
     * ContextThemeWrapper lays AppTheme over the application context; the theme attributes used by
     * the layouts and custom views resolve only through it.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun bindingsInflateTheirLayouts() {
        val complete = FragmentActionCompleteBinding.inflate(inflater)
        // === compares identity: the check image must be a direct child of the checkmark view, not
        // merely somewhere inside it.
        assertTrue(complete.checkImageView.parent === complete.checkmark)

        val accessDenied = AccessDeniedDialogBinding.inflate(inflater)
        // The go-home button is an included layout whose label is the inner TextView with id
        // button.
        val goHome = accessDenied.goHomeButton.findViewById<TextView>(R.id.button)
        assertEquals("Go home", goHome.text.toString())

        // For the biometrics dialog, only a successful inflation is checked.
        DialogBiometricsBinding.inflate(inflater)
        val info = InfoBottomSheetBinding.inflate(inflater)
        // The info sheet's root must start out visible.
        assertEquals(View.VISIBLE, info.root.visibility)
    }
}
