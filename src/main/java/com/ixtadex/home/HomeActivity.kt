/*
 * Hosts the home screen: a bottom navigation bar whose selected tag drives a lazy fragment
 * switcher, a side drawer, a delayed announcements banner and a biometrics prompt. Page configs
 * come from the injected home fragment provider. The bottom bar reports selections through
 * BottomNavCallback, and onNavTagSelected passes the tag name to the switcher, whose factory looks
 * up the matching config. The starting tag comes from the intent on first creation or a new
 * intent, and from saved state after recreation. The announcements subscription starts in onResume
 * and is disposed in onPause, so it runs only while the screen is in the foreground.
 */
package com.ixtadex.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.ixtadex.common_ui.biometrics.BiometricsDialog
import com.ixtadex.common_ui.biometrics.BiometricsRegistry
import com.ixtadex.common_ui.biometrics.showBiometricsSuccessDialog
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.common_ui.common.NavigationHolderActivity
import com.ixtadex.common_ui.launcher.resultRegistry
import com.ixtadex.common_ui.util.LazyFragmentSwitcher
import com.ixtadex.common_ui.util.isRelease
import com.ixtadex.common_ui.util.setupTransparentStatusBar
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.home.BottomNavLayout.BottomNavCallback
import com.ixtadex.mobile.data.repository.AnnouncementsRepo
import com.ixtadex.mobile.data.repository.BiometricsRepo
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider.HomePageTag
import com.ixtadex.mobile.domain.interfaces.IMenuBadgeChecker
import com.ixtadex.mobile.domain.interfaces.Launchable
import com.ixtadex.mobile.domain.model.announcment.IAnnouncement
import com.ixtadex.mobile.domain.model.navigation.DeepLinkRout
import com.ixtadex.mobile.domain.util.toPx
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import timber.log.Timber

class HomeActivity : BaseAuthenticatedActivity(), BottomNavCallback, NavigationHolderActivity {

	companion object {
		private const val ARG_INITIAL_PAGE_TAG = "arg_initial_page_tag"

		/**
		 * Bar height in dp. showBottomNavigation converts it with toPx and applies it to both the
		 * bar height and the page container's bottom margin.
		 */
		private const val BOTTOM_NAV_LAYOUT_DEFAULT_HEIGHT =
				64 // dp

		/**
		 * The page tag is stored by enum name, so handleIntent can read it back with
		 * HomePageTag.valueOf. Null arguments add no extra.
		 */
		fun newIntent(
			context: Context,
			initialPageTag: HomePageTag? = null,
			rout: DeepLinkRout? = null
		) = Intent(context, HomeActivity::class.java)
				.apply {
					if (initialPageTag != null) {
						Timber.i("initial page tag is: ${initialPageTag.name}")
						putExtra(
								ARG_INITIAL_PAGE_TAG,
								initialPageTag.name
						)
					}

					if(rout != null){
						putExtra(
							"arg_rout",
							rout.path
						)
					}
				}
	}

	private var announcementsDisposable: Disposable? = null

	private val homeFragmentProvider: IHomeFragmentProvider by inject()
	private val menuBadgeChecker: IMenuBadgeChecker by inject()
	private val componentNavigator: ComponentNavigator by inject()
	private val announcementsRepo: AnnouncementsRepo by inject()
	private val biometricsRepo: BiometricsRepo by inject()

	/**
	 * Read once when the activity is constructed, which resolves the injected provider at that
	 * point.
	 */
	private val configs = homeFragmentProvider.getConfigsForHome()
	private val navLayout: BottomNavLayout by lazy { findViewById(R.id.bottomNavLayout) }
	private val navigationDrawer: DrawerLayout by lazy { findViewById(R.id.homeDrawerLayout) }
	private val pageContainer: FrameLayout by lazy { findViewById(R.id.debugDrawerContainer) }
	private val fragmentSwitcher =
			LazyFragmentSwitcher(supportFragmentManager, R.id.pageContainer) {
				// The switcher passes a tag name. The config whose tag has that name builds the
				// fragment, and an unknown name throws IllegalArgumentException.
				configs.firstOrNull { config -> config.tag.name == it }?.factory?.invoke()
						?: throw IllegalArgumentException(
								"Couldn't find config with tag $it"
						)
			}

	/**
	 * The registry is created with initializeBiometrics as its callback, so a completed launch
	 * re-runs the same check.
	 */
	private val resultRegistry: Launchable by resultRegistry { BiometricsRegistry(::initializeBiometrics) }


