/*
 * Shows one row per participant with avatar, name, a status icon and a status tag. The status
 * comes from three when blocks that all test hasResponded before hasDeclined, so a participant for
 * whom both are true shows as responded everywhere. Names come from userManager, with an anonymous
 * fallback.
 */
package com.ixtadex.feedback.dialogs

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.getContext
import com.ixtadex.common_ui.util.getColor
import com.ixtadex.common_ui.util.getString
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.feedback.ParticipantData
import com.ixtadex.mobile.domain.model.feedback.hasDeclined
import com.ixtadex.mobile.domain.model.feedback.hasResponded
import com.ixtadex.ui_feedback.R
import com.ixtadex.ui_feedback.databinding.ItemRespondentBinding

class RespondentsAdapter(
    private val userManager: IUserManager,
    private val imageLoader: ImageLoader,
    private val data: List<ParticipantData>
) : RecyclerView.Adapter<RespondentsAdapter.RespondentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RespondentViewHolder {
        return RespondentViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RespondentViewHolder, position: Int) {
        holder.bindItem(data[position])
    }

    override fun getItemCount() = data.size

    inner class RespondentViewHolder(parent: ViewGroup) : SimpleViewHolder<ParticipantData>(
        R.layout.item_respondent, parent
    ) {

        /**
         * Bound on first use and reused each time the holder is rebound.
         */
        private val itemBinding: ItemRespondentBinding by lazy {
            ItemRespondentBinding.bind(itemView)
        }

        override fun bindItem(item: ParticipantData) {
            // Falls back to the anonymous string when memberId is null, no user is found or the
            // user's name is null.
            val name = item.memberId?.let {
                userManager.getUserById(it)?.name
            } ?: getContext().getString(com.ixtadex.common_ui.R.string.anonymous)

            val sign = configureSign(item)
            // One color serves both the icon background and the tag text.
            val color = getColor(configureColor(item))

            itemBinding.apply {
                userImageView.loadUserId(item.memberId, imageLoader)
                nameTextView.text = name
                if (checkImageView.showIf(sign != null)) {
                    with(checkImageView) {
                        // The icn_check fallback only gives the call a non-null Int; sign is null
                        // only for participants who neither responded nor declined.
                        setImageDrawable(ContextCompat.getDrawable(context, sign ?: R.drawable.icn_check))
                        setBackgroundColor(color)
                    }
                }
                responseTagTextView.apply {
                    text = getString(configureRespondentTag(item))
                    setTextColor(color)
                }
            }
        }

        /**
         * Returns null for a participant with no response, which hides the icon.
         */
        private fun configureSign(data: ParticipantData): Int? {
            return when {
                data.hasResponded -> R.drawable.icn_check
                data.hasDeclined -> R.drawable.icn_close
                else -> null
            }
        }

        /**
         * Participants with no response get black30.
         */
        private fun configureColor(data: ParticipantData): Int {
            return when {
                data.hasResponded -> R.color.system_blue
                data.hasDeclined -> R.color.system_red
                else -> R.color.black30
            }
        }


        /**
         * Every participant gets a tag, including those with no response.
         */
        private fun configureRespondentTag(data: ParticipantData): Int {
            return when {
                data.hasResponded -> R.string.responded
                data.hasDeclined -> R.string.declined
                else -> R.string.no_response
            }
        }
    }
}
