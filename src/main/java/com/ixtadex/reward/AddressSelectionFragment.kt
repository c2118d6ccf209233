/*
 * Lets the user choose which of up to three shipping addresses (personal, alternate, company) a
 * reward ships to. It reads which addresses exist from a view model shared with the host screen
 * and writes the final choice back to it. Each row is set up from whether its address exists: if
 * so, a tap selects it; if not, a tap opens the edit screen. The choice lives in
 * selectedAddressType, whose setter drives the checkmarks and so needs a live binding. Pressing
 * deliver stores the choice and pops back.
 */
package com.ixtadex.reward

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.model.common.IAddressType
import com.ixtadex.reward.databinding.FragmentSelectShippingAddressBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddressSelectionFragment : BaseFragment(R.layout.fragment_select_shipping_address) {

    private val sharedViewModel: RewardDetailViewModel by sharedViewModel()

    private var _binding: FragmentSelectShippingAddressBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Computed once per fragment instance on first read, so it survives view recreation. A saved
     * type is kept only if its address still exists; otherwise it falls back to an existing
     * address, preferring COMPANY.
     */
    val initialSelectedAddressType by lazy {
        val initialAddressType = sharedViewModel.formDataSubject.value
            ?.addressType
        // Example: a saved CUSTOM with no temporary address but a company address falls through to
        // COMPANY. With no address at all, the else branch still yields COMPANY, which the
        // disabled deliver button keeps from being submitted.
        when {
            initialAddressType == IAddressType.PROFILE && sharedViewModel.hasPersonalAddress -> IAddressType.PROFILE
            initialAddressType == IAddressType.CUSTOM && sharedViewModel.hasTemporaryAddress -> IAddressType.CUSTOM
            sharedViewModel.hasCompanyAddress -> IAddressType.COMPANY
            sharedViewModel.hasPersonalAddress -> IAddressType.PROFILE
            sharedViewModel.hasTemporaryAddress -> IAddressType.CUSTOM
            else -> IAddressType.COMPANY
        }
    }
    /**
     * The PROFILE default goes only into the backing field, so no checkmark reflects it. Assigning
     * through the setter before onViewCreated binds the view, or after onDestroyView, throws
     * because the setter touches binding.
     */
    private var selectedAddressType: IAddressType = IAddressType.PROFILE
        set(value) {
            field = value
            // Each row compares against a different constant, so exactly one row ends up checked.
            binding.personalAddressSelector.isChecked = value == IAddressType.PROFILE
            binding.alternateAddressSelector.isChecked = value == IAddressType.CUSTOM
            binding.companyAddressSelector.isChecked = value == IAddressType.COMPANY
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSelectShippingAddressBinding.bind(view)

        binding.toolbar.setOnBackPressedListener { findNavController().navigateUp() }

        binding.personalAddressSelector.apply {
            // Mode 2: an address exists and can be selected; mode 1: tapping opens the editor
            val showOnlyEditButton = sharedViewModel.hasPersonalAddress
            mode =
                if (showOnlyEditButton) 2 else 1
            setAddress(sharedViewModel.getPersonalAddress())
            showEditButton = sharedViewModel.hasPersonalAddress

            setClickListener {
                analytics.logButtonClickEvent(
                    "AddressSelectionFragment",
                    "personal address selector"
                )

                // Reads the mode fixed when the row was set up. In mode 1 there is no address to
                // select, so the tap goes to the editor and the selection stays unchanged.
                if (mode == 2) {
                    selectedAddressType = IAddressType.PROFILE
                } else {
                    navigateToEditAddress(IAddressType.PROFILE)
                }
            }
            setOnEditClickListener {
                analytics.logButtonClickEvent(
                    "AddressSelectionFragment",
                    "edit personal address selector"
                )
                navigateToEditAddress(IAddressType.PROFILE)
            }
        }
        binding.alternateAddressSelector.apply {
            val showOnlyEditButton = sharedViewModel.hasTemporaryAddress
            mode =
                if (showOnlyEditButton) 2 else 1

            setAddress(sharedViewModel.getTemporaryAddress())
            showEditButton = sharedViewModel.hasTemporaryAddress

            setClickListener {
                analytics.logButtonClickEvent(
                    "AddressSelectionFragment",
                    "alternate address selector"
                )
                if (mode == 2) {
                    selectedAddressType = IAddressType.CUSTOM
                } else {
                    navigateToEditAddress(IAddressType.CUSTOM)
                }
            }
            setOnEditClickListener {
                analytics.logButtonClickEvent(
                    "AddressSelectionFragment",
                    "edit alternate address selector"
                )
                navigateToEditAddress(IAddressType.CUSTOM)
            }
        }
        val companyAddressSelector = binding.companyAddressSelector
        // The row is set up only when showIf reports the company address present. Otherwise it
        // gets no click listener, so COMPANY can never be chosen by a tap. A company row is always
        // selectable and never editable.
        if (companyAddressSelector.showIf(sharedViewModel.hasCompanyAddress)) {
            companyAddressSelector.apply {
                mode = 2
                showEditButton = false
                setAddress(sharedViewModel.getCompanyAddress())
                setClickListener {
                    analytics.logButtonClickEvent(
                        "AddressSelectionFragment",
                        "company address selector"
                    )
                    selectedAddressType = IAddressType.COMPANY
                }
            }
        }

        // Runs after every row is configured, so the setter updates the checkmarks for real.
        // onViewCreated runs again when returning from the edit screen. Because the lazy value is
        // fixed per instance, that return resets the selection to the initial choice and drops any
        // earlier tap.
        selectedAddressType = initialSelectedAddressType


        binding.deliverHereButton.apply {
            // Enabled as soon as at least one of the three addresses exists.
            isEnabled =
                sharedViewModel.hasPersonalAddress || sharedViewModel.hasTemporaryAddress || sharedViewModel.hasCompanyAddress
            setOnClickListener {
                analytics.logButtonClickEvent(
                    "AddressSelectionFragment",
                    "deliver here button"
                )
                // Stored in the shared view model before popping, so the previous screen reads the
                // choice from the same instance.
                sharedViewModel.setSelectedAddressType(selectedAddressType)
                findNavController().navigateUp()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment outlives its view on the back stack; clearing the reference stops it
        // holding the destroyed view hierarchy.
        _binding = null
    }

    private fun navigateToEditAddress(addressType: IAddressType) {
        findNavController().navigate(
            AddressSelectionFragmentDirections
                .actionShippingAddressSelectionFragmentToEditAddressFragment(addressType))
    }
}
