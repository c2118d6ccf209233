/*
 * A bottom sheet that shows a title, a subtitle and optional text, link and image proofs, all read
 * from a serialized state object stored in the fragment arguments. newInstance puts that state in
 * the arguments, dialogState reads it back lazily, and onViewCreated shows or hides each view
 * based on whether its value is present. The image load waits until the root view has been
 * measured. The sheet is its own Glide listener: if the image fails to load, the image address is
 * opened with openWebUrl and the sheet is dismissed.
 */
package com.ixtadex.admin.bonus

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ixtadex.admin.R
import com.ixtadex.common_ui.common.BaseBottomSheet
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.openWebUrl
import com.ixtadex.common_ui.util.showAndApplyIf
import com.ixtadex.common_ui.util.showBannerError
import java.io.Serializable

class DisplayPhotoBottomSheet : BaseBottomSheet(
    R.layout.display_photo_bottom_sheet
), RequestListener<Drawable> {

    /**
     * Serializable so it can travel in the arguments Bundle; each null optional field gives its
     * view a false condition in onViewCreated.
     */
    data class DialogStateData(
        val title: UiString,
        val subtitle: UiString,
        val textProofLabel: UiString? = null,
        val textProof: String? = null,
        val urlProofLabel: UiString? = null,
        val urlProof: String? = null,
        val imageProofLabel: UiString? = null,
        val imageProof: String? = null
    ) : DialogState, Serializable

    companion object {
        private const val ARG_DIALOG_STATE = "arg_dialog_state"

        /**
         * Build the sheet through this method so the state is in the arguments; otherwise
         * dialogState is null and onViewCreated reports an error and dismisses.
         */
        fun newInstance(dialogState: DialogStateData): DisplayPhotoBottomSheet =
            DisplayPhotoBottomSheet().apply {
                arguments = bundleOf(ARG_DIALOG_STATE to dialogState)
            }
    }

    /**
     * Read once, then cached; the safe cast yields null if the argument is missing or has another
     * type.
     */
    internal val dialogState by lazy {
        arguments?.getSerializable(ARG_DIALOG_STATE) as? DialogStateData
    }
    /**
     * These lookups read the fragment's view, so they are first touched in onViewCreated and then
     * cached for this instance.
     */
    private val titleTextView by lazy { view?.findViewById<TextView>(R.id.titleLabel) }
    private val subtitleTextView by lazy { view?.findViewById<TextView>(R.id.subtitleLabel) }
    private val imageLabel by lazy { view?.findViewById<TextView>(R.id.imageLabel) }
    private val imageView by lazy { view?.findViewById<ImageView>(R.id.imageView) }
    private val urlLabel by lazy { view?.findViewById<TextView>(R.id.wrlProofLabel) }
    private val urlTextView by lazy { view?.findViewById<TextView>(R.id.urlProofTextView) }
    private val textLabel by lazy { view?.findViewById<TextView>(R.id.textLabel) }
    private val proofTextView by lazy { view?.findViewById<TextView>(R.id.proofTextView) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismiss does not return from this method; the code below still runs, and for a null
        // state the URL and text conditions are false because isNullOrBlank is true for null.
        if (dialogState == null) {
            activity?.showBannerError(R.string.something_went_wrong)
            dismiss()
        }

        titleTextView?.showAndApplyIf(dialogState?.title.hasValue(context)) {
            text = dialogState?.title?.asString(context)
        }

        subtitleTextView?.showAndApplyIf(dialogState?.subtitle.hasValue(context)) {
            text = dialogState?.subtitle?.asString(context)
        }

        urlLabel?.showAndApplyIf(dialogState?.urlProofLabel.hasValue(context)) {
            text = dialogState?.urlProofLabel?.asString(context)
        }

        // A blank value such as "  " hides the link; a click opens the stored string exactly as
        // given.
        urlTextView?.showAndApplyIf(dialogState?.urlProof.isNullOrBlank().not()) {
            text = dialogState?.urlProof
            dialogState?.urlProof?.let { url ->
                setOnClickListener {
                    activity?.openWebUrl(url)
                }
            }
        }

        textLabel?.showAndApplyIf(dialogState?.textProofLabel.hasValue(context)) {
            text = dialogState?.textProofLabel?.asString(context)
        }

        // The proof is parsed as HTML in legacy mode, so markup renders as styled text instead of
        // showing as raw tags.
        proofTextView?.showAndApplyIf(dialogState?.textProof.isNullOrBlank().not()) {
            text = dialogState?.textProof?.let { rawValue ->
                HtmlCompat.fromHtml(
                    rawValue,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
            }
        }

        // The branding color fills the image area behind the placeholder and any transparent parts
        // of the loaded image.
        imageView?.setBackgroundColor(getBrandingData().secondaryColor)
        imageLabel?.showAndApplyIf(dialogState?.imageProofLabel.hasValue(context)) {
            text = dialogState?.imageProofLabel?.asString(context)
        }

        // Unlike the URL and text checks, any non-null value passes here, even a blank one.
        imageView?.showAndApplyIf(dialogState?.imageProof != null) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Wait until the root view has been measured
                    if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
                        return
                    }

                    // Removing the listener makes the load run once; otherwise every later layout
                    // pass would start a new request.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Load the image scaled to fit the measured width of the sheet
                    val params = RequestOptions()
                        .override(view.width, Int.MAX_VALUE)
                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                        .placeholder(view.getBrandingData().missingPhotoIcon)

                    // The load is skipped if the base class provides no request manager. Only the
                    // width is bounded, and CENTER_INSIDE scales down without upscaling: for a
                    // 1080-pixel-wide sheet, a 2160×1440 image becomes 1080×720.
                    glideRequestManager
                        ?.load(dialogState?.imageProof)
                        ?.listener(this@DisplayPhotoBottomSheet)
                        ?.apply(params)
                        ?.transition(DrawableTransitionOptions.withCrossFade())
                        ?.into(this@showAndApplyIf)
                }
            })
        }
    }

    /**
     * Returning false lets Glide carry on with its normal failure handling for the target after
     * the image address has been opened and the sheet dismissed.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        dialogState?.imageProof?.let {
            activity?.openWebUrl(it)
        }
        dismiss()
        return false
    }

    /**
     * Returning false lets Glide set the drawable itself, using the cross-fade transition.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean =
        false

}
