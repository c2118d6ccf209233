/*
 * The two modes of the main feed screen; MainFeedState derives its flags from them.
 */
package com.ixtadex.feed.models

enum class PageMode {
    FEED,
    SEARCH
}
