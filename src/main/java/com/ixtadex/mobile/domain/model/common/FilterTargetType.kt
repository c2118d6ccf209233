/*
 * Names the two targets a filter can apply to: feed and directory.
 */
package com.ixtadex.mobile.domain.model.common

enum class FilterTargetType {
    FEED,
    DIRECTORY,
}
