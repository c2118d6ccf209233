/*
 * A horizontal chip that shows stacked profile pictures next to a count label, and opens a
 * contributor sheet on request. At construction it gets an IUserManager from Koin and applies XML
 * attributes. setUserIds stores the list, passes it to the stacked child view, then rebuilds the
 * label. Changing the plural resource or the single-name flag rebuilds the label too.
 * showBottomSheet works from the same stored list.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.ContributorBottomSheetDialogFragment
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.databinding.WidgetContributorsBinding
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.mobile.domain.interfaces.IUserManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

// A widget to display a number of profile pictures in a stacked layout accompanied by a count of the number of users.
@OptIn(KoinInternalApi::class)
class FacePileWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), KoinComponent {

    /**
     * Assigned only outside edit mode. It is read only when exactly one id is shown and
     * useNameForSingleUser is on.
     */
    private lateinit var userManager: IUserManager

    /**
     * Has no backing field: reads and writes go straight to the stacked child view, so that view
     * owns the value.
     */
    var maxImagesCount: Int
        get() = viewBinding.stackedUsersWidget.maxImages
        set(value) {
            viewBinding.stackedUsersWidget.maxImages = value
        }

    // Whether to use the name of the user if the user count is one.
    var useNameForSingleUser = false
        set(value) {
            field = value
            // When set from init, no ids exist yet, so the label shows the plural for a quantity
            // of zero.
            syncLabel()
        }

    // Plural string resource used for the count label.
    @PluralsRes
    var countLabelId: Int = R.plurals.high_five_count
        set(value) {
            field = value
            syncLabel()
        }

    /**
     * The last list given to setUserIds, shared by syncLabel and showBottomSheet. Null counts as
     * zero users.
     */
    private var userIds: List<String>? = null

    /**
     * Passing this as the parent attaches the inflated views as children of this widget on first
     * access.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetContributorsBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    init {
        if (!isInEditMode) {
            // Resolves the manager from this component's own scope if it has one, otherwise from
            // Koin's root scope.
            userManager = when (val component: KoinComponent = this) {
                is KoinScopeComponent -> component.scope
                else -> component.getKoin().scopeRegistry.rootScope
            }.get()
        }
        background = ContextCompat.getDrawable(context, R.drawable.chip_high_fives)
        useAttrs(attrs, R.styleable.FacePileWidget) {
            countLabelId =
                it.getResourceId(R.styleable.FacePileWidget_countLabelId, R.plurals.high_five_count)
            useNameForSingleUser = it.getBoolean(R.styleable.FacePileWidget_userNameForSingleUser, false)
            // Falls back to 8 images when the attribute is absent.
            maxImagesCount = it.getInt(R.styleable.FacePileWidget_maxImagesCount, 8)
        }
    }

    fun setUserIds(userIds: List<String>?, imageLoader: ImageLoader) {
        this.userIds = userIds
        viewBinding.stackedUsersWidget.setUserIds(userIds, imageLoader)
        syncLabel()
    }

    private fun syncLabel() {
        val quantity = userIds?.size ?: 0
        // Example: one id with the flag on shows that user's name. If the manager returns no user,
        // the label text is set to null.
        viewBinding.countTextView.text = if (quantity == 1 && useNameForSingleUser) {
            userIds?.first()?.let { userManager.getUserById(it)?.name }
        } else {
            // The quantity picks the plural form and also fills the format argument. For example,
            // 3 ids select the form for 3 and insert "3".
            context.resources.getQuantityString(countLabelId, quantity, quantity)
        }
    }

    fun showBottomSheet(fragmentManager: FragmentManager) {
        // Does nothing for a null or empty list. Otherwise it passes the ids as an array to a new
        // sheet shown under a fixed tag.
        userIds?.toTypedArray()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                ContributorBottomSheetDialogFragment.newInstance(it)
                    .show(fragmentManager, HIGH_FIVES_BOTTOM_DIALOG)
            }
    }

    companion object {
        private const val HIGH_FIVES_BOTTOM_DIALOG = "high_fives_bottom_dialog"
    }
}
