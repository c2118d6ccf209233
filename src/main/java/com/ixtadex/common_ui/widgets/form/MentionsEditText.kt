/*
 * Text field that hands mention handling to a MentionEditor, built on first use, which it starts
 * on attach and whose popup it hides on detach. It resolves a user manager through Koin except in
 * layout preview, and it clears its disposables when detached.
 */
package com.ixtadex.common_ui.widgets.form

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.mention.MentionEditor
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.util.DisposableHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * An EditText supporting the ability to mention other people.
 */
class MentionsEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs), KoinComponent, DisposableHandler, ImageLoader {

    override val disposables = CompositeDisposable()

    /**
     * Created on first access and given this view for both arguments; setFormattedText,
     * getTextToSave and hidePopup also trigger its creation.
     */
    private val mentionEditor by lazy { MentionEditor(this, this) }
    private var userManager: IUserManager? = null

    var mentionsEnabled = true

    init {
        // Skipped in edit mode so layout previews do not need Koin dependencies.
        if (!isInEditMode) {
            userManager = get<IUserManager>()
        }
    }

    override val glideRequestManager: RequestManager
        get() = Glide.with(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // mentionsEnabled is only read here, so it must be set before the view is attached to take
        // effect.
        if (!isInEditMode && mentionsEnabled) {
            mentionEditor.startWatching()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() rather than dispose() keeps the composite usable if the view is attached again.
        disposables.clear()
        mentionEditor.hidePopup()
    }

    fun setFormattedText(text: Spanned) {
        mentionEditor.setFormattedText(text)
    }

    fun getTextToSave(): String = mentionEditor.messageToSave

    fun hidePopup() {
        mentionEditor.hidePopup()
    }
}
