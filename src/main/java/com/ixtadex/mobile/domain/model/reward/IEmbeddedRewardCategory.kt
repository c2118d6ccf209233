/*
 * Describes a reward category that carries its colors both as raw strings and as resolved ints,
 * with an image lookup that needs an Android Context.
 */
package com.ixtadex.mobile.domain.model.reward

import android.content.Context
import com.ixtadex.mobile.domain.interfaces.Identifiable

interface IEmbeddedRewardCategory : Identifiable {
    fun findImage(context: Context): Int
    val backgroundColorInt: Int
    val backgroundColor: String?
    val image: String?
    override val id: String
    var name: String?
    val textColorInt: Int
    val textColor: String?
}
