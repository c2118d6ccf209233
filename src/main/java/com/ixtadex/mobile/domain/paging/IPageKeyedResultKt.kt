package com.ixtadex.mobile.domain.paging

/**
 * Creates an [IPageKeyedResult] containing the mapped data from this instance.
 */
inline fun <T, R> IPageKeyedResult<out T>.mapItems(crossinline mapper: (T) -> R): IPageKeyedResult<R> =
  object : IPageKeyedResult<R> {
    // The mapper runs once, eagerly, when the object is built; the pagination data is reused as
    // is.
    override val items: List<R> = this@mapItems.items.map(mapper)

    override val paginationData: IPaginationData = this@mapItems.paginationData
  }
