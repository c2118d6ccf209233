package com.ixtadex.login

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.login.databinding.AuthenticationFooterViewBinding
import com.ixtadex.mobile.domain.util.asUrlLink
import org.koin.core.component.KoinComponent

class TermsPrivacyFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), KoinComponent {

    /**
     * An unsynchronized lazy that setLinks first touches from init, so inflation into this layout
     * happens at construction. It is skipped in layout-editor previews.
     */
    private val viewBinding: AuthenticationFooterViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        AuthenticationFooterViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    init {
        if (!isInEditMode) {
            setLinks()
        }
    }

    private fun setLinks() {
        viewBinding.termsTextView.apply {
            val termsText = context.getString(R.string.terms_and_conditions)
            val termsUrl = context.getString(R.string.terms_of_service_url)
            text = termsText.asUrlLink(termsUrl)
            // Without LinkMovementMethod, the link text would display but would not respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        viewBinding.privacyTextView.apply {
            val termsText = context.getString(R.string.privacy_policy)
            val termsUrl = context.getString(R.string.privacy_url)
            text = termsText.asUrlLink(termsUrl)
            movementMethod = LinkMovementMethod.getInstance()
        }

        viewBinding.copyTextView.text = context.getString(R.string.copyright)
    }
}
