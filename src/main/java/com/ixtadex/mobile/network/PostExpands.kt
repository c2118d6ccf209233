package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.post.PostsQuery

/**
 * Every related object a post can carry (comments, item, item order, flags), asked for by the
 * endpoints that return posts.
 */
val POST_EXPANDS: List<String> = PostsQuery.ExpandType.values().map { it.value }
