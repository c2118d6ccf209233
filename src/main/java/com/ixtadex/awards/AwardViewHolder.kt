/*
 * Renders one award row: its date range, an open or closed status badge, title, optional
 * description, a summary of the viewer's nominees and a nominate button. The click listeners are
 * attached once in init and read boundItem, so a recycled holder always reports the award it was
 * bound to last. bindItem has to run before any click has an effect.
 */
package com.ixtadex.awards

import android.content.Context
import android.view.ViewGroup
import com.ixtadex.awards.databinding.ItemAwardBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.applyCompanyPrimaryColor
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.formatUserNameList
import com.ixtadex.common_ui.util.formatDateRange
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.IAwardStatus
import com.ixtadex.mobile.domain.model.award.canViewerNominate
import com.ixtadex.mobile.domain.model.award.hasNominatedAnyone

class AwardViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager,
    private val onMyNominationsClick: (award: IAward) -> Unit,
    private val onNominateClick: (award: IAward) -> Unit
) : SimpleViewHolder<IAward>(R.layout.item_award, parent) {
    private val itemBinding by lazy { ItemAwardBinding.bind(itemView) }
    /**
     * Stays null until the first bindItem, so clicks before then are ignored by the null-safe let.
     */
    var boundItem: IAward? = null
    /**
     * Taken from the item view when the holder is built, and used for date formatting.
     */
    var context: Context = itemView.context

    init {
        itemBinding.nominateButton.applyCompanyPrimaryColor()
        itemBinding.nominateButton.applyCompanyPrimaryColor()
        itemBinding.nominateButton.setOnClickListener {
            // Passing the function reference to let calls it with the bound award only when one is
            // set.
            boundItem?.let(onNominateClick)
        }
        itemBinding.nomineeSummary.nomineeSummaryClickView.setOnClickListener {
            boundItem?.let(onMyNominationsClick)
        }
    }

    override fun bindItem(item: IAward) {
        boundItem = item

        itemBinding.dateRangeLabel.text = formatDateRange(context, item.opensAt, item.closesAt)

        // SCHEDULED and LIVE share the blue open badge. Any other status falls through to the
        // closed style.
        when (item.status) {
            IAwardStatus.SCHEDULED,
            IAwardStatus.LIVE -> {
                // Each branch sets the tint, the text colour and the label, so a recycled view
                // never keeps the previous row's badge style.
                itemBinding.statusLabel.backgroundTintList = itemBinding.statusLabel.context.run {
                    getResColor(R.color.system_blue).asColorStateList()
                }
                itemBinding.statusLabel.setTextColor(itemBinding.statusLabel.context.run {
                    getResColor(R.color.white)
                })
                itemBinding.statusLabel.setText(R.string.open)
            }
            else -> {
                itemBinding.statusLabel.backgroundTintList = itemBinding.statusLabel.context.run {
                    getResColor(R.color.Shark).asColorStateList()
                }
                itemBinding.statusLabel.setTextColor(itemBinding.statusLabel.context.run {
                    getResColor(R.color.Night)
                })
                itemBinding.statusLabel.setText(R.string.closed)
            }
        }

        itemBinding.titleLabel.text = item.title

        itemBinding.descriptionLabel.run {
            // Null and whitespace-only descriptions both count as absent, so only real text
            // reaches setText.
            showIf(!item.description.isNullOrBlank()) {
                setText(item.description)
            }
        }

        itemBinding.nomineeSummary.root.run {
            // The id list is read once here so the visibility check and the name lookup work on
            // the same list.
            val nominatedUserIds = item.myNominatedUserIds

            showIf(nominatedUserIds.isNotEmpty()) {
                itemBinding.nomineeSummary.facepile.setUserIds(item.myNominatedUserIds, imageLoader)

                // One name is produced per id, in the same order. An id the user manager does not
                // know becomes an empty string instead of being dropped, so ids [a, b] with b
                // unknown give ["Ann", ""].
                val names = nominatedUserIds.map {
                    userManager.getUserById(it)?.name ?: ""
                }
                itemBinding.nomineeSummary.nomineeNamesLabel.formatUserNameList(names)
            }
        }

        itemBinding.nominateButton.run {
            // The button only depends on canViewerNominate. Its label switches from
            // nominate_someone to nominate_someone_else once the viewer has nominated anyone.
            showIf(item.canViewerNominate()) {
                setText(if (item.hasNominatedAnyone()) {
                    R.string.nominate_someone_else
                } else {
                    R.string.nominate_someone
                })
            }
        }
    }
}
