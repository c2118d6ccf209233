/*
 * Renders the "about" section of a profile from data held in a view model shared with the hosting
 * activity. onCreate asks that view model to refresh, and onViewCreated subscribes to its result
 * stream on the main thread. Loading state drives a spinner and errors go to handleError. Each
 * success value passed by distinctSuccess reaches applyAboutUserData, which shows or hides every
 * row from the data plus the viewer's rights and feature flags.
 */
package com.ixtadex.profile

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.showItems
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.user.AboutUserData
import com.ixtadex.mobile.domain.model.user.isAdmin
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.distinctSuccess
import com.ixtadex.mobile.domain.util.doWhenError
import com.ixtadex.mobile.domain.util.doWhenFinishedLoading
import com.ixtadex.mobile.domain.util.doWhenInitialLoading
import com.ixtadex.mobile.domain.util.hasAll
import com.ixtadex.mobile.domain.util.toMonthName
import com.ixtadex.profile.databinding.FragmentProfileAboutBinding
import com.ixtadex.profile.databinding.ItemProfileStatBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileAboutFragment : BaseFragment(R.layout.fragment_profile_about) {
    private val binding by viewBinding(FragmentProfileAboutBinding::bind)
    /**
     * The month abbreviation follows the device locale, while the birthday text below formats its
     * day with Locale.ENGLISH.
     */
    private val startedFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    private val profileSharedViewModel: ProfileSharedViewModel by sharedViewModel(owner = { requireActivity() })
    private val featureManager: IRecognitionFeatureManager by inject()
    private val authManager: AuthManager by inject()

    /**
     * This is read when the fragment is constructed, so a profile must already be in authManager;
     * a null profile throws here.
     */
    private val viewer = authManager.myProfile!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh runs before any view exists, so a load can already be under way by the time
        // onViewCreated subscribes.
        profileSharedViewModel.refreshAboutUserData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topCoreValuesTitle.text = getString(
            R.string.top_recognized_core_values,
            featureManager.customCoreValuesSynonym ?: getString(R.string.core_value)
        )

        // If the shared view model has no source, nothing is subscribed and every row keeps its
        // layout defaults.
        profileSharedViewModel.aboutUserDataSource?.also { source ->
            autoDispose {
                // observeOn must come before the callbacks because each one touches views.
                source.observeResult()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doWhenInitialLoading { binding.aboutUserLoadingContainer.setShowLoading(true) }
                    .doWhenFinishedLoading { binding.aboutUserLoadingContainer.setShowLoading(false) }
                    .doWhenError { handleError(it.error) }
                    .distinctSuccess()
                    .subscribe { result -> applyAboutUserData(result.value) }
            }
        }
    }

    private fun applyAboutUserData(data: AboutUserData) = binding.apply {
        // Personal rows (bio, start date, birthday) need sharing enabled for the organisation, an
        // admin viewer or the data's isViewer flag; the manager row, core values and skills ignore
        // this gate.
        with(data) {
            (featureManager.allowUsersToShareInfo || viewer.isAdmin() || isViewer).let { showProfileInfo ->

                val hasBio = showProfileInfo && !about.isNullOrBlank()
                bioTitle.showIf(hasBio)
                bioText.showIf(hasBio) { bioText.text = about }
                bioDivider.showIf(hasBio)

                val hasManager = managerInfo != null
                reportsToTitle.showIf(hasManager)
                reportsToText.showIf(hasManager) { reportsToText.text = managerInfo?.managerName }

                val hasStart = showProfileInfo && startDate != null
                startedTitle.showIf(hasStart)
                startedText.showIf(hasStart) { startedText.text = startDate?.let { startedFormatter.format(it) } }

                // hasAll requires both dobDay and dobMonth, so a month with no day hides the
                // birthday.
                val hasBirthday =
                    showProfileInfo && !featureManager.hasFeatureHideBirthdays && hasAll(dobDay, dobMonth)
                birthdayTitle.showIf(hasBirthday) {
                    val updatedSet = ConstraintSet().apply {
                        clone(binding.datesContainer)
                        // With a start date shown, the birthday title is centred beside it;
                        // otherwise bias 0.0 pins it to the left edge.
                        setHorizontalBias(R.id.birthday_title, if (hasStart) 0.5f else 0.0f)
                    }
                    updatedSet.applyTo(binding.datesContainer)

                }
                birthdayText.showIf(hasBirthday) {
                    // %02d pads the day, so day 7 is shown as 07.
                    birthdayText.text = "${dobMonth?.toMonthName()} ${String.format(Locale.ENGLISH, "%02d", dobDay)}"
                }

                // One divider serves both dates and is hidden only when neither is shown.
                datesDivider.showIf(hasStart || hasBirthday)

                val hasTopTags = !topTags.isNullOrEmpty()
                topCoreValuesTitle.showIf(hasTopTags)
                topCoreValuesRecycler.showIf(hasTopTags) {
                    // At most the first three tags are listed; with five, take(3) keeps three.
                    topCoreValuesRecycler.showItems(
                        items = topTags?.take(3).orEmpty(),
                        itemLayoutId = R.layout.item_profile_stat
                    ) { item, _, view ->
                        ItemProfileStatBinding.bind(view).text.text = item.name
                    }
                }

                // Skills use the same item layout and three-item cap as core values.
                val hasTopSkills = !topSkills.isNullOrEmpty()
                topSkillsTitle.showIf(hasTopSkills)
                topSkillsRecycler.showIf(hasTopSkills) {
                    topSkillsRecycler.showItems(
                        items = topSkills?.take(3).orEmpty(),
                        itemLayoutId = R.layout.item_profile_stat
                    ) { item, _, view ->
                        ItemProfileStatBinding.bind(view).text.text = item.name
                    }
                }
            }
        }
    }
}
