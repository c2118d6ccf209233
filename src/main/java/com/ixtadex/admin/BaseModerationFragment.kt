/*
 * Base fragment for admin moderation screens that share one layout: a toolbar with a select chip,
 * a recycler, empty-state texts, an optional sub-header and a bulk action bar. Subclasses pass
 * their title, optional empty-state strings and optional sub-header layout to the constructor, and
 * onViewCreated applies them once the view exists. After that, subclasses drive select mode
 * through the select chip, the bulk bar and the recycler's visible rows. Every method here reads
 * binding, so each needs the fragment's view to exist. The admin note onboarding banner is shown
 * after a delay and recorded in user preferences.
 */
package com.ixtadex.admin

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ixtadex.admin.databinding.FragmentAdminModerationBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.SelectableViewHolder
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.util.safeDelayMainThread
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get

abstract class BaseModerationFragment(
    val titleId: Int,
    val emptyStateTitleId: Int? = null,
    val emptyStateSubtitleId: Int? = null,
    val subHeaderLayoutId: Int? = null,
) : BaseFragment(R.layout.fragment_admin_moderation) {

    val binding by viewBinding(FragmentAdminModerationBinding::bind)

    /**
     * Resolved from Koin on first access; synchronized so concurrent first reads resolve it only
     * once.
     */
    protected val userPrefs: IUserPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adminModerationView.toolbar.setTitle(titleId)
        binding.adminModerationView.toolbar.setNavigationOnClickListener {
            // If the fragment is detached, activity is null and the click does nothing.
            activity?.onBackPressed()
        }

        // The stub is inflated only when a subclass gives a layout; a ViewStub can be inflated
        // only once, so this must not run twice on the same view.
        subHeaderLayoutId?.let {
            binding.subheaderStub.setLayoutResource(it)
            binding.subheaderStub.inflate()
        }

        // A null id leaves the layout's own text in place.
        emptyStateTitleId?.let { binding.emptyStateTitle.setText(it) }
        emptyStateSubtitleId?.let { binding.emptyStateSubtitle.setText(it) }
    }

    /**
     * In select mode the chip reads cancel on white with blue text; otherwise it reads select on
     * transparent asphalt with white text.
     */
    fun setSelectButtonState(inSelectMode: Boolean) {
        with(binding.adminModerationView.selectButton) {
            setText(if (inSelectMode) R.string.cancel else R.string.select)
            setChipBackgroundColorResource(if (inSelectMode) R.color.white else R.color.Transparent_Asphalt)
            setTextColor(ContextCompat.getColor(requireContext(), if (inSelectMode) R.color.system_blue else R.color.white))
        }
    }

    /**
     * Only non-null configs replace text, colour and listener, so a hidden button keeps its
     * earlier setup. The bar is made visible even when both configs are null.
     */
    fun showBulkActionButtons(leftConfig: BulkButtonConfig?, rightConfig: BulkButtonConfig?) {
        with(binding.adminBulkView) {
            leftConfig?.apply {
                with(bulkLeftButton) {
                    setText(textId)
                    setChipBackgroundColorResource(colorId)
                    setOnClickListener {
                        // The click is logged before the config's callback runs.
                        analytics.logButtonClickEvent(BaseModerationFragment::class.java.simpleName, "bulk left button")
                        onClick()
                    }
                }
            }
            rightConfig?.apply {
                with(bulkRightButton) {
                    setText(textId)
                    setChipBackgroundColorResource(colorId)
                    setOnClickListener {
                        analytics.logButtonClickEvent(BaseModerationFragment::class.java.simpleName, "bulk right button")
                        onClick()
                    }
                }
            }
            bulkLeftButton.showIf(leftConfig != null)
            bulkRightButton.showIf(rightConfig != null)
            bulkActions.makeVisible()
        }
    }

    /**
     * Only hides the bar; button texts and listeners stay as last set.
     */
    fun hideBulkActions() {
        binding.adminBulkView.bulkActions.makeGone()
    }

    protected fun scheduleAdminNoteOnboarding() {
        // Runs one second later. If the activity is gone by then, no banner is shown and the flag
        // is not set.
        safeDelayMainThread(1, TimeUnit.SECONDS) {
            activity?.apply {
                Banner.create(this)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.system_blue))
                    .setStickyUntilDismissed(true)
                    .setTitle(getString(R.string.admin_note_onboarding_title))
                    .setMessage(getString(R.string.admin_note_onaboarding_message))
                    .setActionText(getString(R.string.got_it))
                    .show()
                // Set right after show is called, not when the banner is dismissed.
                userPrefs.hasSeenAdminNoteOnboarding = true
            }
        }
    }

    /**
     * Only currently attached rows are updated, always with true. Every child's view holder must
     * be a SelectableViewHolder, or the cast throws.
     */
    fun animateItemsCheckBoxVisibility() {
        with(binding.moderationRecycler) {
            for (i in 0 until childCount) {
                val vh = getChildViewHolder(getChildAt(i))
                (vh as SelectableViewHolder<*>).syncSelectMode(true)
            }
        }
    }
}
