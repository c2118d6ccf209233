/*
 * Text span for an @-mention that, when tapped, opens the mentioned user's profile through the
 * injected navigator, and can render the mention in a bracketed markup form.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ClickableMentionSpan(val userId: String) : ClickableSpan(), KoinComponent {
    private val componentNavigator: ComponentNavigator by inject()

    override fun onClick(widget: View) {
        val context: Context = widget.context
        val intent: Intent = componentNavigator.toUserProfile(context, userId)
        context.startActivity(intent)
    }

    fun toMentionFormat(mentionTag: String) = "@[${mentionTag.removePrefix("@")}]($userId)"
}
