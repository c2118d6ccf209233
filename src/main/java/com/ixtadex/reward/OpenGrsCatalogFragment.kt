/*
 * Shows a button that fetches the GRS store URL from RewardRepo and opens it as a web page. The
 * view binding is set in onViewCreated and cleared in onDestroyView. A click starts an
 * auto-disposed fetch that shows a loading state on the button until the fetch ends. Pausing or
 * hiding the fragment clears its disposables, which cancels a fetch still in progress.
 */
package com.ixtadex.reward

import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.applyCompanySecondaryColor
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.openWebUrl
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.warmUpCustomTabs
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.reward.databinding.FragmentOpenGrsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

class OpenGrsCatalogFragment : BaseFeatureFragment(
  layoutRes = R.layout.fragment_open_grs,
  statusBarColorType = BaseFragment.StatusBarColorType.StandardWhite
) {

  private val rewardRepo: RewardRepo by inject()

  private var _binding: FragmentOpenGrsBinding? = null

  /**
   * Throws if read before onViewCreated or after onDestroyView.
   */
  private val binding: FragmentOpenGrsBinding
    get() = _binding!!

  override fun getFeatureToolbar(): FeatureToolbar = requireView().findViewById(R.id.grs_feature_toolbar)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    _binding = FragmentOpenGrsBinding.bind(view)

    with(binding) {
      // Setup status bar padding
      toolbarContainer.padTopForStatusBar()

      with(openGrsButton) {
        applyCompanySecondaryColor()
        setOnClickListener {
          analytics.logButtonClickEvent("OpenGrsCatalogFragment", "open grs button")
          getUrlAndOpen()
        }
      }
    }

    // Custom tabs are warmed up when the view is created, ahead of a tap on the button.
    warmUpCustomTabs()
  }

  override fun onPause() {
    super.onPause()
    // Cancels a pending URL fetch so that no page opens after the user has left.
    clearDisposables()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (hidden) {
      // Hiding cancels pending work the same way that pausing does.
      clearDisposables()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * autoDispose keeps the subscription, so clearDisposables in onPause and onHiddenChanged can
   * cancel it.
   */
  private fun getUrlAndOpen() = autoDispose {
    rewardRepo.fetchGrsStoreUrl()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        // Runs when subscribed, so the button shows its loading state before the request
        // completes.
        binding.openGrsButton.setLoadingState()
      }
      .doFinally {
        // doFinally restores the button after success, after error, or when the fetch is disposed.
        binding.openGrsButton.setEnabledState()
      }
      .subscribe({
        openWebUrl(it)
      }, {
        // Failures are shown to the user through handleError and also logged.
        handleError(it)
        Timber.e(it, "Failed to get GRS URL!")
      })
  }

}
