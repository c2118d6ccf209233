/*
 * Shows one screen whose text view is filled with a fixed companion-object string, after the
 * lazily inflated binding's root is set as the content view.
 */
package com.ixtadex.bonus.wellness

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixtadex.bonus.databinding.ActivityTermsAndPrivacyBinding

class TermsAndPrivacyActivity : AppCompatActivity() {
    /**
     * NONE skips locking because the binding is only read from onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTermsAndPrivacyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.privacyTextView.text = TERMS_AND_PRIVACY
    }

    companion object {
        // TODO: This needs to be implemented
        private const val TERMS_AND_PRIVACY = "placeholder for privacy terms"
    }
}
