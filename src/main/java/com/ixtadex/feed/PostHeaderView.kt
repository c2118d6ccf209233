/*
 * Shows a feed post's header: avatar, name, action label and timestamp. The name and action
 * properties push each assignment into their labels. The binding is inflated lazily on first use,
 * which happens at the latest in init, when the action label is read from the XML attribute.
 */
package com.ixtadex.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.formatForFeedCard
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.feed.databinding.PostHeaderBinding
import com.ixtadex.mobile.domain.model.user.IUser
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class PostHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * The null initial values do not run the setters. Only later assignments reach the labels.
     */
    var nameText: String? = null
        set(value) {
            field = value
            viewBinding.nameLabel.text = value
        }
    var actionText: String? = null
        set(value) {
            field = value
            viewBinding.actionLabel.text = value
        }

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        PostHeaderBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    fun setTimestamp(date: Date) {
        // The feed-card date text is upper-cased using the device's default locale.
        viewBinding.timestampLabel.text =
            date.formatForFeedCard(context).toUpperCase(Locale.getDefault())
    }

    fun setUser(user: IUser?, imageLoader: ImageLoader) {
        // The user, null or not, goes on to the avatar view. A null user also sets the name label
        // to null.
        viewBinding.postHeaderImageView.loadUser(user, imageLoader)
        nameText = user?.name
    }

    init {
        useAttrs(attrs, R.styleable.PostHeaderView) {
            // If the attribute is missing, getString returns null and the action label is set to
            // null.
            actionText = it.getString(R.styleable.PostHeaderView_headerActionLabel)
        }
    }
}
