/*
 * Base full-screen dialog that inflates the layout given by contentId and ties Rx subscriptions to
 * the dialog's window. onCreate inflates the view and hands it to onBindView before it becomes the
 * content. Attaching to the window calls onDoSubscribe with the same view. Detaching clears the
 * shared disposables, so a later re-attach can subscribe again.
 */
package com.ixtadex.common_ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import com.ixtadex.common_ui.R
import com.ixtadex.mobile.domain.util.DisposableHandler

import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseFullScreenDialog(
    context: Context,
    val contentId: Int
) : Dialog(context, R.style.AppTheme_FullScreenDialogStyle), DisposableHandler {

    private lateinit var contentView: View

    override val disposables: CompositeDisposable = CompositeDisposable()

    override fun clearDisposables() {
        super.clearDisposables()
    }

    abstract fun onBindView(v: View)
    abstract fun onDoSubscribe(v: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = View.inflate(context, contentId, null)
        onBindView(contentView)
        setContentView(contentView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // contentView is a lateinit set in onCreate, so this relies on onCreate having run before
        // the window attaches.
        onDoSubscribe(contentView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() disposes current subscriptions but keeps the composite usable, unlike dispose().
        disposables.clear()
    }
}
