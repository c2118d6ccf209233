/*
 * A home-screen fragment that shows bottom navigation, tints a branding circle with the primary
 * branding color, and renders each HomeData the view model emits. The view-model subscription is
 * registered through autoDispose and observed on the main thread, so renderData only touches views
 * from that thread. Rendering shows or hides each text view and the actions card depending on
 * whether the data supplies content. Action strings arriving through the navigation callback
 * either open the menu or launch a URL in an external viewer.
 */
package com.ixtadex.pmhome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.URLUtil
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.common.NavigationHolderActivity
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.showBottomNavigation
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.ActionsGroupCard
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.pmhome.databinding.FragmentPmHomeBinding
import com.ixtadex.pmhome.model.HomeData
import com.ixtadex.pmhome.model.hasActions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PmHomeFragment : BaseFragment(
    R.layout.fragment_pm_home,
    StatusBarColorType.StandardWhite
), INavigationCallback {

    private val binding by viewBinding(FragmentPmHomeBinding::bind)
    /**
     * The fragment itself is passed to the view model as its Koin parameter.
     */
    private val viewModel by viewModel<PmHomeViewModel> { parametersOf(this) }
    private val navigator by inject<ComponentNavigator>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBottomNavigation()
        applyBrandingColor(getBrandingData().primaryColor)
        autoDispose {
            viewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderData(it) }
        }
    }

    /**
     * Only the exact string "pm_home_navigate_to_menu" opens the menu; any other string that
     * URLUtil accepts as a URL is opened, and everything else is ignored.
     */
    override fun onNavigateActionCall(action: String) {
        if (action == "pm_home_navigate_to_menu") {
            navigateToMenuPage()
        } else if (URLUtil.isValidUrl(action)) {
            openWebPageForUrl(action)
        }
    }

    /**
     * Each view's visibility is passed to showIf along with a block that fills the view, and the
     * binding is returned from apply.
     */
    private fun renderData(data: HomeData): FragmentPmHomeBinding = binding.apply {
        mainMessageTextView.showIf(data.title.hasValue(context)) {
            mainMessageTextView.text = data.title?.asString(context)
        }

        descriptionTextView.showIf(data.message.hasValue(context)) {
            descriptionTextView.text = data.message?.asFormattedText(context)
            // LinkMovementMethod makes links inside the formatted message clickable.
            descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        zeroStateActionLinkText.showIf(data.linkTextTag.hasValue(context)) {
            zeroStateActionLinkText.text = data.linkTextTag?.asString(context)
            zeroStateActionLinkText.setOnClickListener { data.linkTextAction?.invoke() }
        }

        actionsCard.showIf(data.hasActions) {
            // mapNotNull drops actions whose title resolves to null or blank, so four actions with
            // one blank title yield three card entries.
            actionsCard.actions = data.actionsList.mapNotNull { itemActionData ->
                val text = itemActionData.title?.asString(context)
                if (!text.isNullOrBlank()) {
                    ActionsGroupCard.ItemAction(text) { itemActionData.onClickAction?.invoke() }
                } else {
                    null
                }
            }
        }
    }

    private fun navigateToMenuPage() {
        // Inside a NavigationHolderActivity the menu opens in place; otherwise an intent from the
        // navigator is started, and nothing happens if the context is null.
        val activity = activity as? NavigationHolderActivity
        if (activity != null) {
            activity.openMenu()
        } else {
            context?.let {
                val intent = navigator.toViewerMenu(it)
                startActivity(intent)
            }
        }
    }

    private fun openWebPageForUrl(url: String) {
        val openEmploymentVerificationInWebIntent = Intent(Intent.ACTION_VIEW)
        // The click is logged before the view intent is started.
        analytics.logButtonClickEvent(PmHomeFragment::class.java.simpleName, "open $url action in web")
        openEmploymentVerificationInWebIntent.data = Uri.parse(url)
        startActivity(openEmploymentVerificationInWebIntent)
    }

    private fun applyBrandingColor(color: Int) {
        // SRC_IN keeps the image's shape and alpha but replaces its colors with the branding
        // color.
        binding.brandingCircleImage.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
    }
}
