/*
 * Horizontal, non-scrolling row of up to maxImages overlapping user images, built on RecyclerView.
 * Attributes set the limit, the overlap, the item layout and the profile-click flag. setUserIds
 * trims and reverses the ids and hands them to the inner adapter, which inflates itemLayout as a
 * UserImageView and loads each id through the stored ImageLoader. OverlapDecorator pulls items
 * onto their neighbours with a negative offset, and both touch handlers return false, so the row
 * neither scrolls nor consumes touches itself.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.useAttrs

class StackedUsersWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    var maxImages = DEFAULT_MAX_IMAGES
    var imageOverlap = DEFAULT_IMAGE_OVERLAP
    var itemLayout = 0
    var allowProfileClicks = false

    private var imageLoader: ImageLoader? = null

    private val stackedAdapter = StackedUsersAdapter()
    private val linearLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    private var overlapDecorator = OverlapDecorator()

    fun setUserIds(userIds: List<String>?, imageLoader: ImageLoader) {
        // Stored before the ids, so any bind triggered by the new list uses this loader.
        this.imageLoader = imageLoader
        // Trimming happens before reversal, so the first maxImages ids are kept; with the reverse
        // layout set up in init, reversing restores their order from the start edge, so [a, b, c]
        // becomes [c, b, a] and shows as a, b, c.
        stackedAdapter.userIds = userIds?.take(maxImages)?.reversed()
    }

    init {
        useAttrs(attrs, R.styleable.StackedUsersWidget) {
            maxImages = it.getInt(R.styleable.StackedUsersWidget_max_images, DEFAULT_MAX_IMAGES)
            imageOverlap = it.getDimension(
                R.styleable.StackedUsersWidget_image_overlap,
                DEFAULT_IMAGE_OVERLAP
            )
            itemLayout =
                it.getResourceId(
                    R.styleable.StackedUsersWidget_item_layout,
                    R.layout.item_high_five_image
                )
            allowProfileClicks =
                it.getBoolean(
                    R.styleable.StackedUsersWidget_allowClickForProfile,
                    false
                )
        }
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true

        layoutManager = linearLayoutManager
        addItemDecoration(overlapDecorator)
        adapter = stackedAdapter
    }

    inner class StackedUserViewHolder(private val userImageView: UserImageView) :
        ViewHolder(userImageView) {
        init {
            // Read once per holder, so changing allowProfileClicks later affects only holders
            // created afterwards.
            userImageView.allowClickForProfile = allowProfileClicks
        }
        fun bindUserId(id: String) {
            imageLoader?.let { userImageView.loadUserId(id, it) }
        }
    }

    inner class StackedUsersAdapter : Adapter<StackedUserViewHolder>() {

        var userIds: List<String>? = null
            set(value) {
                // List equality is structural, so passing equal ids skips the full refresh.
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StackedUserViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                itemLayout,
                parent, false
            )
            // The root of itemLayout itself must be a UserImageView; any other root fails fast
            // here.
            val userView =
                view as? UserImageView ?: throw IllegalStateException("itemLayout must be an instance of UserImageView")
            return StackedUserViewHolder(userView)
        }

        override fun getItemCount(): Int {
            return userIds?.size ?: 0
        }

        override fun onBindViewHolder(holder: StackedUserViewHolder, position: Int) {
            userIds?.get(position)?.let { holder.bindUserId(it) }
        }
    }

    inner class OverlapDecorator : ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Every item except the last adapter position, which sits at the start edge, gets the
            // overlap as its left offset; the negative default of -24 pixels pulls each item over
            // its neighbour.
            if (itemPosition != parent.adapter?.itemCount?.minus(1)) {
                outRect.left = imageOverlap.toInt()
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_MAX_IMAGES = 6
        const val DEFAULT_IMAGE_OVERLAP = -24f
    }
}
