/*
 * Immutable snapshot of the step counter and the continue button's state.
 */
package com.ixtadex.awards

import androidx.annotation.StringRes

data class NominateState(
    val currentStep: Int,
    val totalSteps: Int,
    @StringRes val buttonTitle: Int,
    val isButtonEnabled: Boolean
)
