/*
 * Shows up to a set number of overlapping user avatars plus a count label, and can open a sheet
 * that lists every contributor. The avatar views are inflated once in init, then shown, loaded or
 * hidden by setUserIds, which also stores the full list so the label counts all of it. notifyFived
 * sets a one-shot flag that the next setUserIds call uses to pop in the first avatar.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.annotation.PluralsRes
import androidx.fragment.app.FragmentManager
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.ContributorBottomSheetDialogFragment
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.databinding.WidgetHighFivesBinding
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.util.setMarginPx
import com.ixtadex.common_ui.util.useAttrs

private const val ANIMATION_DURATION = 700L

class HighFivesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        WidgetHighFivesBinding.inflate(inflater, this)
    }
    /**
     * Both values are in pixels; each avatar starts ITEM_SIZE minus OVERLAP further along than the
     * one before it.
     */
    private val ITEM_SIZE = context.resources.getDimension(R.dimen.high_fives_height)
    private val OVERLAP = context.resources.getDimension(R.dimen.high_fives_image_overlap)
    private var fivedWasClicked: Boolean = false
    private var undoFivedWasClicked: Boolean = false
    /**
     * Defaults to 8 and may be replaced from XML in init before the avatar views are created, so
     * it also sets how many views exist.
     */
    private var maxImagesCount = 8

    private val imageList = mutableListOf<OutlinedUserImageView>()

    init {
        // Turning off clipping lets overlapping avatars and the overshoot animation draw past
        // their bounds.
        clipChildren = false
        clipToPadding = false
        useAttrs(attrs, R.styleable.HighFivesWidget) {
            maxImagesCount = it.getInteger(R.styleable.HighFivesWidget_maxFivesImages, 8)
        }

        val inflater = LayoutInflater.from(context)
        for (i in 0 until maxImagesCount) {
            val imageContainer = inflater.inflate(R.layout.item_high_five_image, viewBinding.stackFrame,false) as OutlinedUserImageView
            imageList += imageContainer
        }

        // Added in reverse so that the first image ends up drawn on top of the stack
        for (i in imageList.lastIndex downTo 0) {
            val outlinedUserImageView = imageList[i]
            outlinedUserImageView.setMarginPx(getStartMarginFor(i))
            outlinedUserImageView.makeGone()
            viewBinding.stackFrame.addView(outlinedUserImageView)
        }
    }

    /**
     * Each assignment refreshes the count label, including the null set by clear.
     */
    private var userIds: List<String>? = null
        set(value) {
            field = value
            syncLabel()
        }

    fun notifyFived() {
        fivedWasClicked = true
    }

    fun notifyUndidFive() {
        fivedWasClicked = false
        undoFivedWasClicked = true
    }

    /**
     * @param userIds Null clears all images and the counter.
     * */
    fun setUserIds(userIds: List<String>?, imageLoader: ImageLoader) {
        if (userIds == null) {
            clear(imageLoader)
            return
        }
        this.userIds = userIds

        // Only the first maxImagesCount ids get avatars: with the default of 8, a list of 12 ids
        // shows 8 avatars while the label still counts 12.
        val imageIds = userIds
                .take(maxImagesCount)
        val count = imageIds.size + 1

        // Places the count text at slot size + 1: with 3 ids, that is 4 × (ITEM_SIZE − OVERLAP).
        viewBinding.countTextView.setMarginPx(getStartMarginFor(count))

        // The flag is cleared here, so the animation runs once per notifyFived call and scales the
        // first avatar from 0 to full size with an overshoot.
        if (fivedWasClicked) {
            fivedWasClicked = false
            val view = imageList.first()
            view.scaleX = 0f
            view.scaleY = 0f
            view
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(ANIMATION_DURATION)
                .setInterpolator(OvershootInterpolator(3f))
                .start()
        }

        // Views past the end of the id list are cleared and hidden, so no stale avatars remain
        // from a longer earlier list.
        imageList.forEachIndexed { i, outlinedUserImageView ->
            val userId = imageIds.getOrNull(i)
            if (userId != null) {
                outlinedUserImageView.makeVisible()
                outlinedUserImageView.loadUserId(userId, imageLoader)
            } else {
                outlinedUserImageView.clear(imageLoader)
                outlinedUserImageView.makeGone()
            }
        }
    }

    /**
     * Truncates to whole pixels: an ITEM_SIZE of 40 and an OVERLAP of 10 give 60 for index 2.
     */
    private fun getStartMarginFor(count: Int) = (count * ITEM_SIZE - count * OVERLAP).toInt()

    private fun clear(imageLoader: ImageLoader) {
        userIds = null
        imageList.forEach {
            it.clear(imageLoader)
            it.makeGone()
        }
    }

    private fun syncLabel() {
        val count = userIds?.size ?: 0
        viewBinding.countTextView.text = context.resources.getQuantityString(countLabelId, count, count)
    }

    @PluralsRes
    var countLabelId: Int = R.plurals.high_five_count
        set(value) {
            field = value
            syncLabel()
        }

    fun showBottomSheet(fragmentManager: FragmentManager) {
        // Copied to a local so the null check can smart-cast, since a mutable property can't be
        // smart-cast. A null or empty list opens nothing.
        val userIds = userIds
        if (userIds.isNullOrEmpty()) return
        ContributorBottomSheetDialogFragment
                .newInstance(userIds.toTypedArray())
                .show(fragmentManager, "high_fives_bottom_dialog")
    }

}
