/*
 * Binds one ActionItemData to an item_action row. Links in the title can be tapped, and the
 * underneath tag and secondary button show only when their text has a value. The icon tint colours
 * the image at full strength and its background at 0.2 alpha. Each click handler invokes a
 * nullable lambda from the item, so a null action leaves the tap with no effect.
 */
package com.ixtadex.actions

import android.text.method.LinkMovementMethod
import android.view.ViewGroup

import com.ixtadex.actions.databinding.ItemActionBinding
import com.ixtadex.actions.models.ActionItemData
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.mobile.domain.util.withAlpha

class ActionViewHolder(private val parent: ViewGroup) : SimpleViewHolder<ActionItemData>(R.layout.item_action, parent) {

    /**
     * Bound lazily, once per holder; the holder keeps the same itemView, so later bindItem calls
     * reuse this binding.
     */
    private val itemBinding by lazy {
        ItemActionBinding.bind(itemView)
    }

    override fun bindItem(item: ActionItemData): Unit = with(itemBinding) {
        // Needed so links inside the formatted title respond to taps.
        titleTextView.movementMethod = LinkMovementMethod.getInstance()
        root.setOnClickListener { item.itemClickAction?.invoke() }
        titleTextView.text = item.title.asFormattedText(context)

        underneathTextView.showIf(item.underneathTag.hasValue(context)) {
            it.text = item.underneathTag?.asString(it.context)
        }

        iconImageView.apply {
            setImageResource(item.icon)
            imageTintList = item.iconTint.asColorStateList()
            backgroundTintList = item.iconTint.withAlpha(0.2f).asColorStateList()
        }

        // The primary button is always visible, even when its text is null.
        primaryButton.apply {
            text = item.primaryActionText?.asString(context)
            setOnClickListener { item.primaryClickAction?.invoke() }
        }

        secondaryButton.showIf(item.secondaryActionText.hasValue(context)) {
            it.apply {
                text = item.secondaryActionText?.asString(context)
                setOnClickListener { item.secondaryClickAction?.invoke() }
            }
        }
    }
}
