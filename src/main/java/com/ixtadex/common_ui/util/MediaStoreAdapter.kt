/*
 * Shows a grid of device images read from a MediaStore cursor, with a fixed row of camera and
 * gallery buttons at adapter position 0. Every cursor row sits one adapter position lower, so
 * positions are shifted by `offset` before the cursor is read. Callers hand a query result to
 * `mCursor`, which refreshes the list and closes the cursor it replaces. Clicks on images and
 * buttons go to the `OnMediaClickListener` given at construction.
 */
package com.ixtadex.common_ui.util

import android.content.ContentUris
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ItemGalleryImageBinding
import com.ixtadex.common_ui.databinding.ItemImageSelectOptionsBinding
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector

private const val VIEW_TYPE_SELECT = 0

private const val VIEW_TYPE_BUTTONS = 1

class MediaStoreAdapter(
    val context: Context,
    val callback: OnMediaClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The old cursor is closed only after the new one is stored and the refresh is posted, so
     * binding never reads a closed cursor. Setting null also posts a refresh before closing.
     */
    var mCursor: Cursor? = null
        set(value) {
            // The identity check keeps a reassignment of the same cursor from closing the cursor
            // that is still in use.
            if (field !== value) {
                val oldCursor = field
                field = value
                notifyDataSetChanged()
                oldCursor?.close()
            }
        }

    // this allows us to add items to the RecyclerView while the data is actually from the cursor
    private val offset = 1

    /**
     * Maps an adapter position to a cursor row: adapter position 3 reads row 2, and the buttons
     * row at 0 gives -1.
     */
    private fun getCursorPosition(adapterPosition: Int): Int {
        return adapterPosition - offset
    }

    init {
        // Ids come from the MediaStore `_ID` column. RecyclerView only allows this flag to change
        // before observers are registered, so it is set at construction.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The buttons row has no cursor id, so it falls back to the base class, which returns
        // `RecyclerView.NO_ID`.
        val itemID = getItemID(getCursorPosition(position))
        return itemID ?: super.getItemId(position)
    }

    /**
     * Gives null for negative rows or when no cursor is set. It moves the shared cursor, so every
     * reader repositions the cursor before reading.
     */
    private fun getItemID(position: Int): Long? {
        val cursor = mCursor
        return if (position >= 0 && cursor != null) {
            val idColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
            cursor.moveToPosition(position)
            cursor.getInt(idColumnIndex).toLong()
        } else {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only adapter position 0 is the buttons row; every other position is an image.
        return if (position == 0) {
            VIEW_TYPE_BUTTONS
        } else {
            VIEW_TYPE_SELECT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SELECT -> {
                ImageViewHolder(
                    ItemGalleryImageBinding.inflate(inflater, parent, false)
                )
            }
            VIEW_TYPE_BUTTONS -> {
                ButtonsViewHolder(
                    ItemImageSelectOptionsBinding.inflate(inflater, parent, false)
                )
            }
            else -> throw IllegalArgumentException("Unkown view type: $viewType")
        }
    }

    /**
     * A null cursor still gives a count of 1, so the buttons row always shows; a cursor with 5
     * rows gives 6.
     */
    override fun getItemCount() = (mCursor?.count ?: 0) + offset

    @Suppress("MagicNumber")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The buttons holder needs no binding because its views are set up when it is created.
        // Image rows are left unbound while no cursor is set.
        if (holder is ImageViewHolder) {
            getMediaFromStore(getCursorPosition(position))?.let { media ->
                holder.bindMedia(media)
            }
        }
    }

    /**
     * The content URI is built by appending the row's `_ID` to the external images URI, so id 42
     * gives that URI with `/42` appended. MIME type and file path may be null.
     */
    private fun getMediaFromStore(cusorPosition: Int): Media? {
        mCursor?.let { cursor ->
            val ptrCol = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
            val idCol: Int = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
            val dataCol: Int = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            cursor.moveToPosition(cusorPosition)
            val mimeType = cursor.getString(ptrCol)
            val id = cursor.getInt(idCol).toLong()
            val dataPath = cursor.getString(dataCol)
            val uri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
            )
            return Media(uri = uri, mimeType = mimeType, dataPath = dataPath)
        }
        return null
    }

    /**
     * Receives the two button actions and the chosen image.
     */
    interface OnMediaClickListener {
        fun onOpenGalleryClick()
        fun onCaptureImageClick()
        fun onImageClick(media: Media)
    }

    class Media(val uri: Uri, val mimeType: String?, val dataPath: String?)

    inner class ImageViewHolder(
        private val itemBinding: ItemGalleryImageBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Null until the first bind, so clicks before that do nothing.
         */
        var boundMedia: Media? = null

        init {
            // The listener is attached once and reads `boundMedia` when clicked, so a recycled
            // holder reports the item it currently shows.
            itemBinding.image.setOnClickListener {
                boundMedia?.let {
                    callback.onImageClick(it)
                }
            }
        }

        fun bindMedia(media: Media) {
            boundMedia = media
            // Shows the placeholder while loading, then cross-fades in the image center-cropped.
            Glide.with(this@MediaStoreAdapter.context)
                .load(media.uri)
                .transition(
                    DrawableTransitionOptions
                        .withCrossFade()
                )
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.icn_photo_library)
                        .centerCrop()
                )
                .into(itemBinding.image)
        }
    }

    inner class ButtonsViewHolder(
        private val itemBinding: ItemImageSelectOptionsBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Tint and click wiring happen once at creation, because this holder is never rebound.
         */
        init {
            itemBinding.cameraButton.apply {
                // Inside `apply`, `context` is the button view's own context.
                backgroundTintList =
                    getBrandingData().primaryColor.asDefaultButtonSelector(context)
                itemBinding.cameraIcon.imageTintList =
                    ColorStateList.valueOf(getBrandingData().primaryTextColor)
                setOnClickListener {
                    callback.onCaptureImageClick()
                }
            }
            itemBinding.galleryButton.apply {
                backgroundTintList =
                    getBrandingData().primaryColor.asDefaultButtonSelector(context)
                itemBinding.galleryIcon.imageTintList =
                    ColorStateList.valueOf(getBrandingData().primaryTextColor)
                setOnClickListener {
                    callback.onOpenGalleryClick()
                }
            }
        }
    }
}
