/*
 * Converts a ViewerQuery result into the MyProfile model by delegating wholly to its toModel
 * extension.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.user.MyProfile
import com.ixtadex.mobile.network.model.user.toModel
import com.ixtadex.network.ViewerQuery

internal object ViewerMapper : Function1<ViewerQuery.Data, MyProfile> {
    override fun invoke(it: ViewerQuery.Data) = it.toModel()
}
