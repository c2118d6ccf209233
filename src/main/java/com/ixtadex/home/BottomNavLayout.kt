/*
 * Lays out one `BottomNavItem` per config in a horizontal row and tracks the selected home page
 * tag. A click on an item writes its tag to `selectedTag`, whose setter updates every item's
 * highlight and reports the change to the callback. The child add and remove hooks keep `navItems`
 * in step with the views.
 */
package com.ixtadex.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider

class BottomNavLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    interface BottomNavCallback {
        fun onNavTagReselected(tag: IHomeFragmentProvider.HomePageTag)
        fun onNavTagSelected(oldTag: IHomeFragmentProvider.HomePageTag?, newTag: IHomeFragmentProvider.HomePageTag)
    }

    private val navItems = mutableListOf<BottomNavItem>()

    var callback: BottomNavCallback? = null

    /**
     * Setting the current tag again only fires the reselected callback. A new tag is stored and
     * highlights any item whose tag is the same instance, then reports the old and new tags.
     * Setting null clears all highlights and fires no callback.
     */
    var selectedTag: IHomeFragmentProvider.HomePageTag? = null
        set(tag) {
            val oldTag = field

            if (oldTag == tag) {

                tag?.let {
                    callback?.onNavTagReselected(it)
                }

            } else {

                field = tag
                navItems.forEach {
                    it.highlighted = it.configTag === tag
                }
                tag?.let {
                    callback?.onNavTagSelected(oldTag, it)
                }
            }
        }

    init {
        orientation = HORIZONTAL
    }

    fun setConfigs(configs: List<IHomeFragmentProvider.Config>) {
        removeAllViews()
        configs.forEach {
            // Zero width with weight 1 gives equal shares, so four items each take a quarter of
            // the row.
            addView(BottomNavItem(context, it), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as BottomNavItem).also {
            navItems.add(it)
        }.setOnClickListener(this)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        navItems.remove(child as BottomNavItem)
    }

    override fun onClick(v: View) {
        selectedTag = (v as BottomNavItem).config.tag
    }
}
