/*
 * Shows a user profile screen with a header (photo, name, title, group), pill tabs that swap child
 * pages, pull-to-refresh, and a toolbar button that edits, follows or unfollows. onCreate reads
 * the navigation arguments and passes the user id to the shared view model before onViewCreated
 * wires up any streams. Header data comes from one of two streams, depending on whether viewers
 * see their own profile. The about-user stream drives the toolbar button. A refresh reloads the
 * user plus only the data of the selected tab.
 */
package com.ixtadex.profile

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.SelectionCallback
import com.ixtadex.common_ui.common.SingleSelectionPillAdapter
import com.ixtadex.common_ui.util.LazyFragmentSwitcher
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.showAndSetTextIfNotBlank
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.distinctSuccess
import com.ixtadex.mobile.domain.util.doWhenError
import com.ixtadex.mobile.domain.util.doWhenFinishedLoading
import com.ixtadex.mobile.domain.util.doWhenInitialLoading
import com.ixtadex.profile.databinding.FragmentUserProfileBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileFragment: BaseFragment(R.layout.fragment_user_profile), SelectionCallback<ProfileFragment.TabOption> {

    /**
     * Each entry's name is also the tag fragmentSwitcher maps to a child fragment, so a new entry
     * needs a matching branch there or the factory throws.
     */
    enum class TabOption(@StringRes val titleRes: Int) {
        ABOUT(R.string.about),
        RECOGNITION(R.string.recognition)
    }

    private val binding: FragmentUserProfileBinding by viewBinding(FragmentUserProfileBinding::bind)
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * can get the same instance.
     */
    internal val profileSharedViewModel: ProfileSharedViewModel by sharedViewModel()

    private val backButton
        get() = binding.toolbar.findViewById<View>(R.id.back_button)
    /**
     * Looked up in the toolbar on every access rather than cached.
     */
    internal val toolbarButton
        get() = binding.toolbar.findViewById<View>(R.id.toolbar_button)

    private lateinit var args: ProfileFragmentArgs
    /**
     * Created with the fragment itself, ABOUT preselected and every TabOption entry, and this
     * fragment receives its selection callbacks through onItemSelected.
     */
    private val tabsAdapter = SingleSelectionPillAdapter<TabOption>(this, false, TabOption.ABOUT) {
        getString(it.titleRes)
    }
        .apply { setOptions(TabOption.entries) }
    /**
     * Lazy because childFragmentManager is only usable once the fragment is attached, which is not
     * yet the case while fields initialize.
     */
    private val fragmentSwitcher by lazy {
        LazyFragmentSwitcher(childFragmentManager, R.id.tab_page_container) {
            when (it) {
                TabOption.ABOUT.name -> ProfileAboutFragment()
                TabOption.RECOGNITION.name -> ProfileRecognitionFragment()
                else -> throw IllegalArgumentException("Unhandled tag: $it")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is handed to the view model here so it is set before onViewCreated asks
        // isViewingSelf and reads the data sources.
        args = ProfileFragmentArgs.fromBundle(requireArguments())
        profileSharedViewModel.initWithUserId(args.userId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton.setOnClickListener {
            analytics.logButtonClickEvent("ProfileFragment", "back button")
            activity?.onBackPressed()
        }
        binding.profileTabsRecycler.adapter = tabsAdapter

        // enable swipe-refresh only while the app bar is fully expanded
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val range = appBarLayout?.totalScrollRange?.toFloat() ?: return@addOnOffsetChangedListener
            // verticalOffset is 0 when fully expanded and negative while collapsing. With a range
            // of 200 and an offset of -50 the ratio is 0.25, so refresh turns off; only 0
            // re-enables it.
            val offsetPercentage = -verticalOffset / range
            binding.profileSwipeRefresh.isEnabled = offsetPercentage == 0f
        }
        binding.profileSwipeRefresh.run {
            applyCompanyColor()
            setOnRefreshListener {
                profileSharedViewModel.refreshUser()
                // Only the visible tab's data reloads; a null selection reloads just the user.
                when (tabsAdapter.selectedItem) {
                    TabOption.ABOUT -> profileSharedViewModel.refreshAboutUserData()
                    TabOption.RECOGNITION -> profileSharedViewModel.refreshRecognitionDataSource()
                    else -> {}
                }
            }
        }

        if (profileSharedViewModel.isViewingSelf()) {
            autoDispose {
                // For the viewer's own profile, user values come straight from this stream rather
                // than from a result wrapper.
                profileSharedViewModel.listenToMyProfileChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { binding.profileHeaderLoadingContainer.setShowLoading(true) }
                    .doOnNext {
                        // Placed before distinctUntilChanged, so even a repeated, unchanged user
                        // stops the spinner and header loader.
                        binding.profileSwipeRefresh.isRefreshing = false
                        binding.profileHeaderLoadingContainer.setShowLoading(false)
                    }
                    .doOnError { handleError(it) }
                    .distinctUntilChanged()
                    .subscribe { showUser(it) }
            }
        } else {
            // For another user's profile the header follows userDataSource results; when it is
            // null no header stream is observed.
            profileSharedViewModel.userDataSource?.let { userDataSource ->
                autoDispose {
                    userDataSource.observeResult()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doWhenInitialLoading { binding.profileHeaderLoadingContainer.setShowLoading(true) }
                        .doWhenFinishedLoading {
                            binding.profileSwipeRefresh.isRefreshing = false
                            binding.profileHeaderLoadingContainer.setShowLoading(false)
                        }
                        .doWhenError { handleError(it.error) }
                        .distinctSuccess()
                        .subscribe { showUser(it.value) }
                }
            }
        }

        val white = ContextCompat.getColor(requireContext(), R.color.white)
        val blue = ContextCompat.getColor(requireContext(), R.color.system_blue)
        profileSharedViewModel.aboutUserDataSource?.let { aboutUserDataSource ->
            autoDispose {
                aboutUserDataSource.observeResult()
                    .distinctSuccess()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val aboutUser = it.value
                        // Filled blue with white text when viewing self or not yet following;
                        // white with blue text and a blue stroke when already following. Text is
                        // Edit, Unfollow or Follow in that priority.
                        val isPrimaryColor = aboutUser.isViewer || !aboutUser.isViewerFollowing
                        binding.toolbar.run {
                            buttonColor = if (isPrimaryColor) blue else white
                            buttonTextColor = if (isPrimaryColor) white else blue
                            buttonStrokeColor = if (isPrimaryColor) null else blue
                            buttonText =
                                getString(
                                    when {
                                        aboutUser.isViewer -> R.string.edit
                                        aboutUser.isViewerFollowing -> R.string.unfollow
                                        else -> R.string.follow
                                    }
                                )
                            showToolbarButton = true
                        }
                        // The listener is replaced on each emission so it acts on the latest
                        // aboutUser.
                        toolbarButton.setOnClickListener {
                            analytics.logButtonClickEvent("ProfileFragment", "toolbar button")
                            if (aboutUser.isViewer) navigateToEditProfile()
                            else profileSharedViewModel.toggleFollows()
                        }
                    }
            }
        }

        // Shows the page of the preselected tab once the views exist, since the adapter does not
        // call back for its initial selection here.
        onItemSelected(tabsAdapter.selectedItem)
    }

    internal fun showUser(user: IUser) {
        binding.userHeader.run {
            profileImageView.loadUser(user, this@ProfileFragment)
            profileNameLabel.text = user.name
            profileTitleLabel.showAndSetTextIfNotBlank(user.jobTitle)
            profileGroupLabel.showAndSetTextIfNotBlank(user.primaryGroupName)
        }
    }

    /**
     * The enum name is the switcher tag; a null selection does nothing and returns Unit.
     */
    override fun onItemSelected(item: TabOption?) = item?.name?.let(fragmentSwitcher::switchTo) ?: Unit

    internal fun navigateToEditProfile() {
        // Uses the generated navigation action from this profile destination to the edit-profile
        // screen.
        findNavController().navigate(ProfileFragmentDirections.actionUserProfileFragmentToEditProfileFragment())
    }
}
