/*
 * Shows a labelled list of users with an action label for adding more, capped at itemCount
 * entries. Setting users resubmits the list to the adapter and toggles the list and the action
 * label, and a removal from the adapter goes back through that same setter before
 * valueChangedListener is told. Labels and the cap come from XML attributes in init, and callers
 * hook the action label through addClickListener.
 */
package com.ixtadex.goals.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.UserInputAdapter
import com.ixtadex.common_ui.util.hideIf
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.WidgetUserInputBinding
import com.ixtadex.mobile.domain.model.user.IUser

/**
 * UI representing functionality to add a user to a list.
 */
class UserInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Used by SimpleDecorator as a raw offset, so it is 8 pixels, not density-scaled.
     */
    private val DEFAULT_MARGIN = 8
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetUserInputBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    private val userAdapter = UserInputAdapter(
        ImageLoader.from(this),
        null,
        true
    ) {
        // Removes every entry equal to the tapped user, duplicates included, and assigning users
        // refreshes the adapter and visibility before the listener runs; if users is null it stays
        // null.
        users = users?.filter { item -> item != it }
        valueChangedListener?.invoke(users)
    }

    var titleLabel: CharSequence? = null
        set(value) {
            field = value
            viewBinding.titleTextView.run {
                if (showIf(!value.isNullOrBlank())) this.text = value
            }
        }

    var actionLabel: CharSequence? = null
        set(value) {
            field = value
            viewBinding.actionTextView.run {
                // The action shows only while fewer users than itemCount are listed, e.g. 2 users
                // with itemCount 3 shows it, 3 hides it.
                if (showIf(!value.isNullOrBlank() && (users?.size ?: 0) < itemCount)) this.text = value
            }
        }

    var helperLabel: CharSequence? = null
        set(value) {
            field = value
            viewBinding.hintTextView.run {
                if (showIf(!value.isNullOrBlank())) this.text = value
            }
        }

    var users: List<IUser>? = null
        set(value) {
            field = value
            viewBinding.userTagRecyclerView.hideIf(value.isNullOrEmpty())
            // Applies the same cap as actionLabel whenever the list changes; with itemCount 1 and
            // a single user the action is hidden.
            viewBinding.actionTextView.hideIf((value?.size ?: 0) >= itemCount)

            userAdapter.submitList(value)
        }

    /**
     * Changing this alone does not refresh visibility; it takes effect the next time users or
     * actionLabel is set.
     */
    var itemCount: Int = 1

    var valueChangedListener: ((List<IUser>?) -> Unit)? = null

    init {
        viewBinding.userTagRecyclerView.apply {
            adapter = userAdapter
            layoutManager = LinearLayoutManager(context, VERTICAL, false)
            addItemDecoration(SimpleDecorator())
        }
        // actionLabel is applied before maxItemCount is read, so its first visibility check uses
        // the default cap of 1.
        useAttrs(attrs, R.styleable.UserInputWidget) {
            titleLabel = it.getString(R.styleable.UserInputWidget_titleLabel)
            actionLabel = it.getString(R.styleable.UserInputWidget_actionLabel)
            helperLabel = it.getString(R.styleable.UserInputWidget_helperLabel)
            itemCount = it.getInteger(R.styleable.UserInputWidget_maxItemCount, 1)
        }
    }

    fun addClickListener(listener: OnClickListener) {
        viewBinding.actionTextView.setOnClickListener(listener)
    }

    /**
     * Gives every item a bottom gap and only the first item a top gap, so items are spaced by 8
     * pixels rather than 16.
     */
    inner class SimpleDecorator : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = DEFAULT_MARGIN
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) DEFAULT_MARGIN else 0
        }
    }
}
