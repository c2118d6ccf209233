/*
 * Shows a form for entering or correcting a postal address of a given type, pre-filled from the
 * view model, and saves it before leaving the screen. The country and state pickers are linked:
 * choosing a country replaces the list of states and clears the chosen state. When the button is
 * tapped, the form is validated and turned into an address model, which is saved on an IO thread.
 * On success the address type is stored in the reward detail view model shared with other screens,
 * and the screen is popped. The view binding is only valid between onViewCreated and
 * onDestroyView.
 */
package com.ixtadex.reward

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.form.FormPickListAdapter
import com.ixtadex.common_ui.widgets.form.FormValidator
import com.ixtadex.common_ui.widgets.form.NonBlank
import com.ixtadex.common_ui.widgets.form.NotPOBox
import com.ixtadex.mobile.domain.model.common.IAddress
import com.ixtadex.mobile.domain.model.common.IAddressType
import com.ixtadex.mobile.domain.model.company.ICountry
import com.ixtadex.mobile.domain.model.company.ISubregion
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.reward.databinding.FragmentEditAddressBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EditAddressFragment : BaseFragment(R.layout.fragment_edit_address) {

    private lateinit var formValidator: FormValidator
    /**
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    private val args: EditAddressFragmentArgs by lazy {
        EditAddressFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * Only PROFILE and CUSTOM get a toolbar title in onViewCreated; any other type throws there.
     */
    internal val addressType: IAddressType by lazy { args.addressType }
    internal val sharedViewModel: RewardDetailViewModel by sharedViewModel()
    internal val editAddressViewModel: EditAddressViewModel by viewModel()
    internal val statePicklistAdapter: FormPickListAdapter<ISubregion> by lazy {
        FormPickListAdapter<ISubregion>(
            nameExtractor = { it.name },
            onItemSelected = {}
        )
    }
    /**
     * Each item pairs a country code (first), which is written into the saved address, with the
     * country (second), which supplies the shown name and the subregions.
     */
    private val countryFormPickListAdapter: FormPickListAdapter<Pair<String, ICountry>> by lazy {
        FormPickListAdapter<Pair<String, ICountry>>(
            nameExtractor = { it.second.name },
            onItemSelected = {
                // Show the subregions of the newly selected country
                statePicklistAdapter.items = it?.second?.subregions
                statePicklistAdapter.selectedItem = null
                binding.stateInput.setAdapter(statePicklistAdapter)
            }
        )
    }

    private var _binding: FragmentEditAddressBinding? = null
    /**
     * Reading this while no view exists, before onViewCreated or after onDestroyView, throws a
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentEditAddressBinding.bind(view)

        // The getter is read once here; the click and Rx callbacks below capture this instance.
        val binding = binding
        binding.deliverHereButton.applyCompanyColor(binding.deliverHereButton.getBrandingData().primaryColor)
        // street1 must be non-blank and also pass NotPOBox, while street2 is checked only by
        // NotPOBox, so it may be left empty.
        formValidator = FormValidator(true)
            .addValidation(NonBlank(binding.nameInput))
            .addValidation(NonBlank(binding.street1Input))
            .addValidation(NotPOBox(binding.street1Input))
            .addValidation(NotPOBox(binding.street2Input))
            .addValidation(NonBlank(binding.cityInput))
            .addValidation(NonBlank(binding.stateInput))
            .addValidation(NonBlank(binding.postalCodeInput))
            .addValidation(NonBlank(binding.countryInput))
        with(binding.toolbar) {
            setTitle(
                when (addressType) {
                    IAddressType.PROFILE -> getString(R.string.personal_address)
                    IAddressType.CUSTOM -> getString(R.string.shipping_address)
                    else -> throw IllegalArgumentException("Unhandled address type: $addressType")
                }
            )
            setOnBackPressedListener { findNavController().navigateUp() }
        }
        // The save-to-account label is shown only for PROFILE addresses.
        binding.saveToThisAccountLabel.showIf(addressType == IAddressType.PROFILE)

        // Country
        countryFormPickListAdapter.items = editAddressViewModel.countryList

        // Pre-fill address if possible
        val address = editAddressViewModel.getPrefillAddressForType(addressType)
        binding.nameInput.setValueText(address?.name)
        binding.street1Input.setValueText(address?.street1)
        binding.street2Input.setValueText(address?.street2)
        binding.cityInput.setValueText(address?.city)
        binding.postalCodeInput.setValueText(address?.zip)
        // Falls back to the first country in the list when there is no address, the address has no
        // country, or the lookup gives null; first() throws if the list is empty.
        val countryEntry = address?.country
            ?.let { editAddressViewModel.findCountryFromCode(it) }
            ?: editAddressViewModel.countryList.first()
        // The state is matched by code only within the chosen country's subregions, so a code not
        // found there leaves no state selected.
        val stateEntry = address?.state
            ?.let { countryEntry.second.subregions.find { subregion -> subregion.code == it } }
        countryFormPickListAdapter.selectedItem = countryEntry
        statePicklistAdapter.selectedItem = stateEntry
        binding.countryInput.setAdapter(countryFormPickListAdapter)
        binding.stateInput.setAdapter(statePicklistAdapter)

        binding.deliverHereButton.setOnClickListener { _ ->
            analytics.logButtonClickEvent(
                EditAddressFragment::class.java.simpleName,
                "deliver here button"
            )

            // validateForm returns null when any rule fails, so nothing is saved and the screen
            // stays open.
            validateForm()?.let { address ->

                autoDispose {
                    editAddressViewModel
                        .saveAddressForType(addressType, address)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // The button shows a loading state while saving; doFinally restores it
                            // after success, error or disposal.
                            binding.deliverHereButton.setLoadingState()
                        }
                        .doFinally {
                            binding.deliverHereButton.setEnabledState()
                        }
                        .subscribe(
                            {
                                // The address type is recorded in the shared view model before the
                                // screen is popped.
                                sharedViewModel.setSelectedAddressType(addressType)
                                findNavController().popBackStack()
                            },
                            { error ->
                                Timber.e(error, "Failed to save address")
                                // On failure the error is logged and handled, and the user stays
                                // on the form to retry.
                                handleError(error)
                            }
                        )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so views are not held after the view is destroyed; the binding getter
        // throws until the next onViewCreated.
        _binding = null
    }

    /**
     * When nothing is selected, state and country become empty strings. The phone is always null,
     * and street2 may be an empty string.
     */
    private fun validateForm(): IAddress? = if (formValidator.validateAll()) {
        IAddress.Model(
            name = binding.nameInput.valueText.toString(),
            street1 = binding.street1Input.valueText.toString(),
            street2 = binding.street2Input.valueText.toString(),
            city = binding.cityInput.valueText.toString(),
            state = statePicklistAdapter.selectedItem?.code ?: "",
            zip = binding.postalCodeInput.valueText.toString(),
            country = countryFormPickListAdapter.selectedItem?.first ?: "",
            phone = null
        )
    } else {
        null
    }
}
