/*
 * Renders one of the viewer's nominations for a given award. The question texts come from the
 * award and the answers from the nomination, which is why the item is a pair. The award's flags
 * decide whether the core value and skills sections are shown.
 */
package com.ixtadex.awards

import android.view.ViewGroup
import com.ixtadex.awards.databinding.ItemMyNominationBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.INomination

class MyNominationViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager
) : SimpleViewHolder<Pair<IAward, INomination>>(R.layout.item_my_nomination, parent) {
    private val itemBinding by lazy { ItemMyNominationBinding.bind(itemView) }

    override fun bindItem(item: Pair<IAward, INomination>) {
        val (award, nomination) = item

        // context here is the imported extension from common_ui.util, not a field of this class.
        itemBinding.nominationDateLabel.text =
            nomination.createdAt.formatStandardWithTime(context)

        // Unlike the award row, which shows a blank name, an unknown nominee makes error throw an
        // IllegalStateException and the bind fails.
        val user = userManager.getUserById(nomination.nomineeId)
                ?: error("Nominee ID not found in user manager!")

        itemBinding.nomineeImageView.loadUser(user, imageLoader)
        itemBinding.nomineeNameLabel.text = user.name
        itemBinding.rationaleQuestionLabel.text = award.rationaleQuestionText
        itemBinding.rationaleAnswerLabel.text = nomination.rationale

        itemBinding.coreValueQuestionLabel.run {
            // The question and the answer below both key off hasCoreValueQuestion, so they appear
            // or disappear together.
            showIf(award.hasCoreValueQuestion) {
                setText(award.coreValueQuestionText)
            }
        }

        itemBinding.coreValueAnswerLabel.run {
            showIf(award.hasCoreValueQuestion) {
                setText(nomination.coreValueName)
            }
        }

        itemBinding.skillsQuestionLabel.run {
            showIf(award.hasSkillQuestion) {
                setText(award.skillsQuestionText)
            }
        }

        itemBinding.skillChipGroup.run {
            showIf(award.hasSkillQuestion) {
                // Each skill name gets a hash prefix, for example "Leadership" becomes
                // "#Leadership". Null skillNames pass null to setSkills.
                setSkills(nomination.skillNames?.map { name ->
                    "#$name"
                })
            }
        }
    }
}