	override fun onProceedCreate(savedInstanceState: Bundle?) {

        setupTransparentStatusBar()

		setContentView(R.layout.activity_home)

		navLayout.setConfigs(configs)
		navLayout.callback = this
        // Runs only on fresh creation. After recreation, onRestoreInstanceState restores the
        // selected tag, and the intent's deep link is not started again.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }

		if (isRelease) {
			navigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
		}

		// The prompt appears only if the device supports biometrics and the user has neither
		// enabled nor declined them. Declining sets the declined flag, which stops later prompts.
		if (biometricsRepo.biometricsSupported) {
			if(!biometricsRepo.biometricsEnabled && !biometricsRepo.biometricsDeclined) {
				showBiometricsDialog()
			}
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		handleIntent(intent)
	}


    private fun handleIntent(intent: Intent) {
        // A name that is not a valid HomePageTag is logged and treated as null instead of
        // crashing.
        var pageTag: HomePageTag? = intent.extras
                ?.let { arguments ->
                    try {
                        (arguments.getString(ARG_INITIAL_PAGE_TAG)
                                ?.let { HomePageTag.valueOf(it) })
                    } catch (cause: Throwable) {
                        Timber.e(cause, "Failed to parse Enum extra!")
                        null
                    }
                }
        if (pageTag == null) {
            // With no usable extra, the first config's tag is used. For example, an intent without
            // extras opens the first configured page.
            pageTag = configs.firstOrNull()?.tag
        }
        // With an empty config list, the tag stays null. The exception is only logged, never
        // thrown.
        if (pageTag == null) {
            val exception = NullPointerException("${HomeActivity::class.simpleName}" +
                    " Intent with null for pageTag")
            Timber.e(exception)
        }
        navLayout.selectedTag = pageTag
        // Any deep-link route is started as a separate activity after the tab has been selected.
        val rout = DeepLinkRout.createFromIntent(intent)

        rout?.let{
            startActivity(componentNavigator.getIntentForRout(it))
        }

    }

	override fun onResume() {
		super.onResume()
		menuBadgeChecker.refreshAllCounts()

		subscribeToNewAnnouncements()
	}

	override fun onPause() {
		super.onPause()
		announcementsDisposable?.dispose()
	}

	/**
	 * Uses the same key as the intent extra, so both paths store the tag by enum name.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		navLayout.selectedTag
				?.name
				?.let { tag -> outState.putString(ARG_INITIAL_PAGE_TAG, tag) }
		super.onSaveInstanceState(outState)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)

		savedInstanceState.getString(ARG_INITIAL_PAGE_TAG)
				?.let { tag -> navLayout.selectedTag = HomePageTag.valueOf(tag) }
	}

	override fun onNavTagSelected(oldTag: HomePageTag?, newTag: HomePageTag) {
		Timber.i("page switched to ${newTag.name}")
		fragmentSwitcher.switchTo(newTag.name)
	}

	override fun onNavTagReselected(tag: HomePageTag) {}

	override fun hideDrawer() = navigationDrawer.closeDrawer(GravityCompat.START)

	override fun showDrawer() = navigationDrawer.openDrawer(GravityCompat.START)

	/**
	 * Zero height and zero margin let the page container take the space the bar used.
	 */
	override fun hideBottomNavigation() {
		navLayout.apply { layoutParams.height = 0 }
		(pageContainer.layoutParams as? ViewGroup.MarginLayoutParams)
				?.apply { bottomMargin = 0 }
	}

	override fun showBottomNavigation() {
		val defaultBottomNavLayoutHeight = BOTTOM_NAV_LAYOUT_DEFAULT_HEIGHT.toPx()
		navLayout.apply { layoutParams.height = defaultBottomNavLayoutHeight }
		(pageContainer.layoutParams as? ViewGroup.MarginLayoutParams)
				?.apply { bottomMargin = defaultBottomNavLayoutHeight }
	}

	override fun showBottomNavigationIfNeeded(tag: HomePageTag) {
		if (isPresentOnBottomNav(tag)) {
			showBottomNavigation()
		} else {
			hideBottomNavigation()
		}
	}

	override fun openMenu() {
		navLayout.selectedTag = HomePageTag.TAG_MENU
	}

	/**
	 * Tags on the bottom bar are selected through navLayout, so the bar's selection and its
	 * callback stay in step. Other tags are switched directly and leave the bar's selection
	 * unchanged.
	 */
	override fun openPageForTag(tag: HomePageTag) {
		if (isPresentOnBottomNav(tag)) {
			navLayout.selectedTag = tag
		} else {
			fragmentSwitcher.switchTo(tag.name)
		}
	}

	override fun isPresentOnBottomNav(tag: HomePageTag): Boolean {
		// Fetches configs from the provider again rather than using the cached configs field.
		return homeFragmentProvider.getConfigsForHome().map { it.tag }.contains(tag)
	}

	/**
	 * Each emission is held for 4 seconds before it reaches the main thread. Any error becomes an
	 * empty list, which the banner method ignores.
	 */
	private fun subscribeToNewAnnouncements() {
		announcementsDisposable = announcementsRepo.observeNewAnnouncementsForBanner()
			.delay(4, TimeUnit.SECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.onErrorReturn { emptyList() }
				.subscribe {showAnnouncementsBannerFor(it) }
	}

	private fun showAnnouncementsBannerFor(announcements: List<IAnnouncement>) {
		// The announcements are recorded as banner-shown only after the banner has been shown.
		if (announcements.isEmpty()) return

		Banner.create(this)
				.setTitle(getString(R.string.new_announcements))
				.setMessage(getString(R.string.new_announcements_message))
				.setActionText(getString(R.string.view))
				.setStickyUntilDismissed(true)
				.setOnHideListener { navigateToAnnouncements() }
				.show()

		announcementsRepo.addBannerShownAnnouncements(announcements)
	}

	private fun navigateToAnnouncements() {
		startActivity(componentNavigator.toAnnouncements(this))
	}

	private fun showBiometricsDialog() {
		val state = BiometricsDialog.BiometricsState(::initializeBiometrics, ::disableBiometrics)
		BiometricsDialog.showBottomSheet(supportFragmentManager, state)
	}

	/**
	 * If biometrics are not yet initialized, the registry is launched first. Once initialized,
	 * biometrics are enabled and the success dialog is shown.
	 */
	private fun initializeBiometrics() {
		if(!biometricsRepo.biometricsInitialized ) {
			resultRegistry.launch()
		} else {
			biometricsRepo.biometricsEnabled = true
			showBiometricsSuccessDialog(this)
		}
	}

	/**
	 * Also sets enabled to false, so a later prompt check in onProceedCreate finds the declined
	 * flag set.
	 */
	private fun disableBiometrics() {
		biometricsRepo.biometricsDeclined = true
		biometricsRepo.biometricsEnabled = false
	}
}
