/*
 * Shows one feature entry of the menu as a MenuSmallButton and fills its icon, tint, title and
 * click callback from the bound item's config. It also follows the config's badge observable. The
 * holder keeps only one badge subscription at a time: each bind and each recycle dispose it, so a
 * reused view never shows an earlier item's count.
 */
package com.ixtadex.menu

import android.view.ViewGroup
import com.ixtadex.common_ui.common.OnRecycledCallback
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.widgets.button.MenuSmallButton
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class FeatureButtonViewHolder(
    parent: ViewGroup,
    val onClick: (IHomeFragmentProvider.Config) -> Unit,
) : SimpleViewHolder<FeatureButtonViewData>(
    MenuSmallButton(parent.context)
), OnRecycledCallback {

    private var disposable: Disposable? = null

    override fun bindItem(item: FeatureButtonViewData) {
        onRecycled()
        val button = itemView as MenuSmallButton
        button.setIconTint(item.iconTint)
        button.setIconRes(item.config.icon)
        val title = if (item.config.hasCustomName) {
            item.config.customName
        } else {
            // When there is no custom name, the config's name is read as a string resource id.
            button.context.getString(item.config.name)
        }
        button.title = title
        button.setOnClickListener { onClick(item.config) }
        button.setBadgeCount(0)
        disposable = item.config.badgeObservable?.observeOn(AndroidSchedulers.mainThread())
            ?.onErrorReturnItem(0)
            ?.subscribe { count ->
                button.setBadgeCount(count)
            }
    }

    override fun onRecycled() {
        disposable?.dispose()
    }

}
