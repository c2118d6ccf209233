/*
 * A rounded, flat card chip that shows one user's avatar and name, with an optional remove button.
 * setUser stores the user and fills the nested UserImageView and the name text. onDeleteClick
 * registers a callback that gets whichever user is stored when the button is pressed. The card
 * styling is fixed in init, and showDeleteButton can also be set from XML.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.databinding.ItemNameSelectionChipBinding
import com.ixtadex.common_ui.util.dpToPx
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.mobile.domain.model.user.IUser

class UserTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

	private var user: IUser? = null

	private val viewBinding: ItemNameSelectionChipBinding by lazy(LazyThreadSafetyMode.NONE) {
		ItemNameSelectionChipBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
	}

	/**
	 * The default is true, and init reapplies it from XML with the same default, so the button's
	 * visibility is set during construction.
	 */
	var showDeleteButton: Boolean = true
		set(value) {
			field = value
			viewBinding.removeButton.showIf(value)
		}

	init {
		setCardBackgroundColor(getResColor(R.color.Dove))
		radius = 24.dpToPx(context).toFloat()
		cardElevation = 0f
		useAttrs(attrs, R.styleable.UserTag) {
			showDeleteButton = it.getBoolean(R.styleable.UserTag_showDeleteButton, true)
		}
	}

	fun setUser(user: IUser, imageLoader: ImageLoader) {
		this.user = user
		this.viewBinding.profileImage.loadUser(user, imageLoader)
		this.viewBinding.nameTextView.text = user.name
	}

	fun onDeleteClick(block: (IUser) -> Unit) {
		// Before setUser is called, a click does nothing. Calling this again replaces the earlier
		// callback.
		viewBinding.removeButton.setOnClickListener { user?.let { block(it) } }
	}

}
