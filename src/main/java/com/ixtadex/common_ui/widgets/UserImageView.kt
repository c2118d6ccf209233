/*
 * Shows a round avatar for a user or a company: an initials text view with an image view on top,
 * filled through the supplied ImageLoader's Glide request manager. The public load methods lead to
 * applyUser or applyCompany, which set the text at once and post the image request, so the image
 * view has a chance to be laid out before its width picks an image path. The last user is kept so
 * that a click can open that user's profile when allowClickForProfile is on. The user manager and
 * navigator come from Koin at construction, except in layout edit mode.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.databinding.WidgetUserImageViewBinding
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.company.ICompanyDetails
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.bestImagePath
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class UserImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), KoinComponent {

	/**
	 * No locking. The first access inflates the layout with this frame as parent, and the property
	 * setters run from init can be that first access.
	 */
	private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
		WidgetUserImageViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
	}

	/**
	 * The value is in pixels, because the setter uses COMPLEX_UNIT_PX. The initializer writes the
	 * backing field directly, so the text view only gets this size once the setter runs.
	 */
	var initialsTextSize: Float = context.resources.getDimension(R.dimen.user_image_text_size_small)
		set(value) {
			field = value
			viewBinding.initialsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
		}

	var allowClickForProfile: Boolean = false
		set(value) {
			field = value

			if(value) {
				// The listener reads user at click time, so a later loadUser changes which profile
				// opens. A null user, or one with id "user_id_anonymous", does nothing.
				setOnClickListener {
					this.user?.takeIf { it.id != "user_id_anonymous" }?.let { user ->
						context.startActivity(componentNavigator.toUserProfile(it.context, user.id))
					}
				}
			} else setOnClickListener(null)
		}

	private var user: IUser? = null

	private lateinit var userManger: IUserManager
	private lateinit var componentNavigator: ComponentNavigator

	/**
	 * In edit mode both lateinit fields stay unset.
	 */
	init {
		if(!isInEditMode) {
			userManger = get()
			componentNavigator = get()
		}

		// The fallbacks match the property defaults: small text size and no profile click.
		useAttrs(attrs, R.styleable.UserImageView) { typedArray ->
			initialsTextSize = typedArray.getDimension(R.styleable.UserImageView_android_textSize, context.resources.getDimension(R.dimen.user_image_text_size_small))
			allowClickForProfile = typedArray.getBoolean(R.styleable.UserImageView_allowClickForProfile, false)
		}
	}

	/**
	 * Clickable and focusable follow whether a listener is set, so passing null also stops the
	 * view from taking touches and focus.
	 */
	override fun setOnClickListener(l: OnClickListener?) {
		super.setOnClickListener(l)
		isClickable = l != null
		isFocusable = l != null
	}

	/**
	 * A null id skips the lookup and loads null, which clears the initials. The user that was
	 * found, or null, is returned to the caller.
	 */
	fun loadUserId(userId: String?, imageLoader: ImageLoader): IUser? = (userId?.let { userManger.getUserById(it) })
		.also { loadUser(it, imageLoader) }

	fun loadUser(user: IUser?, imageLoader: ImageLoader) {
		applyUser(user, imageLoader)
	}

	fun loadCompany(companyDetails: ICompanyDetails?, imageLoader: ImageLoader) {
		applyCompany(companyDetails, imageLoader)
	}

	fun loadAnonymousUser(imageLoader: ImageLoader) {
		loadUser(IUser.ANONYMOUS_USER, imageLoader)
	}

	/**
	 * Only the image request is cancelled. The initials and the stored user are left as they are.
	 */
	fun clear(imageLoader: ImageLoader) {
		imageLoader.glideRequestManager?.clear(viewBinding.imageView)
	}

	private fun applyUser(user: IUser?, imageLoader: ImageLoader) {
		this.user = user

		viewBinding.initialsTextView.isVisible = true
		viewBinding.initialsTextView.text = user?.initials

		// If the view is loaded twice in quick succession, the posted blocks run in order, so the
		// later one decides the final image.
		post {
			val imagePath = user?.bestImagePath(viewBinding.imageView.width, viewBinding.imageView.width)

			if(imagePath != null) {
				viewBinding.imageView.isVisible = true
				// The Glide signature is built from both the path and the user id, so a new path
				// misses the old cache entry.
				imageLoader.glideRequestManager
					?.load(imagePath)
					?.signature(ObjectKey(user.getImageCacheKey(imagePath, user.id)))
					?.apply(RequestOptions().circleCrop())
					?.into(viewBinding.imageView)
			} else {
				viewBinding.imageView.isGone = true
			}
		}
	}

	private fun applyCompany(companyDetails: ICompanyDetails?, imageLoader: ImageLoader) {
		// In company mode there are no initials, so with no icon URL both children are hidden and
		// the view is blank.
		viewBinding.initialsTextView.isGone = true

		post {
			val imagePath = companyDetails?.iconUrl
			if(imagePath != null) {
				viewBinding.imageView.isVisible = true
				imageLoader.glideRequestManager
					?.load(imagePath)
					?.signature(ObjectKey(imagePath + " " + companyDetails.id))
					?.apply(RequestOptions().circleCrop().fitCenter())
					?.into(viewBinding.imageView)
			} else {
				viewBinding.imageView.isGone = true
			}
		}
	}

}
