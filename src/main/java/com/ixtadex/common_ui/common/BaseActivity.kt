package com.ixtadex.common_ui.common

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.ixtadex.common_ui.util.ContextProvider
import com.ixtadex.common_ui.util.KeyboardState
import com.ixtadex.common_ui.util.dpToPx
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.util.DisposableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity(), DisposableHandler, ImageLoader, ContextProvider {
    override val disposables = CompositeDisposable()

    protected val analytics: IAnalytics by inject()

    /**
     * Glide.with rejects a destroyed activity, so callers get null instead and must skip the load.
     */
    override val glideRequestManager: RequestManager?
        get() = if (!isDestroyed) Glide.with(this) else null

    private val keyboardStateSubject: BehaviorSubject<KeyboardState> = BehaviorSubject.create()
    private var keyboardListenerInitialized: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        clearDisposables()
    }


    override fun provideContext(): Context {
        return this
    }

    /**
     * Returns Observable that emits current [KeyboardState]
     */
    fun observeKeyboardState(): Observable<KeyboardState> {
        // Guards against two first callers both initializing, which would trip the require check
        // below.
        synchronized(this) {
            if (!keyboardListenerInitialized)
                initKeyboardListener()
        }

        // onGlobalLayout fires on every layout pass, so consecutive equal states are dropped. The
        // subject replays the latest state to new subscribers.
        return keyboardStateSubject.distinctUntilChanged()
    }

    private fun initKeyboardListener() {
        require(!keyboardListenerInitialized) { "Keyboard Listener already initialized!" }


        val contentView: ViewGroup = findViewById(android.R.id.content)
        val rootView: View? = if (contentView.childCount > 0) contentView.getChildAt(0) else null

        // Get screen height to calculate the height of innerView
        val outRect = Rect()

        // Threshold for minimal keyboard height to detect if the keyboard is really visible.
        // Not entirely accurate for large tablets with already huge bottom offsets (e.g. navigation bar on horizontal
        // orientation, large taskbar, etc.)
        val minKeyboardHeight = 50.dpToPx(this)
        // Measured once, when first observed. If the keyboard is already open then, later heights
        // are relative to that smaller baseline.
        val defaultScreenHeight = run {
            contentView.getWindowVisibleDisplayFrame(outRect)
            outRect.height()
        }

        // ViewTreeObserver will call onGlobalLayout Listener every time something changes in screen layout
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            contentView.getWindowVisibleDisplayFrame(outRect)
            // E.g. baseline 2000px, visible 1200px gives 800px; at density 3 the 50dp threshold is
            // 150px, so Open(800).
            val mainTextHeight = defaultScreenHeight - outRect.height()

            if (mainTextHeight <= minKeyboardHeight) {
                keyboardStateSubject.onNext(KeyboardState.Closed)
            } else {
                keyboardStateSubject.onNext(KeyboardState.Open(mainTextHeight))
            }
        }

        // Needs the content view set first. With no child, nothing is attached, yet the flag is
        // still set, so later calls never retry.
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)

        keyboardListenerInitialized = true
    }
}
