/*
 * Keeps the redemption form for the reward selected in the repository as a RedeemRewardInput in a
 * BehaviorSubject, seeded at construction with the profile address. Each setter swaps one field
 * through copy, and the derived properties compare the viewer profile and the current input
 * against the reward's price or pooling minimum. Profile and company addresses that are PO boxes
 * count as absent. submitRewardOrder checks the latest input and hands it to the repository.
 */
package com.ixtadex.reward

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.domain.model.common.IAddress
import com.ixtadex.mobile.domain.model.common.IAddressType
import com.ixtadex.mobile.domain.model.common.isPOBox
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.model.reward.IRewardVariant
import com.ixtadex.mobile.domain.model.reward.RedeemRewardInput
import com.ixtadex.mobile.domain.model.reward.isValid
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class RewardDetailViewModel(
    private val rewardRepo: RewardRepo,
    private val authManager: AuthManager,
    private val company: Company
) : RxViewModel() {

    /**
     * Read once at construction, so later changes to rewardRepo.selectedReward are not picked up.
     * It is declared before init, so it is already set when createInitialFormData runs.
     */
    val reward: IReward? = rewardRepo.selectedReward
    val formDataSubject: BehaviorSubject<RedeemRewardInput>

    init {
        // A selected reward is required: with none, createInitialFormData returns null and the !!
        // throws, so the view model cannot be built.
        val formData = createInitialFormData()!!
        this.formDataSubject = BehaviorSubject.createDefault(formData)
        // Starts a one-off balance refresh. Failures are only logged, and viewerBalance keeps
        // whatever the profile already holds.
        autoDispose {
            authManager.refreshViewerBalance().subscribe(
                { Timber.d("Refreshed Viewer Balance") },
                { error -> Timber.e(error, "Failed to refresh viewer balance!") }
            )
        }
    }

    fun getPersonalAddress(): IAddress? {
        val address =
            authManager.myProfile?.shippingAddress ?: return null

        // A PO box counts as unusable, so a PO box shipping address means no personal address.
        if (!address.isPOBox) {
            return address
        }
        return null
    }

    fun getCompanyAddress(): IAddress? {
        val address = company.companyAddress ?: return null
        if (!address.isPOBox) {
            return address
        }
        return null
    }

    /**
     * Unlike the profile and company lookups, no PO box filter applies here.
     */
    fun getTemporaryAddress(): IAddress? {
        return authManager.temporaryAddress
    }

    val hasPersonalAddress: Boolean
        get() = getPersonalAddress() != null
    val hasCompanyAddress: Boolean
        get() = getCompanyAddress() != null
    val hasTemporaryAddress: Boolean
        get() = getTemporaryAddress() != null

    val viewerBalance: Long
        get() = authManager.myProfile?.redemptionBalance ?: 0L

    /**
     * Pooling rewards need only the minimum contribution, and other rewards need the full price.
     * For example, a balance of 50 against a 100-point non-pooling reward returns false. With no
     * reward the threshold falls to 0.
     */
    val viewerHasEnoughPoints: Boolean
        get() {
            val reward = this.reward
            if (reward != null && reward.pooling) {
                if (viewerBalance < reward.poolingMinContribution) {
                    return false
                }
            } else if (viewerBalance < reward?.points ?: 0L) {
                return false
            }
            return true
        }

    fun observeRedemptionBalance(): Observable<Long> {
        return authManager.observeViewer().map { it.redemptionBalance ?: 0L }
    }

    val currentFormData: RedeemRewardInput
        get() = formDataSubject.value!!

    fun getAddressForType(type: IAddressType): IAddress? {
        return when (type) {
            IAddressType.PROFILE -> getPersonalAddress()
            IAddressType.CUSTOM -> getTemporaryAddress()
            IAddressType.COMPANY -> getCompanyAddress()
        }
    }

    /**
     * The address is looked up now and stored in the form, so later profile or temporary address
     * changes show only after the type is set again. A filtered PO box leaves shippingAddress
     * null.
     */
    fun setSelectedAddressType(type: IAddressType) {
        formDataSubject.pushUpdate { event: RedeemRewardInput ->
            event.copy(
                addressType = type,
                shippingAddress = getAddressForType(type)
            )
        }
    }

    fun setPrivate(isPrivate: Boolean) {
        formDataSubject.pushUpdate { event: RedeemRewardInput ->
            event.copy(
                isPrivate = isPrivate
            )
        }
    }

    /**
     * A null contribution counts as 0, so with a minimum of 100 an unset value fails and 120
     * passes.
     */
    val minPoolingContributionMet: Boolean
        get() {
            val reward = this.reward ?: return false
            val formData: RedeemRewardInput = currentFormData
            return (formData.poolingContribution
                ?: 0L).compareTo(reward.poolingMinContribution) >= 0
        }

    fun setPoolingContribution(value: Long?) {
        formDataSubject.pushUpdate { event: RedeemRewardInput ->
            event.copy(
                poolingContribution = value
            )
        }
    }

    fun setSelectedVariant(selectedVariant: IRewardVariant?) {
        formDataSubject.pushUpdate { event: RedeemRewardInput ->
            event.copy(
                selectedVariant = selectedVariant
            )
        }
    }

    private fun createInitialFormData(): RedeemRewardInput? {
        val reward = this.reward ?: return null
        // Pooling rewards start public and all others start private.
        val isPrivateByDefault = !reward.pooling
        return RedeemRewardInput(
            reward = reward,
            isPrivate = isPrivateByDefault,
            addressType = IAddressType.PROFILE,
            shippingAddress = getPersonalAddress(),
            selectedVariant = null
        )
    }

    fun submitRewardOrder(): Completable {
        // Invalid input is reported through the returned Completable, not thrown. Nothing runs
        // until the caller subscribes, and then the repository call is subscribed on the IO
        // scheduler.
        val formData = formDataSubject.value!!
        if (!formData.isValid()) {
            return Completable.error(IllegalArgumentException("Form data is invalid"))
        }
        return rewardRepo.submitRewardOrder(formData)
            .subscribeOn(Schedulers.io())
    }
}
