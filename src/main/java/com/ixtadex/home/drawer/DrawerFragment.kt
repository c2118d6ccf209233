/*
 * Displays a navigation drawer driven by DrawerViewModel. Its event stream and its page-data
 * stream are both observed on the main thread, and both subscriptions are tied to the fragment's
 * disposables. Each distinct DrawerState is rendered. Events either hide the drawer, start
 * navigation or show an error banner. Text fields are refreshed on every state, but images, click
 * listeners and option rows are bound once per state id. Option rows forward debounced taps to
 * each option's own action.
 */
package com.ixtadex.home.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.getKey
import com.ixtadex.common_ui.util.hideDrawer
import com.ixtadex.common_ui.util.openHomePageForTag
import com.ixtadex.common_ui.util.setKey
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.home.R
import com.ixtadex.home.databinding.FragmentDrawerBinding
import com.ixtadex.home.models.DrawerState
import com.ixtadex.home.models.OptionState
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.util.disposeWith

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class DrawerFragment: BaseFragment(R.layout.fragment_drawer) {

    companion object {
        // Debounce time for multiple clicks
        private const val DEBOUNCE_TIME = 3000L
    }

    private val binding by viewBinding { FragmentDrawerBinding.bind(it) }
    private val viewModel by viewModel<DrawerViewModel>()
    private val navigator by inject<ComponentNavigator>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listen to viewModel events
        viewModel.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                when (event) {
                    is UiEvent.PopBackStack -> {
                        // A PopBackStack event closes the drawer rather than popping any fragment
                        // back stack.
                        hideDrawer()
                    }
                    is UiEvent.Navigate -> {
                        // Routes that navigateTo does not recognise are ignored silently.
                        navigateTo(event.route, event.argument)
                    }
                    is UiEvent.ShowError -> {
                        showBannerError(event.message.asString(requireContext()))
                    }
                    else -> Unit
                }
            }, { Timber.e(it) })
            .disposeWith(disposables)

        // Listen to page data
        viewModel.pageData.observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { renderState(it) }
            .disposeWith(disposables)
    }

    /**
     * Text views update on every emission, but each setup block runs only while that view's key
     * for state.id is unset. For example, two states with id 5 that differ only in titleText
     * change the title, but the second state's icons, actions and options are never applied. A
     * state with a new id rebinds everything.
     */
    private fun renderState(state: DrawerState) = binding.apply {
        navigationImageView.apply {
            // The header icon, user image and root view each hold their own key, so each setup
            // block is checked independently.
            if (!getKey(state.id)) {
                state.navigationIcon?.let { setImageResource(it) }
                // The listener captures this state's navigationAction, which stays in use for
                // later states with the same id.
                setOnClickListener { state.navigationAction?.invoke() }
                setKey(state.id, true)
            }
        }

        titleTextView.text = state.titleText.asString(requireContext())

        userImageView.apply {
            if (!getKey(state.id)) {
                loadUser(state.viewer, this@DrawerFragment)
                setOnClickListener { state.profileAction?.invoke() }
                setKey(state.id, true)
            }
        }

        userNameTextView.text = state.nameText.asString(requireContext())
        // A null roleText sets null text, which clears the role line.
        userRoleTextView.text = state.roleText?.asString(requireContext())

        root.apply {
            if (!getKey(state.id)) {
                // The root view's key guards the option list, so rows are rebuilt only when the id
                // changes.
                renderOptions(state.options)
                setKey(state.id, true)
            }
        }
    }

    /**
     * Renders drawer options
     */
    private fun renderOptions(items: List<OptionState>) = binding.contentLayout.apply {
        // Clearing first makes a rebuild replace the old rows instead of appending to them.
        removeAllViews()
        items.forEach {
            val layout = LayoutInflater
                .from(context)
                .inflate(R.layout.item_drawer_option, this, false)

            // A null itemIcon hides the image with GONE, so no empty icon slot is left.
            layout.findViewById<ImageView>(R.id.iconImageView).also { imageView ->
                imageView.visibility = if (it.itemIcon == null) View.GONE else View.VISIBLE
                it.itemIcon?.let { imageRes -> imageView.setImageResource(imageRes) }
            }

            layout.findViewById<TextView>(R.id.itemTextView).apply {
                text = it.optionText.asString(context)
            }

            // The row has no parent yet, so rootView is the row itself. Taps within DEBOUNCE_TIME
            // of an earlier tap are dropped.
            layout.rootView.clickWithDebounce(DEBOUNCE_TIME) {
                it.itemAction?.invoke()
            }

            layout.isClickable = true
            layout.isFocusable = true
            addView(layout)
        }
    }

    /**
     * Routes to a given route.
     *
     * @param route destination route.
     * @param arg optional argument for navigation.
     */
    private fun navigateTo(route: String, arg: String?) {
        // The profile route navigates only when arg is non-null, passing it to toUserProfile. The
        // rewards route switches the home page by tag instead of starting an activity.
        when(route) {
            "navigate_to_settings" -> startActivity(
                navigator.toSettings(requireContext())
            )
            "navigate_to_profile" -> arg?.apply {
                startActivity(navigator.toUserProfile(requireContext(), this))
            }
            "navigate_to_rewards" -> openHomePageForTag(IHomeFragmentProvider.HomePageTag.TAG_REWARD)
            "navigate_to_notifications" -> startActivity(
                navigator.toNotifications(requireContext())
            )
        }
    }
}
