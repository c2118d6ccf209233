/*
 * Displays a list of users as tags that flow across lines inside one clickable field, with a hint
 * while the list is empty and an optional "count/max" label. Setting users or maxCount re-renders
 * the affected views, and both setters go through syncCountLabel so the counter keeps up with
 * either change.
 */
package com.ixtadex.common_ui.widgets.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.databinding.FromInputUserBinding
import com.ixtadex.common_ui.util.StandardFlowLayoutManager
import com.ixtadex.common_ui.util.UserInputAdapter
import com.ixtadex.common_ui.util.hideIf
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.model.user.IUser

class FormUserInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FromInputUserBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    private val userAdapter = UserInputAdapter(ImageLoader.from(this), null, false) {}

    var users: List<IUser>? = null
        set(value) {
            field = value
            // A null or empty list shows the hint and hides the tag recycler; any users swap the
            // two.
            viewBinding.hintLabel.showIf(value.isNullOrEmpty())
            viewBinding.userTagRecycler.hideIf(value.isNullOrEmpty())
            userAdapter.submitList(value)
            syncCountLabel()
        }

    var maxCount: Int? = null
        set(value) {
            field = value
            syncCountLabel()
        }

    init {
        orientation = VERTICAL
        isClickable = true
        isFocusable = true

        with(viewBinding.userTagRecycler) {
            layoutManager = StandardFlowLayoutManager(context)
            adapter = userAdapter
        }
    }

    private fun syncCountLabel() {
        viewBinding.countLabel.showIf(maxCount != null) {
            // Only shown when maxCount is set, and a null users list counts as zero: 3 users with
            // maxCount 5 reads "3/5", and users null reads "0/5".
            text = "${users?.size ?: 0}/${maxCount ?: 0}"
        }
    }

    // Children never receive touches; the whole view acts as one clickable field
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
}
