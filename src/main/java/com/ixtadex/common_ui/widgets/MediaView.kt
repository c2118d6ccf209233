/*
 * Shows a post's media links as a list of collapsible rows: image and Giphy links get an image
 * row, and every other link gets a web view row that embeds a YouTube or Vimeo player. Links come
 * in through setMediaLinks, which keeps at most five and redraws the list. Each row starts
 * collapsed or expanded from the user's expand preference and fetches content only while expanded.
 * Requests run on the io scheduler and deliver on the main thread. They are tracked in one shared
 * CompositeDisposable, which is cleared on detach, while a preference subscription made on attach
 * redraws all rows whenever it emits.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.databinding.ItemMediaImageBinding
import com.ixtadex.common_ui.databinding.ItemMediaWebviewBinding
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.IMediaApi
import com.ixtadex.mobile.domain.interfaces.IOembedVideoResponse
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.util.disposeWith

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), KoinComponent {
    /**
     * Holds each holder's live request plus the preference subscription; clear disposes them all
     * but leaves the set usable after a later reattach.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Assigned in init only outside edit mode, so it must not be read while rendering in the
     * layout editor.
     */
    private lateinit var mediaApiService: IMediaApi
    private lateinit var userPreferences: IUserPreferences

    /**
     * Supplied with each setMediaLinks call; while it is null, loadImage does nothing.
     */
    private var imageLoader: ImageLoader? = null

    /**
     * The setter refreshes the whole adapter, so assigning the list is all that is needed to
     * redraw the rows.
     */
    private var mediaLinks: List<MediaLink>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /**
     * Stores the loader before the links, so it is in place before any row is bound for the new
     * list.
     */
    fun setMediaLinks(links: List<MediaLink>?, imageLoader: ImageLoader) {
        this.imageLoader = imageLoader

        // A null list gives zero rows; a list of eight links shows only the first five.
        this.mediaLinks = links?.take(MAX_MEDIA_ITEMS)
    }

    init {
        if (!isInEditMode) {
            // inject returns a lazy delegate; reading value resolves each dependency from Koin
            // right away.
            mediaApiService = inject<IMediaApi>().value
            userPreferences = inject<IUserPreferences>().value
        }

        adapter = MediaAdapter()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            // Emissions only trigger a refresh; binding re-reads shouldExpandMedia through
            // resetExpandedState, so a changed preference expands or collapses every bound row.
            userPreferences.observeShouldExpandMedia()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.notifyDataSetChanged()
                }.disposeWith(disposables)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    private inner class MediaAdapter : RecyclerView.Adapter<MediaLinkViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaLinkViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_IMAGE -> ImageViewHolder(
                    ItemMediaImageBinding.inflate(inflater, parent, false)
                )
                TYPE_WEBVIEW -> WebviewHolder(
                    ItemMediaWebviewBinding.inflate(inflater, parent, false)
                )
                else -> throw IllegalArgumentException("Unknown view type")
            }
        }

        override fun getItemCount(): Int = mediaLinks?.size ?: 0

        /**
         * Image and Giphy links share the image row; every other link maps to the web view row,
         * whose loader accepts only YouTube and Vimeo.
         */
        override fun getItemViewType(position: Int): Int {
            return when (mediaLinks?.get(position)) {
                is MediaLink.Image,
                is MediaLink.Giphy -> TYPE_IMAGE
                else -> TYPE_WEBVIEW
            }
        }

        override fun onBindViewHolder(holder: MediaLinkViewHolder, position: Int) {
            mediaLinks?.get(position)?.let {
                holder.bindMediaLink(it)
            }
        }

        /**
         * Lets the holder drop its request and link before the view is reused for another
         * position.
         */
        override fun onViewRecycled(holder: MediaLinkViewHolder) {
            holder.onRecycled()
            super.onViewRecycled(holder)
        }
    }


    private abstract inner class MediaLinkViewHolder(v: View) : ViewHolder(v) {
        /**
         * Assigning a new request disposes and untracks the previous one, then tracks the new one
         * in the shared set, so a holder keeps at most one request and detach still cancels it.
         */
        protected var curentRequest: Disposable? = null
            set(value) {
                field?.dispose()
                field?.let { disposables.delete(it) }
                field = value

                value?.disposeWith(disposables)
            }

        /**
         * The setter passes every assignment to applyExpandedState, even an unchanged value, so
         * setting it also starts or stops loading.
         */
        protected var isExpanded: Boolean = false
            set(value) {
                field = value

                applyExpandedState(value)
            }

        protected var boundMediaLink: MediaLink? = null

        /**
         * The expanded state restarts from the global preference on create, bind and recycle, so a
         * user's toggle lasts only until the row is rebound.
         */
        protected fun resetExpandedState() {
            isExpanded = userPreferences.shouldExpandMedia
        }

        /**
         * Setting it to null after dispose also removes it from the shared set through the setter.
         */
        open fun onRecycled() {
            curentRequest?.dispose()
            curentRequest = null
            boundMediaLink = null
        }

        /**
         * Resets the state before storing the link, so the setter sees the old link (null after
         * recycle) and loads nothing; subclasses load afterward, once the link is stored.
         */
        open fun bindMediaLink(link: MediaLink) {
            resetExpandedState()
            this.boundMediaLink = link
        }

        abstract fun applyExpandedState(isExpanded: Boolean)

        init {
            // boundMediaLink is still null here, so applying the initial state starts no load.
            resetExpandedState()
        }

    }

    private inner class WebviewHolder(val itemBinding: ItemMediaWebviewBinding) :
        MediaLinkViewHolder(itemBinding.root) {

        init {
            itemBinding.apply {
                webview.apply {
                    // Returning true cancels every navigation the page starts, so the view stays
                    // on the embedded player.
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            return true
                        }
                    }
                    // JavaScript lets the embedded player page run; overview mode zooms the page
                    // out to fit the view's width.
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                }

                webviewExpandButton.setOnClickListener {
                    isExpanded = !isExpanded
                }
            }
        }

        override fun applyExpandedState(isExpanded: Boolean) {
            val drawable = ContextCompat.getDrawable(
                context, if (isExpanded) R.drawable.icn_drop_up else R.drawable.icn_drop_down
            )
            // The base constructor applies the initial state before itemBinding is assigned
            itemBinding?.apply {
                webviewExpandButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

                webviewCollapseGroup.showIf(isExpanded)
            }

            // Expanding loads the bound link; collapsing cancels any pending request and halts
            // page loading.
            if (isExpanded) {
                boundMediaLink?.let { loadLinkData(it) }
            } else {
                curentRequest?.dispose()
                itemBinding?.webview?.stopLoading()
            }
        }

        override fun bindMediaLink(link: MediaLink) {
            super.bindMediaLink(link)


            itemBinding.apply {
                webviewExpandButton.text = link.typeName
                videoLinkText.text = link.url
            }

            // Runs after the base class stored the link, so an expanded row loads here rather than
            // in the setter.
            if (isExpanded) {
                boundMediaLink?.let { loadLinkData(it) }
            }
        }

        fun loadLinkData(link: MediaLink) {
            when (link) {
                is MediaLink.YouTube -> loadOembedVideo(
                    mediaApiService.getYoutubeOembedResponse(link.url)
                )
                is MediaLink.Vimeo -> loadOembedVideo(
                    mediaApiService.getVimeoOembedResponse(link.url)
                )
                else -> throw IllegalArgumentException("Unhandled media link")
            }
        }

        /**
         * The response's src text is placed verbatim inside the iframe tag, which fills a black
         * full-size box. The tag is then wrapped in a minimal html page.
         */
        private fun loadOembedVideo(request: Single<out IOembedVideoResponse>) {
            curentRequest = request
                .subscribeOn(Schedulers.io())
                .map {
                    "<iframe ${it.src} style=\"position:absolute; top:0; left:0; width:100%; height:100%; " +
                            "background:#000000;\" " +
                            "frameborder=\"0\" />"
                }
                .map { "<html><body><div>$it</div></body></html>" }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The page is passed base64-encoded so characters such as # and % in the
                    // markup are not read as URL syntax; the mime type names UTF-8 to match the
                    // encoded bytes.
                    itemBinding.webview.loadData(
                        Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                        "text/html; charset=utf-8",
                        "base64"
                    )
                }, {
                    // Failures are only logged, and the row keeps whatever content it already had.
                    Timber.e(it, "Failed to get Oembed response")
                })
        }

        /**
         * Resets after the base class clears the link, so the setter loads nothing; the web view
         * is then stopped.
         */
        override fun onRecycled() {
            super.onRecycled()
            resetExpandedState()
            itemBinding.webview.stopLoading()
        }
    }

    private inner class ImageViewHolder(private val itemBinding: ItemMediaImageBinding) :
        MediaLinkViewHolder(itemBinding.root) {

        init {
            itemBinding.apply {
                imageExpandButton.setOnClickListener {
                    isExpanded = !isExpanded
                }
            }
        }

        override fun applyExpandedState(isExpanded: Boolean) {
            val drawable = ContextCompat.getDrawable(
                context, if (isExpanded) R.drawable.icn_drop_up else R.drawable.icn_drop_down
            )
            // The base constructor applies the initial state before itemBinding is assigned
            itemBinding?.apply {
                imageExpandButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                imageCollapseGroup.showIf(isExpanded)
            }

            if (isExpanded) {
                boundMediaLink?.let { loadLinkData(it) }
            } else {
                // Collapsing cancels only a pending Giphy lookup; an image already handed to Glide
                // is left as it is.
                curentRequest?.dispose()
            }
        }

        override fun bindMediaLink(link: MediaLink) {
            super.bindMediaLink(link)

            itemBinding.apply {
                imageExpandButton.text = link.typeName
                imageLinkText.text = link.url

            }

            if (isExpanded) {
                boundMediaLink?.let { loadLinkData(it) }
            }
        }

        fun loadLinkData(link: MediaLink) {
            when (link) {
                is MediaLink.Image -> loadImage(link.url)
                is MediaLink.Giphy -> loadGiphy(link.url)
                else -> throw IllegalArgumentException("Unhandled media link")
            }
        }

        fun loadImage(url: String) {
            // Does nothing while no loader is set; Glide fills the image view once loading
            // finishes.
            imageLoader?.glideRequestManager?.load(url)?.into(itemBinding.image)
        }

        private fun loadGiphy(url: String) {
            // The lookup is tracked as curentRequest, but the Glide load it starts from the
            // response url is not.
            curentRequest = mediaApiService.getGiphyOembedResponse(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.url }
                .subscribe({
                    loadImage(it)
                }, {
                    Timber.e(it, "Failed to get Giphy Oembed response")
                })
        }
    }

}
