/*
 * Shows user search results in a full-width popup next to an EditText's caret, so a user can be
 * picked for a mention. searchFor drives it: a blank term hides the popup, and any other term goes
 * to the embedded UserSearchRecyclerView before the popup is placed. The recycler calls back
 * through the UserSearchCallback methods here. Clicked users go to selectionCallback, and list
 * changes start a resize animation on the card.
 */
package com.ixtadex.common_ui.mention

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.annotation.UiThread
import androidx.paging.PagingData
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.widgets.container.UserSearchRecyclerView
import com.ixtadex.mobile.data.datasource.UserSearchDataSource
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.util.DisposableHandler

import timber.log.Timber

class UserListPopup(val context: Context, val dataSource: ISearchDataSource<IUser> = UserSearchDataSource(), val disposableHandler: DisposableHandler, val selectionCallback: (IUser)->Unit):
    PopupWindow(View.inflate(context, R.layout.mention_popup_content, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), UserSearchRecyclerView.UserSearchCallback {

    private val popupRecycler: UserSearchRecyclerView
        get() = contentView.findViewById(R.id.popup_recycler)

    init {
        elevation = 20f
        isOutsideTouchable = true
        inputMethodMode = 1
        popupRecycler.minItemsToShowLoading = 8
        contentView.findViewById<FrameLayout>(R.id.popup_container).setOnClickListener {
            hide()
        }

        // Registers this popup as the recycler's callback, which is how onUserClick and
        // onListChanged get called.
        popupRecycler.initWith(dataSource, this, disposableHandler)
    }

    /**
     * Moves the card to the top or bottom edge of the full-width container; reassigning
     * layoutParams makes the card request a new layout.
     */
    private fun setCardGravity(gravity: Int) {
        contentView.findViewById<View>(R.id.popup_card).run {
            val layoutParams = this.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = gravity
            this.layoutParams = layoutParams
        }
    }

    @UiThread
    fun searchFor(term:String?, positionOnView: EditText) {

        if (term.isNullOrBlank())
            hide()
        else {
            popupRecycler.searchFor(term)
            showOn(positionOnView)
        }
    }

    fun setFilterOutUsers(users: Set<IUser>) {
        popupRecycler.setHiddenUsers(users)
    }

    override fun onUserClick(user: IUser) {
        selectionCallback(user)
    }

    override fun onListChanged(list: PagingData<IUser>) {
        if (isShowing) {
            // Starts before the new items are laid out, so ChangeBounds animates only the card
            // from its old size to its new one.
            TransitionManager.beginDelayedTransition(contentView.findViewById(R.id.popup_container),
                ChangeBounds().apply {
                    this.duration = 250
                    this.interpolator = DecelerateInterpolator()
                    this.addTarget(contentView.findViewById<View>(R.id.popup_card))
                })
        }

    }

    /**
     * Placement is worked out only while the popup is hidden, so while it stays open, later terms
     * keep the first height and position.
     */
    private fun showOn(editText: EditText) {
        if (!isShowing) {
            Timber.d("Mention popup show")
            val editTextRect = Rect()
            editText.getWindowVisibleDisplayFrame(editTextRect)
            val halfScreenHeight = editTextRect.height()
            val halfScreenY:Float = editTextRect.height() / 2f +  editTextRect.top

            val screenPosition = IntArray(2)
            editText.getLocationInWindow(screenPosition)
            val positionYOnScreen = screenPosition[1]
            val contentScrollY = editText.scrollY
            val cursorPosition = editText.selectionStart
            val charViewTopY = editText.layout.getLineBottom(editText.layout.getLineForOffset(cursorPosition))
            val charViewBottomY = editText.layout.getLineAscent(editText.layout.getLineForOffset(cursorPosition))
            val lineHeight = editText.lineHeight

            // The line's ascent is normally negative, so subtracting it adds its size.
            val caretYOnScreen = positionYOnScreen + charViewTopY - charViewBottomY - contentScrollY
            val spaceAboveCaret = caretYOnScreen - lineHeight

            // Caret in the upper half: show the list below it, otherwise fill the space above it
            var gravity = Gravity.NO_GRAVITY
            var popupY = 0
            // Example: visible frame top 0 and height 2000, so the midpoint is 1000, with a 50 px
            // line. A caret at 600 leaves 550 above, which is under 1000, so the popup starts at y
            // 600, is 1400 tall and keeps the card at its top. A caret at 1500 leaves 1450, so the
            // popup starts at y 0, is 1450 tall and keeps the card at its bottom, just above the
            // caret line.
            val popupHeight = if (spaceAboveCaret < halfScreenY) {
                gravity = Gravity.TOP
                popupY = caretYOnScreen
                halfScreenHeight + editTextRect.top - caretYOnScreen
            } else {
                gravity = Gravity.BOTTOM
                spaceAboveCaret - editTextRect.top
            }
            setHeight(popupHeight)
            setCardGravity(if (gravity == Gravity.BOTTOM) Gravity.BOTTOM else Gravity.TOP)
            showAtLocation(editText, Gravity.TOP, 0, popupY)

        }
    }

    fun hide() {
        Timber.d("Mention popup hide")
        popupRecycler.searchFor(null)
        dismiss()
    }


}
