package com.ixtadex.mobile.domain.paging

/**
 * Checks whether [IPaginationData.nextPage] is non-null
 */
fun IPaginationData.hasNextPage(): Boolean = this.nextPage != null
