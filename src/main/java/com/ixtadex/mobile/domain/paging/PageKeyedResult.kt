/*
 * Gives a data-class page result and a factory for an empty result.
 */
package com.ixtadex.mobile.domain.paging

data class PageKeyedResult<T>(
  override val items: List<T>,
  override val paginationData: IPaginationData
): IPageKeyedResult<T> {
  companion object {
    /**
     * Returns no items on page 1, with no previous or next page.
     */
    fun <T> createEmpty(): IPageKeyedResult<T> = PageKeyedResult(emptyList(), PaginationData.Empty)
  }
}
