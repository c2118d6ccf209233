/*
 * A comment box that pairs a mentions-aware text field with a post button. The layout is inflated
 * lazily on first access of either child, and that first access happens in init. XML then decides
 * whether mentions are on, and a text watcher keeps the button enabled only while the field holds
 * non-blank text. Posting hands the caller the field's getTextToSave result rather than its raw
 * text.
 */
package com.ixtadex.common_ui.widgets.form

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetCommentInputBinding
import com.ixtadex.common_ui.util.useAttrs

class CommentInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * NONE skips locking, so this first access must not race another thread.
     */
    private val viewBinding: WidgetCommentInputBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetCommentInputBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    init {
        useAttrs(attrs, R.styleable.CommentInput) {
            val enabled = it.getBoolean(R.styleable.CommentInput_mentionsEnabled, true)
            mentionsEditText.mentionsEnabled = enabled
        }
        mentionsEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank counts as empty, so "   " disables the button and "a" enables it. Until
                // the first text change, the button keeps the state set in its layout.
                postButton.isEnabled = s.isNullOrBlank().not()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    val mentionsEditText: MentionsEditText get() = viewBinding.commentInputEditText
    val postButton: TextView get() = viewBinding.postCommentButton

    fun clear() {
        // Null text reaches the watcher as an empty edit, so the post button is disabled again.
        mentionsEditText.setText(null)
    }

    fun setOnPostClickListener(callBack: (String) -> Unit) {
        // Each call replaces the previous click listener on the button.
        postButton.setOnClickListener {
            callBack(mentionsEditText.getTextToSave())
        }
    }
}
