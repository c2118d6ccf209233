/*
 * Pads its own bottom by the system window bottom inset and publishes a keyboard state derived
 * from that inset each time insets are applied, returning the insets unchanged. The
 * BehaviorSubject replays the latest state to new subscribers, and distinctUntilChanged drops
 * repeats.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class KeyboardAvoidingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val keyboardStateSubject = BehaviorSubject.create<KeyboardState>()
    fun observeKeyboardState(): Observable<KeyboardState> = keyboardStateSubject.distinctUntilChanged()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val navigationBarHeight = insets.systemWindowInsetBottom
        setPadding(paddingLeft, paddingTop, paddingRight, navigationBarHeight)
        // A bottom inset no taller than the stable bottom inset is treated as a closed keyboard.
        val newState = if (navigationBarHeight <= insets.stableInsetBottom) KeyboardState.Closed else KeyboardState.Open(navigationBarHeight)
        keyboardStateSubject.onNext(newState)
        return insets
    }
}
