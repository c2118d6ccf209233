/*
 * Shows paged Giphy items as images and reports a tap on one through onItemClick. The overridden
 * hooks give a single view type, inflate giphy_view_holder as an ImageView and bind each item's
 * url and click.
 */
package com.ixtadex.recognition.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.recognition.R

class ChooseGifAdapter(
    private val imageLoader: ImageLoader,
    private val onItemClick: (item: MediaLink.Giphy) -> Unit
) : LoadingPagedListAdapter<MediaLink.Giphy>(IdentifiableDiffCallback()) {

    /**
     * Every position gets this one type, and createVH ignores viewType.
     */
    override fun getVHType(position: Int): Int = MEDIA_TYPE

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.giphy_view_holder, parent, false) as ImageView
        )

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // A position with no item yet leaves the holder unbound.
        val item = getItem(position) ?: return
        if (holder !is ViewHolder) return

        val imageView = holder.imageView

        // The listener is set again on each bind, so a recycled view reports its current item.
        imageView.setOnClickListener {
            onItemClick(item)
        }

        // The black placeholder shows until the image loads.
        imageView.loadUrl(
            url = item.url,
            loader = imageLoader,
            centerCrop = true,
            placeholderRes = R.color.Black
        )
    }

    private inner class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    companion object {
        private const val MEDIA_TYPE = 1
    }
}
