/*
 * Gives login screens a shared template. onViewCreated inflates the subclass's content layout and
 * optional keyboard accessory into stubs, wires the back button and a hidden log download on the
 * logo, and, when asked, loads the logo image from the shared login view model's info. A
 * keyboard-state subscription then shows the accessory and hides the domain footer while the
 * keyboard is open.
 */
package com.ixtadex.login

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.downloadLogFile
import com.ixtadex.common_ui.util.hideIf
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.login.databinding.AuthFragmentTemplateBinding
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.util.autoDispose
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseAuthFragment(
    @LayoutRes val contentId: Int,
    @LayoutRes val keyboardAccessoryId: Int? = null,
    val showBackArrow: Boolean = false,
    val useCompanyLogo: Boolean = false
) : BaseFragment(R.layout.auth_fragment_template) {

    private val binding by viewBinding(AuthFragmentTemplateBinding::bind)
    val loginSharedViewModel by sharedViewModel<LoginSharedViewModel>()

    private var keyboardAccessory: View? = null

    val componentNavigator: ComponentNavigator by inject()

    private var clickCounter = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentStub.apply {
            layoutResource = contentId
            // A ViewStub loses its parent once it is inflated, so this check skips a second
            // inflate, which would throw.
            if (parent != null) inflate()
        }

        binding.keyboardAccessoryStub.apply {
            keyboardAccessoryId?.let {
                layoutResource = it
                if (parent != null)
                    // keyboardAccessory stays null when no accessory id is given or the stub was
                    // already inflated, which makes the show call below a no-op.
                    keyboardAccessory = inflate()
            }
        }

        with(binding.backButton) {
            // The click listener is attached only when showIf reports true for showBackArrow.
            if (showIf(showBackArrow)) {
                setOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }

        // Tapping the logo repeatedly downloads the log files
        binding.companyLogo.setOnClickListener {
            // The post-increment compares the old value, so taps one to seven only count up. The
            // eighth tap (old value 7) starts the download and resets the counter, so this repeats
            // every eight taps.
            if (clickCounter++ >= 7) {
                clickCounter = 0
                downloadLogFile(
                    requireContext(),
                    onSuccess = {
                        Toast.makeText(requireContext(), "Logfile download complete!", Toast.LENGTH_LONG).show()
                    },
                    onFailure = {
                        Toast.makeText(requireContext(), "Failed to download the log files", Toast.LENGTH_LONG).show()
                    }
                )
            }
        }

        if (useCompanyLogo) {
            binding.companyLogo.loadUrl(loginSharedViewModel.loginInfo?.loginImageUrl, this, false, true)
        }

        autoDispose {
            observeKeyboardState()
                .subscribe {
                    keyboardAccessory?.showIf(it.isOpen())
                    binding.domainFooterLayout.hideIf(it.isOpen())
                }
        }
    }

    fun navigateToHome() {
        // context is null once the fragment is detached, and then nothing is started.
        context?.let {
            startActivity(componentNavigator.toHome(it))
        }
    }
}
