/*
 * Holds concrete page numbers for one page and its neighbours.
 */
package com.ixtadex.mobile.domain.paging

class PaginationData(
  override val currentPage: Int,
  override val previousPage: Int?,
  override val nextPage: Int?
): IPaginationData {
  companion object {
    /**
     * Page 1 with null neighbours, so hasNextPage() returns false.
     */
    val Empty: IPaginationData = PaginationData(1, null, null)
  }
}
