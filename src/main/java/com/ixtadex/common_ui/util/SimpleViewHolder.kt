/*
 * Base RecyclerView holder that also acts as a Glide image loader and a disposable owner.
 * Subclasses implement `bindItem`, and subscriptions collected in `disposables` are cleared when
 * the view is recycled.
 */
package com.ixtadex.common_ui.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.OnRecycledCallback
import com.ixtadex.mobile.domain.util.DisposableHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class SimpleViewHolder<T>(v: View) : RecyclerView.ViewHolder(v),
    ImageLoader, DisposableHandler, OnRecycledCallback {

    constructor(
        @LayoutRes layoutId: Int,
        parent: ViewGroup
    ) : this(
        LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    )

    override val glideRequestManager: RequestManager
        get() = Glide.with(itemView.context)

    override val disposables = CompositeDisposable()

    abstract fun bindItem(item: T)

    override fun onRecycled() {
        // `clear` disposes the current subscriptions but leaves the composite usable for the next
        // bind; `dispose` would reject later additions.
        disposables.clear()
    }

}
