/*
 * Bottom sheet that reads a Type from its arguments and hosts a BonusPhotosFragment for that type
 * in its content container. newInstance stores the enum's name as a string, and type lazily
 * converts it back with valueOf.
 */
package com.ixtadex.bonus

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ixtadex.common_ui.common.BaseBottomSheet

class BonusBottomSheetDialogFragment : BaseBottomSheet(R.layout.fragment_bonus_bottom_sheet) {
    /**
     * Null when the argument is absent. A name that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    private val type by lazy {
        requireArguments().getString(ARG_BONUS_BOTTOM_SHEET_TYPE)?.let {
            Type.valueOf(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val parentView = view?.parent as View
        // Clears the background of the container that wraps this sheet's layout.
        parentView.setBackgroundColor(Color.TRANSPARENT)

        // Runs only on first creation, because after recreation the child fragment manager
        // restores the child itself, and replacing again would rebuild it.
        if (savedInstanceState == null) {
            type?.let {
                // Nothing is added when type is null or newInstance returns null.
                BonusPhotosFragment.newInstance(it)?.let {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.content_container, it)
                        .commit()
                }
            }
        }
    }

    enum class Type {
        PROOF_OF_COMPLETION, SOCIAL_PHOTO
    }

    companion object {
        const val TAG = "BonusBottomSheetDialogFragment"
        const val ARG_BONUS_BOTTOM_SHEET_TYPE = "arg_type"
        fun newInstance(type: Type) = BonusBottomSheetDialogFragment().apply {
            arguments = bundleOf(ARG_BONUS_BOTTOM_SHEET_TYPE to type.name)
        }
    }
}
