/*
 * Builds one bottom-bar entry from a home page config: it inflates the item layout into itself,
 * then fills in the icon and label and tints the selection indicator. The `highlighted` property
 * drives how the item looks, recolouring the icon and label and showing or hiding the indicator.
 * While the view is attached, it listens to the config's optional badge count and toggles the
 * badge. Detaching clears that subscription.
 */
package com.ixtadex.home

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.home.databinding.ItemBottomNavBinding
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.LazyThreadSafetyMode

class BottomNavItem(
    context: Context,
    val config: IHomeFragmentProvider.Config
) : ConstraintLayout(context, null, 0, R.style.BottomNavItem), DisposableHandler {

    override val disposables = CompositeDisposable()

    /**
     * The item layout is inflated with this view as its parent, so its children become children of
     * this item. The NONE mode skips locking, which means the first read has to happen on one
     * thread; here that is the init block.
     */
    internal val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemBottomNavBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    init {

        viewBinding.selectedIndicator.backgroundTintList = getResColor(
            R.color.system_blue
        ).asColorStateList()

        viewBinding.icon.setImageResource(config.icon)

        // A null or blank custom name falls back to the string resource in `config.name`.
        if (config.customName.isNullOrBlank()) {
            viewBinding.label.setText(config.name)
        } else {
            viewBinding.label.text = config.customName
        }
    }

    val configTag get() = config.tag

    /**
     * `applyState` runs only when the value actually changes. Until the first change, a new item
     * keeps the colours of its inflated layout.
     */
    var highlighted = false
        set(value) {
            if (field != value) {
                field = value
                applyState()
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        config.badgeObservable?.let {
            // The subscription goes into `disposables` and is cleared on detach, so every attach
            // starts a fresh one.
            autoDispose {
                // A count of 3 shows the badge and 0 hides it. An error becomes false, which hides
                // the badge and ends the stream.
                it.observeOn(AndroidSchedulers.mainThread())
                    .map { count -> count > 0 }
                    .onErrorReturn { false }
                    .subscribe {
                        viewBinding.iconBadgeLayout.setShowBadge(it)
                    }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearDisposables()
    }

    private fun applyState() {
        // The bar is white: a highlighted item takes the selected indicator's blue, not the brand's text colour for use on
        // its primary colour (white on a dark one), which the bar would hide.
        viewBinding.icon.imageTintList =
            (if(highlighted) getResColor(R.color.system_blue) else getResColor(R.color.Night))
                .asDefaultButtonSelector(context)
        viewBinding.label.setTextColor(
            (if(highlighted) getResColor(R.color.system_blue) else getResColor(R.color.Night))
                .asDefaultButtonSelector(context)
        )
        // The indicator is visible only on the highlighted item.
        viewBinding.selectedIndicator.showIf(highlighted)
    }
}
